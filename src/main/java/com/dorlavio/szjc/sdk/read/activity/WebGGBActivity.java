/*
 * Shows the "url" extra in a WebFragment inside R.id.base_content under a fixed title. A null or
 * empty URL closes the screen without adding a fragment. The back icon setup depends on
 * createTitleBar having assigned titleView first.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.read.fragment.WebFragment;
import com.dorlavio.szjc.sdk.view.TitleView;

public class WebGGBActivity extends BasePepActivity {
    private TitleView titleView;

    @Override
    public Constract.IPresenter createPresent() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void bindViews() {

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
    protected void beforCreatView(Bundle bundle) {

    }

    @Override
    protected void onDataSuccess() {

    }

    @Override
    protected void initData(Bundle bundle) {
        Drawable img = ContextCompat.getDrawable(this, R.drawable.pep_back);
        assert img != null;
        // Sets explicit bounds for setCompoundDrawables, offsetting the icon 15 px from the left
        // edge.
        img.setBounds(15, 0, img.getIntrinsicWidth() + 15, img.getIntrinsicHeight());
        titleView.getLeft_button().setBackground(null);
        titleView.getLeft_button().setCompoundDrawables(img, null, null, null);
        titleView.setTitle("GGB工具");
        String url = getIntent().getStringExtra("url");
        // Null and empty both finish the activity, and the return skips adding the fragment.
        if(TextUtils.isEmpty(url)){
            finish();
            return;
        }
        // replace swaps out any fragment already in base_content, and the "web" tag lets it be
        // looked up later.
        getSupportFragmentManager().beginTransaction().replace(R.id.base_content,WebFragment.newInstance(url,null),"web").commit();
    }

    @Override
    public void hideLoadingDialog() {

    }
}
