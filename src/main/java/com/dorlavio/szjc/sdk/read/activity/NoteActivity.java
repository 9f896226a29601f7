/*
 * Edits an HTML note in a RichEditor that is seeded from the "text" extra. The confirm button is
 * enabled only while the text is non-blank and differs from the original. When a file exists at
 * the "path" extra, confirm writes the note there through NoteResourceHelper and refreshes the
 * modification time of the resource record for "id". Otherwise confirm returns the HTML with
 * "book_id" and "page" to the caller. Every exit path first clears the tool-handler flag in
 * BookPreferrence. Cancel, back and the title button return an empty "text" with RESULT_OK.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.velvalix.frame.utils.common.TimeUtils;
import com.dorlavio.szjc.sdk.read.view.BarUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.view.RichEditor;
import com.dorlavio.szjc.sdk.view.TitleView;

import java.io.File;

public class NoteActivity extends BasePepActivity {
    private TitleView titleView;

    @Override
    protected void beforCreatView(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_note;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void initData(Bundle bundle) {
        BarUtils.setBarColor(this);

        Drawable img = ContextCompat.getDrawable(this, R.drawable.pep_back);
        assert img != null;
        img.setBounds(15, 0, img.getIntrinsicWidth() + 15, img.getIntrinsicHeight());
        titleView.getLeft_button().setBackground(null);
        titleView.getLeft_button().setCompoundDrawables(img, null, null, null);
        titleView.setTitle("笔记");

        // The title back button behaves the same as the cancel button and onBackPressed.
        titleView.getLeft_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookPreferrence.getInstance().setIsToolHandler(false);
                Intent intent = getIntent();
                intent.putExtra("text", "");
                setResult(Activity.RESULT_OK, intent);
                NoteActivity.this.finish();
            }
        });

        Intent intent = getIntent();
        final String originalText = intent.getStringExtra("text");
        final String path = intent.getStringExtra("path");
        final String id = intent.getStringExtra("id");
        final String bookId = intent.getStringExtra("mBookId");
        // Defaults to 0 and is returned as the "page" extra when no note file exists.
        final int index = intent.getIntExtra("mIndex", 0);

        final RichEditor editor = findViewById(R.id.rd_note_dialog_edit);
        final Button confirmButton = findViewById(R.id.rd_note_dialog_edit_ok);
        final Button cancelButton = findViewById(R.id.rd_note_dialog_edit_cancel);
        final EditText addMarkEdit = findViewById(R.id.edit_addmark);
        // A null or empty original becomes "", so the editor never receives null.
        editor.setHtml( TextUtils.isEmpty(originalText) ? "" : originalText);
        // Confirm starts disabled and is enabled only by a change event that passes the checks
        // below.
        confirmButton.setEnabled(false);
        editor.focusEditor();
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                try {
                    // The add-mark field is hidden on every change event, not only the first one.
                    addMarkEdit.setVisibility(View.GONE);
                    // "&nbsp;" is stripped before the empty check. For example, "&nbsp;&nbsp; "
                    // becomes "" and keeps confirm disabled. Text identical to the original also
                    // keeps it disabled.
                    if (TextUtils.isEmpty(text.replace("&nbsp;", "").trim()) || text.equals(originalText)) {
                        confirmButton.setEnabled(false);
                        confirmButton.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                    } else {
                        confirmButton.setEnabled(true);
                        confirmButton.setTextColor(CommonUtils.getColor(R.color.dlg_bt_text_selector));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    confirmButton.setEnabled(false);
                    confirmButton.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                }
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookPreferrence.getInstance().setIsToolHandler(false);
                Intent intent = getIntent();
                intent.putExtra("text", "");
                setResult(Activity.RESULT_OK, intent);
                NoteActivity.this.finish();
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BookPreferrence.getInstance().setIsToolHandler(false);
                try {

                    // If the HTML equals the original, nothing is saved and control falls through
                    // to the finish at 315 without setting a result.
                    if (!editor.getHtml().equals(originalText)) {
                        // In the file branch the note is saved in place and no result data is set,
                        // so the caller receives nothing back.
                        if (path != null && new File(path).exists()) {
                            NoteResourceHelper.getInstance().saveNote(editor.getHtml(), path);
                            if(id!=null){
                                // When no record exists for the id, the file is still saved and no
                                // record is touched. A found record has its modify time stamped
                                // and is written back through insertToResource.
                                ResourceBean resourceBean= BookDataUtils.getInstance().findSingleResource(id);
                                if(resourceBean!=null){
                                    resourceBean.setS_modify_time(TimeUtils.formatTime(System.currentTimeMillis()));
                                    BookDataUtils.getInstance().insertToResource(resourceBean);
                                }
                            }
                        } else {
                            // Without an existing file, the HTML goes back to the caller together
                            // with book and page so the caller can store it.
                            Intent intent = getIntent();
                            intent.putExtra("text", editor.getHtml());
                            intent.putExtra("book_id", bookId);
                            intent.putExtra("page", index);
                            setResult(Activity.RESULT_OK, intent);
                            NoteActivity.this.finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(NoteActivity.this, "笔记保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }

                NoteActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDataSuccess() {

    }

    @Override
    public void onBackPressed() {
        // Clears the tool-handler flag and returns an empty "text" with RESULT_OK before the
        // default back handling runs.
        BookPreferrence.getInstance().setIsToolHandler(false);
        Intent intent = getIntent();
        intent.putExtra("text", "");
        setResult(Activity.RESULT_OK, intent);
        NoteActivity.this.finish();
        super.onBackPressed();
    }

    @Override
    public Constract.IPresenter createPresent() {
        return null;
    }

    @Override
    public PepBaseTitleView createTitleBar() {
        titleView = new TitleView(this);
        return titleView;
    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public void setPresenter(Constract.IPresenter iPresenter) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same rule as the bookmark screen: 1, which is also the default, means portrait and
        // anything else means landscape.
        int intExtra = getIntent().getIntExtra("orientation", 1);
        if ( intExtra == 1){
            //竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            //横屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void hideLoadingDialog() {

    }
}
