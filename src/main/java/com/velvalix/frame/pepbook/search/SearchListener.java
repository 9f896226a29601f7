package com.velvalix.frame.pepbook.search;

import com.zaltero.uiextensions60.modules.SearchView;

/** Told when the search is closed. */
public interface SearchListener extends SearchView.SearchCancelListener {
}
