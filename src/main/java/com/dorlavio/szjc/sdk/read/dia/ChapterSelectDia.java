/*
 * Side dialog that loads a book's chapter list, lets the user pick chapters and starts their
 * download. newInstance stores the book id in the arguments; bindUi reads it back, installs a
 * ChapterPresenterImpl and wires the views, and initData then asks that presenter for the
 * chapters. The no-argument onDataSuccess fills the list with a ChapterAdpater whose selection
 * callback saves the chosen chapters in a field. The download button reads that field before it
 * dismisses the dialog.
 */
package com.dorlavio.szjc.sdk.read.dia;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BaseDiaFragment;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdpater;
import com.dorlavio.szjc.sdk.read.contract.ChapterContract;
import com.dorlavio.szjc.sdk.read.contract.ChapterPresenterImpl;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.utils.log.LogUtil;

import java.util.List;

public class ChapterSelectDia extends BaseDiaFragment {

    /**
     * Stays empty until bindUi reads the argument; initData and the download calls use it.
     */
    private String bookId = "";
    private static final String TAG = ChapterSelectDia.class.getSimpleName();
    private TextView cancelButton;

    /**
     * These view callbacks do nothing, so presenter errors and loading states show no UI in this
     * dialog.
     */
    @Override
    public void showError(String msg) {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showLoadingView(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog(String msg, boolean showView) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    /**
     * Latest selection from the adapter; it is null until the first selection change, and the
     * download button treats that like an empty selection.
     */
    List<ChapterBean> chapters;


    @Override
    protected void bindUi() {
        // The cancel button is shown and wired only on screens that DeviceUtils does not report as
        // large.
        if (!DeviceUtils.isLargeScreen(getContext())) {
            cancelButton = (TextView) findViewById(R.id.tv_cancel_pen);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
        selectedInfoView = (TextView) findViewById(R.id.tv_selected_chapter_info);

        bookId = getArguments().getString("bookid");
        setPresenter(new ChapterPresenterImpl(this));
        chapterList = (RecyclerView) findViewById(R.id.rv_chapt);
        downloadButton = findViewById(R.id.tv_downLoad);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null and empty selections both show a hint and keep the dialog open instead of
                // starting a download.
                if (chapters == null || chapters.size() == 0) {
                    Toast.makeText(getContext(), getString(R.string.pep_sel_chapter), Toast.LENGTH_SHORT).show();
                    return;
                }

                // Joins the chapter ids with a trailing comma for the analytics event; for
                // example, ids 4 and 7 give "4,7,".
                StringBuilder stringBuilder = new StringBuilder();
                for (ChapterBean chapterBean : chapters) {
                    stringBuilder.append(chapterBean.getId());
                    stringBuilder.append(",");
                }
                UmsAgent.onEvent("jx200218", bookId, "下载类型:章节下载", String.valueOf(stringBuilder));
                downloadChapters();

                dismiss();

            }
        });

        chapterList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private View downloadButton;

    private TextView selectedInfoView;

    @Override
    protected int getLayoutId() {
        // The child theme uses one layout on every screen size; otherwise large screens and phones
        // get separate layouts.
        if (DeviceUtils.isLargeScreen(getContext())) {
            if (ThemeUtils.isChildTheme()) {
                return R.layout.frag_chapter_sel_pep_child;
            }
            return R.layout.frag_chapter_sel_pep;
        } else {
            if (ThemeUtils.isChildTheme()) {
                return R.layout.frag_chapter_sel_pep_child;
            }
            return R.layout.frag_chapter_sel_pep_phone;
        }
    }


    @Override
    protected int getGravity() {
        return Gravity.LEFT;
    }

    @Override
    protected int getWidth(int width) {
        // For example, a width of 1200 gives 400 on a large landscape screen, 600 on a large
        // portrait screen and the full 1200 on a phone.
        if (DeviceUtils.isLargeScreen(getContext())) {
            if (DeviceUtils.isLandscape(getContext())) {
                return width / 3;
            } else {
                return width / 2;
            }
        } else {
            return width;
        }
    }

    /**
     * Relies on bindUi having already set both the presenter and bookId; the cast requires the
     * presenter to be a ChapterPresenter.
     */
    @Override
    protected void initData(Bundle arg) {
        ((ChapterContract.ChapterPresenter) p).loadChapters(bookId);
    }

    @Override
    protected Constract.IPresenter newPresent() {
        return createPresenter();
    }

    /**
     * Returns null, so newPresent supplies no presenter; the working presenter is the one
     * setPresenter installs in bindUi.
     */
    protected ChapterContract.ChapterPresenter createPresenter() {
        return null;
    }

    RecyclerView chapterList;

    /**
     * Casts the data to a chapter list without checking and forwards it to onChaptersLoaded, an
     * empty hook.
     */
    @Override
    protected void onDataSuccess(Object data, int id) {
        onChaptersLoaded((List<ChapterBean>)data, id);
    }

    protected void onChaptersLoaded(List<ChapterBean> chapters, int id) {
    }

    public static ChapterSelectDia newInstance(String bookid) {
        Bundle args = new Bundle();
        args.putString("bookid", bookid);

        ChapterSelectDia selectDia = new ChapterSelectDia();
        selectDia.setArguments(args);
        return selectDia;
    }


    private void downloadChapters() {
        if (BookPreferrence.isZHPT) {
            BookEngine.chooseDownLoadSZJC(bookId, chapters);
        } else {
            BookEngine.chooseDownLoad(bookId, chapters);
        }
    }

    @Override
    protected void onDataSuccess() {

        ChapterAdpater adapter = new ChapterAdpater(getContext(), (List<ChapterBean>) mData, new ChapterAdpater.SelectionListener() {
            @Override
            public void onSelectionChanged(List<ChapterBean> chapters) {
                ChapterSelectDia.this.chapters = chapters;
                // The size is recomputed and logged on every selection change, before the code
                // decides whether to show it.
                Long downloadSize = BookEngine.getDownloadSZJCSize(bookId, ChapterSelectDia.this.chapters);
                LogUtil.log(TAG, "downloadSZJCSize : " + downloadSize);
                // The summary shows only in the child theme with a non-empty selection and a
                // positive size; every other case hides it.
                if (ThemeUtils.isChildTheme() && chapters != null && chapters.size() > 0 && downloadSize > 0
                        && selectedInfoView != null) {
                    String html = "已选<font color='#FB9B23'>6</font>个资源,总计<font color='#FB9B23'>88</font>mb";
                    // The placeholders 6 and 88 are replaced as text, and the size is divided by
                    // 1024 twice with two decimals, so 3 chapters with a size of 5242880 give
                    // 已选3个资源,总计5.00mb.
                    html = html.replace("6", chapters.size() + "");
                    html = html.replace("88", String.format("%.2f", downloadSize / 1024d / 1024d));
                    selectedInfoView.setVisibility(View.VISIBLE);
                    selectedInfoView.setText(Html.fromHtml(html));
                } else {
                    selectedInfoView.setVisibility(View.GONE);
                }
            }
        });
        chapterList.setAdapter(adapter);
    }


}
