/*
 * Drives a save-as flow that ends in one callback: onOkClick with a full path, or onCancelClick. A
 * file browser that lists only readable, non-hidden folders picks the directory. Then either a
 * default name is used or a name prompt appears, and any path that already exists goes through an
 * overwrite confirmation. Declining to overwrite returns to the name prompt, so the loop ends only
 * through OK or cancel there. The constructor shows the browser, and the show methods show it
 * again after setting the default-name mode.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.FileFilter;

public class SaveAsDialog {
    private Context context;
    private String directory;
    private String fileExtension;
    /**
     * Read by the OK handler each time it runs, so it reflects the most recent show call.
     */
    private boolean useDefaultName = false;
    private String defaultName = "";
    private FileBrowserDialog fileBrowser;
    private SaveAsCallback callback;

    public interface SaveAsCallback {
        void onOkClick(String filePath);

        void onCancelClick();
    }

    public SaveAsDialog(Context context, String startDirectory, String fileExtension, SaveAsCallback callback) {
        this.context = context;
        directory = startDirectory;
        this.fileExtension = fileExtension;
        this.callback = callback;

        fileBrowser = new FileBrowserDialog(context);

        // Only entries that are readable, not hidden and not regular files pass, so the browser
        // lists folders and never individual files.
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
        fileBrowser.setTitle(com.zaltero.uiextensions60.utils.AppResource.getString(context, com.zaltero.uiextensions60.R.string.fx_string_saveas));
        fileBrowser.setButton(5L);
        fileBrowser.setListener(new com.zaltero.uiextensions60.controls.dialog.UIMatchDialog.DialogListener() {
            @Override
            public void onResult(long btType) {
                // Result code 4 continues the save and 1 reports cancel. Any other code only
                // dismisses the browser, and the browser is dismissed in every case once this
                // branch has run.
                if (btType == 4L) {
                    final String selectedDir = fileBrowser.getCurrentPath();
                    // With useDefaultName set, the name prompt is skipped and the existence
                    // check still runs. For example, dir "/sdcard/Docs", defaultName "report" and
                    // extension "pdf" give "/sdcard/Docs/report.pdf".
                    if (SaveAsDialog.this.useDefaultName) {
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
                fileBrowser.dismiss();

            }

            @Override
            public void onBackClick() {

            }
        });
        fileBrowser.showDialog();
    }

    /**
     * Asks whether to replace an existing file, with the input field hidden. OK reports the given
     * path. Cancel reopens the name prompt for the same directory, even when the path came from
     * default-name mode.
     */
    private void confirmOverwrite(final String filePath, final String directory) {
        final com.zaltero.uiextensions60.controls.dialog.UITextEditDialog dialog = new com.zaltero.uiextensions60.controls.dialog.UITextEditDialog(context);
        dialog.setTitle(context.getString(com.zaltero.uiextensions60.R.string.fx_string_saveas));
        dialog.getPromptTextView().setText(context.getString(com.zaltero.uiextensions60.R.string.fx_string_filereplace_warning));
        dialog.getInputEditText().setVisibility(View.GONE);
        dialog.show();
        dialog.getOKButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onOkClick(filePath);
            }
        });
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                showNameDialog(directory);
            }
        });
    }

    /**
     * The prompt is prefilled from the start directory passed to the constructor, not from the
     * directory argument, and all of it is selected so typing replaces it.
     */
    private void showNameDialog(final String directory) {
        final String originalFileName = com.zaltero.uiextensions60.utils.AppFileUtil.getFileName(com.zaltero.uiextensions60.utils.AppFileUtil.getFileNameWithoutExt(this.directory));
        final com.zaltero.uiextensions60.controls.dialog.UITextEditDialog dialog = new com.zaltero.uiextensions60.controls.dialog.UITextEditDialog(context);
        // The pattern is a regex character class of slash, backslash, colon, asterisk, question
        // mark, angle brackets, pipe, quote, newline and tab.
        dialog.setPattern("[/\\:*?<>|\"\n\t]");
        dialog.setTitle(com.zaltero.uiextensions60.utils.AppResource.getString(context, com.zaltero.uiextensions60.R.string.fx_string_saveas));
        dialog.getPromptTextView().setVisibility(View.GONE);
        dialog.getInputEditText().setText(originalFileName);
        dialog.getInputEditText().selectAll();
        dialog.show();
        com.zaltero.uiextensions60.utils.AppUtil.showSoftInput(dialog.getInputEditText());
        dialog.getOKButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                String newName = dialog.getInputEditText().getText().toString();
                // The typed name is joined without trimming. For example, directory
                // "/storage/Books", name "notes" and extension "pdf" give
                // "/storage/Books/notes.pdf", and an empty name gives "/storage/Books/.pdf".
                String filePath = directory + "/" + newName + "." + SaveAsDialog.this.fileExtension;
                File file = new File(filePath);
                if (file.exists()) {
                    confirmOverwrite(filePath, directory);
                } else {
                    callback.onOkClick(filePath);
                }
            }
        });
        // Cancelling here ends the flow with onCancelClick, unlike cancel in the overwrite prompt,
        // which returns here.
        dialog.getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                callback.onCancelClick();
            }
        });
    }

    /**
     * Turns off default-name mode so the next OK goes through the name prompt.
     */
    public void showDirectoryChooser() {
        useDefaultName = false;
        fileBrowser.showDialog();
    }

    /**
     * When useDefaultName is true, OK saves straight to defaultName in the chosen directory.
     */
    public void showWithDefaultName(boolean useDefaultName, String defaultName) {
        // Both values are stored before the browser is shown, so the OK handler sees them; passing
        // false keeps the prompt flow but still stores defaultName.
        this.useDefaultName = useDefaultName;
        this.defaultName = defaultName;
        fileBrowser.showDialog();
    }
}
