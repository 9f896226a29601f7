// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

import android.view.View;

/** A toolbar holding items at its start, centre or end. */
public interface BaseBar {
    enum TB_Position {Position_LT, Position_CENTER, Position_RB}

    boolean addView(IBaseItem item, TB_Position position);

    void removeAllItems();

    View getContentView();

    void setBackgroundColor(int color);

    void setItemSpace(int space);

    void setOrientation(int orientation);

    void setInterceptTouch(boolean intercept);

    void setName(String name);
}
