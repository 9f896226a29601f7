package com.hw.hanvonpentech;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.FileFilter;

/**
 * Save-as flow: choose a directory, then either use defaultName or ask for a name, and confirm
 * before overwriting an existing file. The callback receives "dir/name.ext".
 */
public class SaveAsDialog {
    private Context context;
    private String directory;
    private String fileExtension;
    private boolean overwriteConfirmed = false;
    private String defaultName = "";
    private FileBrowserDialog fileBrowser;
    private SaveAsCallback callback;

    public interface SaveAsCallback {
        void onOkClick(String str);

        void onCancelClick();
    }

    public SaveAsDialog(Context context, String startDirectory, String fileExtension, SaveAsCallback callback) {
        this.context = context;
        directory = startDirectory;
        this.fileExtension = fileExtension;
        this.callback = callback;

        fileBrowser = new FileBrowserDialog(context);

        // Accepts only readable, non-hidden entries that are not regular files, so files are never
        // listed.
        FileFilter fileFilter = new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file.isHidden() || !file.canRead()) {
                    return false;
                } else if (!file.isFile()) {
                    return true;
                }
                return false;
            }

        };

        fileBrowser.setFileFilter(fileFilter);
        fileBrowser.setTitle(com.zaltero.uiextensions60.utils.i.e(context, com.zaltero.uiextensions60.R.string.fx_string_saveas));
        fileBrowser.setButton(5L);
        fileBrowser.b(new com.zaltero.uiextensions60.controls.dialog.b.a() {
            @Override
            public void onResult(long btType) {
                if (btType == 4L) {
                    final String selectedDir = fileBrowser.getCurrentPath();
                    // With overwriteConfirmed set, the name prompt is skipped and the existence
                    // check still runs. For example, dir "/sdcard/Docs", defaultName "report" and
                    // extension "pdf" give "/sdcard/Docs/report.pdf".
                    if (SaveAsDialog.this.overwriteConfirmed) {
                        final String defaultFileName = selectedDir + "/" + defaultName + "." + SaveAsDialog.this.fileExtension;
                        final File file = new File(defaultFileName);
                        if (file.exists()) {
                            confirmOverwrite(defaultFileName, selectedDir);
                        } else {
                            callback.onOkClick(defaultFileName);
                        }
                    } else {
                        showNameDialog(selectedDir);
                    }
                } else if (btType == 1L) {
                    callback.onCancelClick();
                }
                // The browser is dismissed after every result, including when a name or overwrite
                // dialog has just been opened.
                fileBrowser.dismiss();

            }

            @Override
            public void onBackClick() {

            }
        });
        fileBrowser.showDialog();
    }

    /**
     * Confirming passes the path unchanged. Declining returns to the name prompt for the same
     * directory instead of cancelling.
     */
    private void confirmOverwrite(final String filePath, final String directory) {
        final com.zaltero.uiextensions60.controls.dialog.e dialog = new com.zaltero.uiextensions60.controls.dialog.e(context);
        dialog.d(context.getString(com.zaltero.uiextensions60.R.string.fx_string_saveas));
        dialog.j().setText(context.getString(com.zaltero.uiextensions60.R.string.fx_string_filereplace_warning));
        dialog.h().setVisibility(View.GONE);
        dialog.e();
        dialog.i().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.a();
                callback.onOkClick(filePath);
            }
        });
        dialog.f().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.a();
                showNameDialog(directory);
            }
        });
    }

    private void showNameDialog(final String directory) {
        // The suggested name comes from the field this.directory, the start path, and not from the
        // directory parameter.
        final String originalFileName = com.zaltero.uiextensions60.utils.f.h(com.zaltero.uiextensions60.utils.f.e(this.directory));
        final com.zaltero.uiextensions60.controls.dialog.e dialog = new com.zaltero.uiextensions60.controls.dialog.e(context);
        dialog.l("[/\\:*?<>|\"\n\t]");
        dialog.d(com.zaltero.uiextensions60.utils.i.e(context, com.zaltero.uiextensions60.R.string.fx_string_saveas));
        dialog.j().setVisibility(View.GONE);
        dialog.h().setText(originalFileName);
        dialog.h().selectAll();
        dialog.e();
        com.zaltero.uiextensions60.utils.n.r(dialog.h());
        dialog.i().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.a();
                String newName = dialog.h().getText().toString();
                // The extension is always appended, so entering "a.pdf" with extension "pdf" gives
                // "a.pdf.pdf".
                String filePath = directory + "/" + newName + "." + SaveAsDialog.this.fileExtension;
                File file = new File(filePath);
                if (file.exists()) {
                    confirmOverwrite(filePath, directory);
                } else {
                    callback.onOkClick(filePath);
                }
            }
        });
        dialog.f().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.a();
                // Cancelling the name prompt ends the whole flow.
                callback.onCancelClick();
            }
        });
    }

    public void showDirectoryChooser() {
        // The next OK will always ask for a name; defaultName is kept but ignored.
        overwriteConfirmed = false;
        fileBrowser.showDialog();
    }

    /**
     * When overwriteConfirmed is true, OK saves straight to defaultName in the chosen directory.
     */
    public void showWithDefaultName(boolean overwriteConfirmed, String defaultName) {
        this.overwriteConfirmed = overwriteConfirmed;
        this.defaultName = defaultName;
        fileBrowser.showDialog();
    }
}
