/*
 * Shows one folder at a time in a ListView inside a dialog, using two parallel lists: entries
 * holds each row's File and the adapter holds its text, so row i indexes both. refresh rebuilds
 * both lists from currentPath and the filter. Tapping a folder row moves currentPath and
 * refreshes; tapping a file row does nothing.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zaltero.uiextensions60.controls.dialog.UIMatchDialog;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Browses folders from the device's storage: ".." goes up, a tapped folder is entered; the
 * entries shown are those the file filter accepts, sorted by name.
 */
public class FileBrowserDialog extends UIMatchDialog {
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    /**
     * Must stay in step with the adapter: index i here is row i on screen.
     */
    private final List<File> entries = new ArrayList<>();
    /**
     * Null until set; listFiles(null) accepts every entry.
     */
    private FileFilter fileFilter;
    private File currentPath = Environment.getExternalStorageDirectory();

    public FileBrowserDialog(Context context) {
        super(context, 0);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File target = entries.get(position);
                // Only folders change the path; the ".." row holds the parent, which is a folder.
                if (target.isDirectory()) {
                    currentPath = target;
                    refresh();
                }
            }
        });
        setContentView(listView);
        refresh();
    }

    public void setFileFilter(FileFilter fileFilter) {
        this.fileFilter = fileFilter;
        refresh();
    }

    public String getCurrentPath() {
        return currentPath.getAbsolutePath();
    }

    private void refresh() {
        entries.clear();
        adapter.clear();
        // At the file-system root getParentFile is null, so no ".." row appears.
        if (currentPath.getParentFile() != null) {
            entries.add(currentPath.getParentFile());
            adapter.add("..");
        }
        // listFiles returns null when currentPath can't be listed; only ".." is shown then.
        File[] files = currentPath.listFiles(fileFilter);
        if (files != null) {
            // File's natural order compares path names case-sensitively on Android, so "B.pdf"
            // sorts before "a.pdf", and folders and files are mixed.
            Arrays.sort(files);
            for (File file : files) {
                entries.add(file);
                adapter.add(file.getName());
            }
        }
        adapter.notifyDataSetChanged();
    }
}
