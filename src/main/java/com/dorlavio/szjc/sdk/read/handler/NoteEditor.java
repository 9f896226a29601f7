/*
 * Lets the user write or edit a note as HTML: on large screens it starts NoteActivity for a
 * result, and on other screens it shows a dialog with a RichEditor. In the dialog, OK stays
 * disabled until the HTML differs from the starting text and holds more than whitespace and
 * non-breaking spaces. Saving writes the HTML into the existing file at dataPath and updates the
 * modify time of the matching resource, or else creates a new note resource for bookId and index
 * and posts it on the default EventBus. Both buttons clear the tool-handler flag in
 * BookPreferrence before the dialog closes.
 */
package com.dorlavio.szjc.sdk.read.handler;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltero.uiextensions60.utils.AppDisplay;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.event.ResourceHolderEvent;
import com.dorlavio.szjc.sdk.read.activity.NoteActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.velvalix.frame.utils.common.TimeUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.view.RichEditor;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * bookId and index are set only by the two-argument constructor. With the no-argument one they
 * stay null and 0, and are passed on that way to NoteActivity and createNoteResource.
 */
public class NoteEditor {
    private Button cancelButton;
    private Button okButton;
    private RichEditor editor;
    private TextView titleView;
    /**
     * Called only from the dialog's cancel button, never on OK or on the large-screen path.
     */
    private CancelListener listener;
    private String bookId;
    private int index;

    public NoteEditor(){

    }

    public NoteEditor(String bookId, int index){
        this.bookId  = bookId;
        this.index = index;
    }

    public void setListener(CancelListener listener){
        this.listener = listener;
    }

    /**
     * With dataPath and id null, a changed note on OK always becomes a new resource rather than an
     * update of a file.
     */
    public void showNoteEditor (final Activity context, final String text){
        editNote(context,text,null,null);
    }

    /**
     * dataPath and id may be null. On large screens the result comes back through the activity's
     * onActivityResult with ReadActivity.NOTE_REQUEST_CODE.
     */
    public void editNote (final Activity context, final String text,final String dataPath,final String id) {

        // Large screens edit the note in NoteActivity, others in a dialog
        if (DeviceUtils.isLargeScreen(context)) {
            // These extra keys are the whole contract with NoteActivity on this path; the current
            // orientation is passed along so the activity gets it at start.
            Intent intent = new Intent(context, NoteActivity.class);
            intent.putExtra("text", text);
            intent.putExtra("path", dataPath);
            intent.putExtra("id", id);
            intent.putExtra("mBookId", bookId);
            intent.putExtra("mIndex", index);
            intent.putExtra("orientation",context.getResources().getConfiguration().orientation);
            context.startActivityForResult(intent, ReadActivity.NOTE_REQUEST_CODE);
        } else {
            View view = View.inflate(context, R.layout.dia_note_edit, null);
            titleView = (TextView) view.findViewById(R.id.rd_note_dialog_edit_title);
            editor = (RichEditor) view.findViewById(R.id.rd_note_dialog_edit);
            editor.setBackgroundColor(Color.parseColor("#FDFAD8"));
            cancelButton = (Button) view.findViewById(R.id.rd_note_dialog_edit_cancel);
            okButton = (Button) view.findViewById(R.id.rd_note_dialog_edit_ok);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The dialog is as wide as AppDisplay's text-edit width and as tall as its content,
            // and it runs with the fullscreen window flag.
            final Dialog dialog = new Dialog(context, R.style.rv_dialog_style);
            AppDisplay mDisplay = AppDisplay.getInstance(context);
            int contentWidth = mDisplay.getUITextEditDialogWidth();
            dialog.setContentView(view, new ViewGroup.LayoutParams(contentWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_title_bg_4circle_corner_white);

            String title = context.getResources().getString(R.string.pep_note);
            titleView.setText(title);

            // A null text is shown as an empty editor, but the change check below still compares
            // against the original text, so the two may differ.
            String noteText = text;
            if (TextUtils.isEmpty(noteText)) {
                noteText = "";
            }
            editor.setHtml(noteText);
            // The editor starts with unchanged text, so saving is impossible until the listener
            // below sees a real edit.
            okButton.setEnabled(false);
            editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
                @Override
                public void onTextChange(String html) {
                    try {
                        // Non-breaking spaces count as blank. For example, "&nbsp; &nbsp;" strips
                        // to two spaces, trims to "", and keeps OK disabled.
                        String stripped = html.replace("&nbsp;", "");
                        // Editing back to exactly the starting HTML also disables OK, so only
                        // content that differs from it can be saved.
                        if (TextUtils.isEmpty(stripped.trim()) || html.equals(text)) {
                            okButton.setEnabled(false);
                            okButton.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                        } else {
                            okButton.setEnabled(true);
                            okButton.setTextColor(CommonUtils.getColor(R.color.dlg_bt_text_selector));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        okButton.setEnabled(false);
                        okButton.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                    }
                }
            });

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the flag lets PageTurnHandler's swipe interception run again, since
                    // it checks isToolHandler on every move.
                    BookPreferrence.getInstance().setIsToolHandler(false);
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancelled();
                    }
                }
            });
            okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BookPreferrence.getInstance().setIsToolHandler(false);
                    try {
                        // Unchanged HTML skips saving entirely and just closes the dialog.
                        if (!editor.getHtml().equals(text)) {
                            // A dataPath whose file no longer exists falls through to creating a
                            // new resource, the same as a null dataPath.
                            if (dataPath != null && new File(dataPath).exists()) {
                                NoteResourceHelper.getInstance().saveNote(editor.getHtml(), dataPath);
                                if(id!=null){
                                    ResourceBean resourceBean = BookDataUtils.getInstance().findSingleResource(id);
                                    if(resourceBean!=null){
                                        // The resource is looked up by id, stamped with the
                                        // current time and inserted again; an unknown id still
                                        // leaves the saved file in place.
                                        resourceBean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));
                                        BookDataUtils.getInstance().insertToResource(resourceBean);
                                    }
                                }
                            } else {
                                // The new resource reaches the rest of the app only through this
                                // ResourceHolderEvent; nothing here keeps a reference to it.
                                ResourceBean resourceBean = NoteResourceHelper.getInstance().createNoteResource(editor.getHtml(),bookId,index);
                                EventBus.getDefault().post(new ResourceHolderEvent(resourceBean));

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Keep the dialog open so the edited note is not lost.
                        Toast.makeText(context, "笔记保存失败", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reached only after a successful save or when nothing changed.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }




    public interface CancelListener {
        void onCancelled();
    }

}
