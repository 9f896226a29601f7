/*
 * Title bar that inflates its own layout and puts the title text, divider line and left and right
 * buttons into the fields of PepBaseTitleView. Clicking the back button finishes the hosting
 * Activity.
 */
package com.dorlavio.szjc.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;

public class TitleView extends PepBaseTitleView implements View.OnClickListener{

    /**
     * Field initializers run after the superclass constructor returns, so get_view() is read only
     * once that constructor has finished.
     */
    private final Button back = (Button) get_view().findViewById(R.id.iv_back);

    public TitleView(Context context) {
        super(context);
        title_text = (TextView) get_view()
                .findViewById(R.id.title);
        line = (View) get_view().findViewById(R.id.line);

        left_button = back;
        back.setOnClickListener(this);

        right_button = (Button) get_view().findViewById(R.id.btn_right);
    }


    @Override
    public View initView(LayoutInflater mlayoutInflater) {
        View v = mlayoutInflater.inflate(
                R.layout.v_title_pep, null);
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
        // Does nothing when the context is not an Activity.
        if (_context instanceof Activity) {
            ((Activity) _context).finish();
        }
    }
}
