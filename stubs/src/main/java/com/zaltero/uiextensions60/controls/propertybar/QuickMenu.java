// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.propertybar;

import android.graphics.RectF;

import java.util.ArrayList;

/** The small menu shown beside a selected annotation (items: 1 copy, 2 delete, 3 comment, 4 reply, 6 style). */
public interface QuickMenu {
    interface QuickMenuListener {
        void onAMClick(int item);
    }

    void setMenuItems(ArrayList<Integer> items);

    void setListener(QuickMenuListener listener);

    void show(RectF rect);

    void update(RectF rect);

    boolean isShowing();

    void dismiss();
}
