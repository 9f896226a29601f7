package com.velvalix.frame.pepbook.search;

/** The search panel of a search module. */
public interface SearchController {
    void setSearchListener(SearchListener listener);

    void launch();

    void show();

    void dismiss();
}
