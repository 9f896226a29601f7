package com.hw.hanvonpentech;

import com.fanneng.android.web.file.FileChooser;

/**
 * The web screens' file chooser hook: the library's defaults.
 */
public abstract class BaseFileChooser implements FileChooser {
}
