/*
 * Title bar variant with its own layout. Besides the title, divider and left and right buttons,
 * which it puts into PepBaseTitleView's fields, it looks up an edit container, an edit image and a
 * cancel view and hands them out through getters for callers to use. Clicking back finishes the
 * hosting Activity.
 */
package com.dorlavio.szjc.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;

public class TitleViewBook extends PepBaseTitleView implements View.OnClickListener{

    /**
     * Looked up after the superclass constructor returns, like the other views, all from the view
     * returned by get_view().
     */
    private final Button back = (Button) get_view().findViewById(R.id.iv_back);
    private View f_edit;
    private ImageView et;
    View cancle;

    public TitleViewBook(Context context) {
        super(context);
        title_text = (TextView) get_view()
                .findViewById(R.id.title);
        line = (View) get_view().findViewById(R.id.line);

        left_button = back;
        back.setOnClickListener(this);

        right_button = (Button) get_view().findViewById(R.id.btn_right);
        // These three views get no listeners here; callers wire them through getF_edit, getEt and
        // getCancle.
        f_edit = get_view().findViewById(R.id.f_edit);
        et = (ImageView) get_view().findViewById(R.id.edit);
        cancle = get_view().findViewById(R.id.btn_cancle);
    }


    @Override
    public View initView(LayoutInflater mlayoutInflater) {
        View v = mlayoutInflater.inflate(
                R.layout.v_title_my_book_pep, null);
        return v;
    }

    public void setTitle(String title) {
        if (title_text != null)
            title_text.setText(title);
    }

    public void setTitle(int title) {
        if (title_text != null)
            title_text.setText(title);
    }

    public View getBack() {
        return back;
    }

    @Override
    public void onClick(View view) {
        // Contexts that are not Activities are ignored.
        if (_context instanceof Activity) {
            ((Activity) _context).finish();
        }
    }

    public View getF_edit() {
        return f_edit;
    }

    public View getEt() {
        return et;
    }

    public View getCancle() {
        return cancle;
    }
}
