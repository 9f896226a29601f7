// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.modules;

/** The search panel's state; the stand-in has no page text to search. */
public class SearchView {
    /** Hears the panel being closed. */
    public interface SearchCancelListener {
        void onSearchCancel();
    }

    private SearchCancelListener cancelListener;
    private boolean shown;

    public void setSearchCancelListener(SearchCancelListener listener) {
        cancelListener = listener;
    }

    public void launchSearchView() {
        shown = false;
    }

    public void show() {
        shown = true;
    }

    public boolean isShowing() {
        return shown;
    }

    public void dismiss() {
        if (!shown) return;
        shown = false;
        if (cancelListener != null) cancelListener.onSearchCancel();
    }
}
