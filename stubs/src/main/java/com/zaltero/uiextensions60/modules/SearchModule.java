// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.modules;

import com.zaltero.uiextensions60.Module;

/** The "Search Module": holds the search panel; back closes an open panel. */
public class SearchModule implements Module {
    private final SearchView searchView = new SearchView();

    @Override
    public String getName() {
        return "Search Module";
    }

    @Override
    public boolean loadModule() {
        return true;
    }

    @Override
    public boolean unloadModule() {
        searchView.dismiss();
        return true;
    }

    public SearchView getSearchView() {
        return searchView;
    }

    public boolean onKeyBack() {
        if (!searchView.isShowing()) return false;
        searchView.dismiss();
        return true;
    }
}
