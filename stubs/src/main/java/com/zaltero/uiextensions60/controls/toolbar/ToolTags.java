// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

/** Tags of the items a tool puts on the tool-set bar. */
public interface ToolTags {
    int TAG_MORE = 10;
    int TAG_OK = 11;
    int TAG_PROPERTY = 12;
    int TAG_CONTINUE = 13;
}
