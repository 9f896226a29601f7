// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.modules.outline;

import com.zaltero.sdk.pdf.Bookmark;

import java.util.ArrayList;

/** One row of the outline panel: a bookmark, its place, its level and its loaded children. */
public class OutlineItem {
    public Bookmark bookmark;
    public String title;
    public int level;
    public int parentIndex;
    public boolean hasChild;
    public boolean expanded;
    public int pageIndex;
    public float x;
    public float y;
    public ArrayList<OutlineItem> children = new ArrayList<>();
}
