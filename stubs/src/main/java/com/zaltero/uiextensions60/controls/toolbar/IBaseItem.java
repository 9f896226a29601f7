// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

import android.view.View;

/** A toolbar button: an icon and/or a text. */
public interface IBaseItem {
    View getContentView();

    void setTag(int tag);

    int getTag();

    void setImageResource(int res);

    void setText(String text);

    void setTextColor(int color);

    void setTextSize(float dp);

    void setSelected(boolean selected);

    void setOnClickListener(View.OnClickListener listener);
}
