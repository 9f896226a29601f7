/*
 * Contract for a file list view: it exposes its Android View, sets or loads a path with a
 * FileBrowser.PathListener, switches edit mode, refreshes its data with optional filtering and
 * tracks checked items.
 */
package com.hw.hanvonpentech;

import android.view.View;

import java.util.List;

public interface FileListView {
    View getContentView();

    void setPath(String path);

    void loadPath(String path, FileBrowser.PathListener listener);

    String getDisplayPath();

    void setEditState(boolean edit);

    void updateDataSource(boolean filter);

    List<FileItem> getCheckedItems();

    void clearCheckedItems();

    AnnotationSortComparator getComparator();
}
