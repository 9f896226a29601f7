/*
 * Collects a bookmark name for the page passed in the "currentPage" extra and returns it to the
 * caller through setResult on the launching intent. The commit button returns the typed text as
 * "bookmarkContent" only when its trimmed form is non-empty. The cancel button and the title back
 * button return the same page with an empty "bookmarkContent", and they also use RESULT_OK. The
 * caller can therefore tell a cancel from a commit only by the empty content. Screen orientation
 * is fixed in onCreate from the "orientation" extra. titleView is assigned only in createTitleBar,
 * so that method must run before initData dereferences it.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.read.view.BarUtils;
import com.dorlavio.szjc.sdk.view.TitleView;
import com.velvalix.frame.utils.check.EmptyChecker;

public class BookmarkActivity extends BasePepActivity {
    private TitleView titleView;

    @Override
    public Constract.IPresenter createPresent() {
        return null;
    }

    @Override
    protected void beforCreatView(Bundle bundle) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_dialog;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    protected void initData(Bundle bundle) {
        BarUtils.setBarColor(this);

        Drawable img = ContextCompat.getDrawable(this, R.drawable.pep_back);
        assert img != null;
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here. The
        // icon is shifted 15 px right: a 48 px wide icon gets bounds 15..63.
        img.setBounds(15, 0, img.getIntrinsicWidth() + 15, img.getIntrinsicHeight());
        titleView.getLeft_button().setBackground(null);
        titleView.getLeft_button().setCompoundDrawables(img, null, null, null);
        titleView.setTitle("添加书签");

        Intent intent = getIntent();
        // Defaults to 0 when the extra is missing. Every exit path echoes this value back
        // unchanged.
        final int pageNum = intent.getIntExtra("currentPage", 0);
        final EditText e = findViewById(R.id.bookmark_et);
        // The cursor stays hidden until the first tap. The tap handler also clears the hint so it
        // no longer overlaps typed text.
        e.setCursorVisible(false);
        e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                e.setHint("");
                e.setCursorVisible(true);
            }
        });
        Button commit = findViewById(R.id.bookmark_commit_bt);
        Button cancel = findViewById(R.id.bookmark_cancel_bt);

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The emptiness check runs on trimmed text. The value stored at 83 is untrimmed,
                // so surrounding spaces reach the caller.
                if (EmptyChecker.isEmpty(e.getText().toString().trim())) {
                    Toast.makeText(getApplicationContext(), getString(R.string.name_no_empty), Toast.LENGTH_SHORT).show();
                } else {
                    // The launching intent is reused as the result, so every extra it arrived
                    // with, such as "orientation", is returned as well.
                    Intent intent = getIntent();
                    intent.putExtra("currentPage", pageNum);
                    intent.putExtra("bookmarkContent", e.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    BookmarkActivity.this.finish();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.putExtra("currentPage", pageNum);
                // Returns RESULT_OK with empty content rather than RESULT_CANCELED. The title back
                // button below does the same.
                intent.putExtra("bookmarkContent", "");
                setResult(Activity.RESULT_OK, intent);
                BookmarkActivity.this.finish();
            }
        });
        titleView.getLeft_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                intent.putExtra("currentPage", pageNum);
                intent.putExtra("bookmarkContent", "");
                setResult(Activity.RESULT_OK, intent);
                BookmarkActivity.this.finish();
            }
        });
    }

    @Override
    protected void onDataSuccess() {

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
        // Value 1, which is also the default, requests portrait. Any other value requests
        // landscape.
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
