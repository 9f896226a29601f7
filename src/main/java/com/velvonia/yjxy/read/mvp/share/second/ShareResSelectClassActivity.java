/*
 * Lets the user pick the classes that receive the resources chosen in the first step, then submits
 * the share through the presenter. Every row holder and click handler shares one chosen set of
 * class strings. getClassId gives the presenter the comma-joined choice, and getResourceId gives
 * the ids passed in by the first step.
 */
package com.velvonia.yjxy.read.mvp.share.second;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hw.hanvonpentech.AppComponent;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.rey.material.widget.Button;
import com.rey.material.widget.EditText;
import com.velvonia.yjxy.commonres.base.CustomBaseActivity;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.mvp.share.ShareResActivity;
import com.velvonia.yjxy.read.mvp.share.second.adapter.ShareResSelectClassHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Share, second step (route /read/share_class, extra intent_share_res_id): the classes to choose,
 * and submit shares the resources with the chosen ones.
 */
@Route(path = "/read/share_class")
public class ShareResSelectClassActivity extends CustomBaseActivity<ShareResSelectClassPresenter> implements ShareResSelectClassContract.View {
    TextView mTvEmpty;
    RecyclerView mRecyclerView;
    Switch mSwitch;
    EditText mTvMessage;
    Button mBtnSubmit;

    /** The classes to choose from (ShareResSelectClassPresenter.findClasses). */
    final List<String> classes = new ArrayList<>();
    private final Set<String> chosen = new LinkedHashSet<>();

    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        // Same wiring as the first step: the model comes from the repository manager and Gson, and
        // the presenter from the model, this view and the error handler.
        final ShareResSelectClassPresenter_Factory modelFactory = ShareResSelectClassPresenter_Factory.newFactory(appComponent::repositoryManager, appComponent::gson);
        final ShareResSelectClassActivityPresenter_Factory presenterFactory = ShareResSelectClassActivityPresenter_Factory.newFactory(modelFactory::createModel, () -> this, appComponent::errorHandler);
        ShareResSelectClassActivity_MembersInjector.create(presenterFactory::createPresenter).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.read_activity_share_res_select_class;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.findClasses();
        // The empty label is judged once, from classes as it stands when findClasses returns;
        // nothing later changes this visibility.
        mTvEmpty.setVisibility(classes.isEmpty() ? View.VISIBLE : View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        final DefaultAdapter<String> adapter = new DefaultAdapter<String>(classes) {
            @Override
            public BaseHolder<String> getHolder(View v, int viewType) {
                // Holders read the shared chosen set to tick their checkbox on each bind.
                return new ShareResSelectClassHolder(v, chosen);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.read_item_share_class;
            }
        };
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // A tap toggles the class in chosen. notifyItemChanged redraws only that row, whose
            // holder then reads the new state.
            if (!chosen.remove(data)) {
                chosen.add(data);
            }
            adapter.notifyItemChanged(position);
        });
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getResourceId() {
        // These are the comma-joined resource ids put in by ShareResActivity.clickEvent; the value
        // is null when the screen is opened without the extra.
        return getIntent().getStringExtra(ShareResActivity.EXTRA_RES_ID);
    }

    @Override
    public String getClassId() {
        // Classes are joined in the order first chosen, so picking 2 and then 1 gives 2,1.
        return TextUtils.join(",", chosen);
    }

    public void clickEvent(View v) {
        // Submission is left entirely to the presenter, with no check here on whether any class is
        // chosen.
        mPresenter.submitShare();
    }
}
