/*
 * Lets the user type a note for the reader and returns the text to the calling screen through
 * setResult. setupActivityComponent wires the presenter by hand from factories. insertNote is the
 * button handler that ends the screen.
 */
package com.velvonia.yjxy.read.mvp.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hw.hanvonpentech.AppComponent;
import com.velvonia.yjxy.commonres.base.CustomBaseActivity;
import com.velvonia.yjxy.read.R;

/**
 * Takes a note's text (route /read/insert_note) and hands it back to the reader as the result
 * (extra intent_insert_note); an empty note hands back nothing.
 */
@Route(path = "/read/insert_note")
public class InsertNoteActivity extends CustomBaseActivity<InsertNotePresenter> implements InsertNoteContract.InsertNoteView {
    public static final String EXTRA_NOTE = "intent_insert_note";

    EditText mEtContent;
    TextView mTvLast;
    String mTitle;
    String mStrLast;

    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        // The model gets the app's repository manager and the presenter gets that model, this view
        // and the error handler; the members injector then sets the presenter on this activity.
        final NoteModelFactory modelFactory = NoteModelFactory.create(appComponent::repositoryManager);
        final NotePresenterFactory presenterFactory = NotePresenterFactory.create(modelFactory::getModel, () -> this, appComponent::errorHandler);
        InsertNoteActivityMembersInjector.create(presenterFactory::getPresenter).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.read_activity_insert_note;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Title and last-text label take mTitle and mStrLast as they stand when initData runs.
        setTitle(mTitle);
        mTvLast.setText(mStrLast);
    }

    public void insertNote(View v) {
        // Trimming first makes a note of only spaces count as empty.
        String note = mEtContent.getText().toString().trim();
        if (!TextUtils.isEmpty(note)) {
            // With no text no result is set, so the caller gets RESULT_CANCELED and
            // PdfReadFragment inserts nothing.
            setResult(Activity.RESULT_OK, new Intent().putExtra(EXTRA_NOTE, note));
        }
        finish();
    }
}
