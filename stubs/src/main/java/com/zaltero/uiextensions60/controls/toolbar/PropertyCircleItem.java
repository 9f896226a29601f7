// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

/** A toolbar item showing the current colour in a circle. */
public interface PropertyCircleItem extends IBaseItem {
    void setCentreCircleColor(int color);
}
