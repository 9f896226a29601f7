/*
 * Lets the user choose which of their own locally stored resources of one book to share, then
 * opens the class step. initData loads the rows and sorts them into three groups, and showGroup
 * wires each group to its list and all-box. Every holder, row click and all-box reads or writes
 * one shared set of chosen resource ids. Each change to that set is followed by a repaint of the
 * touched rows and by showSum, which recounts over the full loaded list.
 */
package com.velvonia.yjxy.read.mvp.share;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.AppComponent;
import com.hw.hanvonpentech.BookResourceOpener;
import com.hw.hanvonpentech.DaoManager;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.rey.material.widget.Button;
import com.rey.material.widget.CheckBox;
import com.velvonia.yjxy.commonres.base.CustomBaseActivity;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.mvp.share.adapter.ShareResHolder;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Share, first step (route /read/share, extra intent_read_pre_book_id): the user's own resources,
 * exercises and notes of the book to choose from; share hands the chosen ones to the server and
 * goes on to the class choice (/read/share_class, extra intent_share_res_id).
 */
@Route(path = "/read/share")
public class ShareResActivity extends CustomBaseActivity<ShareResPresenter> implements ShareResContract.View {
    public static final String EXTRA_RES_ID = "intent_share_res_id";

    RecyclerView mRVResources;
    RecyclerView mRVExercises;
    RecyclerView mRVAnnotation;
    TextView mSumSize;
    CheckBox mResourcesCheckBox;
    CheckBox mExercisesCheckBox;
    CheckBox mAnnotationCheckBox;
    LinearLayout mResourcesLL;
    LinearLayout mExercisesLL;
    LinearLayout mAnnotationLL;
    Button mSubmitBtn;
    String mSelectFormatStr;

    /**
     * The ids of the chosen rows, shared by every row holder and kept in insertion order.
     */
    private final Set<String> chosen = new LinkedHashSet<>();
    /**
     * Every loaded row of all three groups, kept so showSum can add up sizes across groups.
     */
    private final List<PdfResourceItemBean> all = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull final AppComponent appComponent) {
        // Builds the model from the repository manager and Gson, then the presenter from that
        // model, this view and the error handler, then injects the presenter here.
        final ShareResPresenter_Factory modelFactory = ShareResPresenter_Factory.newFactory(appComponent::repositoryManager, appComponent::gson);
        final ShareResActivityPresenter_Factory presenterFactory = ShareResActivityPresenter_Factory.newFactory(modelFactory::createModel, () -> this, appComponent::errorHandler);
        ShareResActivity_MembersInjector.create(presenterFactory::createPresenter).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.read_activity_share_res;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only rows of the signed-in user for this book are loaded, and only those with Product
        // and IsUserDelete both false.
        String bookId = getIntent().getStringExtra("intent_read_pre_book_id");
        all.addAll(DaoManager.getDaoSession().getPdfResourceItemBeanDao().queryBuilder().where(
                PdfResourceItemBeanDao.Properties.BelongUserId.eq(SessionManager.getInstance().getUser().getUserId()),
                PdfResourceItemBeanDao.Properties.BookId.eq(bookId),
                PdfResourceItemBeanDao.Properties.Product.eq(false),
                PdfResourceItemBeanDao.Properties.IsUserDelete.eq(false)).list());
        List<PdfResourceItemBean> resources = new ArrayList<>(), exercises = new ArrayList<>(), notes = new ArrayList<>();
        // Rows are split by type label: MARK goes to notes, HOMEWORK and PROBLEM go to exercises,
        // and any other type goes to resources, so each row lands in exactly one group.
        for (PdfResourceItemBean bean : all) {
            String type = bean.getType();
            if (BookResourceOpener.ResourceType.MARK.getLabel().equals(type)) {
                notes.add(bean);
            } else if (BookResourceOpener.ResourceType.HOMEWORK.getLabel().equals(type) || BookResourceOpener.ResourceType.PROBLEM.getLabel().equals(type)) {
                exercises.add(bean);
            } else {
                resources.add(bean);
            }
        }
        showGroup(mResourcesLL, mRVResources, mResourcesCheckBox, resources);
        showGroup(mExercisesLL, mRVExercises, mExercisesCheckBox, exercises);
        showGroup(mAnnotationLL, mRVAnnotation, mAnnotationCheckBox, notes);
        showSum();
    }

    /** A group with nothing in it is hidden; its all-box chooses or drops every item of it. */
    private void showGroup(LinearLayout parent, RecyclerView list, CheckBox allBox, final List<PdfResourceItemBean> items) {
        parent.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        list.setLayoutManager(new LinearLayoutManager(this));
        final DefaultAdapter<PdfResourceItemBean> adapter = new DefaultAdapter<PdfResourceItemBean>(items) {
            @Override
            public BaseHolder<PdfResourceItemBean> getHolder(View v, int viewType) {
                // Each holder gets the same chosen set, so its checkbox reflects the selection on
                // every bind.
                return new ShareResHolder(v, chosen);
            }

            @Override
            public int getLayoutId(int viewType) {
                return R.layout.read_item_share;
            }
        };
        adapter.setOnItemClickListener((view, viewType, data, position) -> {
            // Toggles the row: remove returns false when the id was absent, and only then is it
            // added, so the set never holds a duplicate. Rows that share a resource id change
            // together.
            if (!chosen.remove(data.getResId())) {
                chosen.add(data.getResId());
            }
            adapter.notifyItemChanged(position);
            showSum();
        });
        list.setAdapter(adapter);
        allBox.setOnCheckedChangeListener((button, checked) -> {
            for (PdfResourceItemBean item : items) {
                // Checking adds every id of this group and unchecking removes every id of it,
                // including rows picked one by one. Other groups' ids are untouched.
                if (checked) chosen.add(item.getResId()); else chosen.remove(item.getResId());
            }
            adapter.notifyDataSetChanged();
            showSum();
        });
    }

    private void showSum() {
        long size = 0;
        // Sizes are summed over all loaded rows whose id is chosen. With ids a of 1024 bytes and b
        // of 2048 bytes, the count is 2 and the total is 3072 bytes before Formatter makes it
        // readable.
        for (PdfResourceItemBean bean : all) {
            if (chosen.contains(bean.getResId())) size += bean.getSize();
        }
        // mSelectFormatStr receives the chosen count first and the formatted total second.
        mSumSize.setText(String.format(mSelectFormatStr, chosen.size(), Formatter.formatFileSize(this, size)));
    }

    @Override
    public String getShareTitle() {
        return getTitle().toString();
    }

    @Override
    public String getShareId() {
        // The set keeps insertion order: choosing a, b and c, then untoggling and retoggling a,
        // gives b,c,a.
        return TextUtils.join(",", chosen);
    }

    public void clickEvent(View v) {
        mPresenter.getInsertDatas();
        if (!chosen.isEmpty()) {
            // The joined ids travel as EXTRA_RES_ID, which the class step reads back in
            // getResourceId. With nothing chosen the user stays on this screen.
            ARouter.getInstance().build("/read/share_class").withString(EXTRA_RES_ID, getShareId()).navigation(this);
        }
    }
}
