/*
 * Binds the note-entry screen's widgets, click handler and strings onto an InsertNoteActivity, and
 * undoes the view and listener parts in unbind. The constructor looks up each view under the given
 * root, wires the complete button to insertNote through a debouncing listener, and reads two
 * strings from resources.
 */
package com.velvonia.yjxy.read.mvp.note;

import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;

public final class InsertNoteActivity_ViewBinding implements Unbinder {
  private InsertNoteActivity target;

  private View view2131493190;

  @UiThread
  public InsertNoteActivity_ViewBinding(InsertNoteActivity target) {
    // Without an explicit root, the window's decor view is searched, so the activity's content
    // must already be set for the required button lookup to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InsertNoteActivity_ViewBinding(final InsertNoteActivity target, View source) {
    this.target = target;

    // Optional lookups leave the field null when the id is absent from the layout, whereas the
    // required lookup below throws.
    target.mEtContent = Utils.findOptionalViewAsType(source, R.id.insert_note_et_content, "field 'mEtContent'", EditText.class);
    target.mTvLast = Utils.findOptionalViewAsType(source, R.id.insert_note_tv_last, "field 'mTvLast'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.insert_note_complete, "method 'insertNote'");
    // The button is kept so unbind can remove its listener.
    view2131493190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.insertNote(clicked);
      }
    });

    Resources res = source.getContext().getResources();
    target.mTitle = res.getString(R.string.read_str_insert_note);
    target.mStrLast = res.getString(R.string.read_str_insert_note_tv_last);
  }

  @Override
  public void unbind() {
    InsertNoteActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared; the strings read in the constructor stay on the activity.
    target.mEtContent = null;
    target.mTvLast = null;

    view2131493190.setOnClickListener(null);
    view2131493190 = null;
  }
}
