package com.velvalix.frame.pepbook.search;

import com.zaltero.uiextensions60.Module;

/** A search module that offers its own search panel. */
public interface SearchModuleAdapter extends Module {
    SearchController getSearchController();

    boolean onKeyBack();
}
