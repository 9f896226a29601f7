// Stand-in for superweb's file chooser hook (com.fanneng.android.web.file): handed to the builder; picks no files here.
package com.fanneng.android.web.file;

public interface FileChooser {
}
