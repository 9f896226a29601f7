/*
 * Shows one PDF resource, given by URL or local path in the extras, in a SlidingPdfView driven by
 * a BookManager. The top bar always shows the title and shows a back item only when the stored
 * ConfigBean enables it. initData fixes the order: read extras, parse the config, find views,
 * build the toolbar, create the loader, then open the document. Each step uses fields set by an
 * earlier one. Orientation selects the page layout both at open time and on configuration changes.
 * The activity stays registered on EventBus from onCreate to onDestroy, and it closes on a
 * login-check event or a CloseListener callback. A reading-time event is reported when it is
 * destroyed.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.zaltero.sdk.PDFException;
import com.zaltero.uiextensions60.controls.toolbar.BaseBar;
import com.zaltero.uiextensions60.controls.toolbar.IBaseItem;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseBarImpl;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseItemImpl;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.ConfigBean;
import com.dorlavio.szjc.sdk.event.SDKCheckLandingEvent;
import com.dorlavio.szjc.sdk.read.contract.BookPagePresenter;
import com.dorlavio.szjc.sdk.read.view.PopupManager;
import com.dorlavio.szjc.sdk.read.view.SlidingPdfView;
import com.dorlavio.szjc.sdk.read.view.TB_AnnotsBar;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.ConfigPathUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.pepbook.BookManager;
import com.velvalix.frame.pepbook.cache.CloseListener;
import com.velvalix.frame.pepbook.model.DocSource;
import com.velvalix.frame.pepbook.pdf.PdfViewPresenter;
import com.velvalix.frame.pepbook.utils.PathConverter;
import com.velvalix.frame.utils.json.JsonUtil;

import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReadResPdfActivity extends BasePepActivity implements CloseListener {

    private SlidingPdfView pdfView;//原生PDFView
    private PdfViewPresenter readerCtrl;
    private BookManager docLoader;
    private ConfigBean config;

    /**
     * Takes precedence over resPdfPath when both are supplied.
     */
    private String resPdfUrl = null;
    private String resPdfPath = null;
    private String resPdfTitle = null;//文档 标题
    /**
     * Stays "" when the extra is absent and is sent as-is in the reading-time event.
     */
    private String resId = ""; //文档id
    /**
     * Set in initData and used in onDestroy to compute the reading duration.
     */
    private long startTime;//开始时间

    private BaseBarImpl topBar;//topbar
    private FrameLayout toolViewContainer;
    private IBaseItem backItem;
    private IBaseItem titleItem;


    /**
     * Returns null, so createPresent yields no presenter. A null value passes through the cast in
     * setPresenter without error.
     */
    public BookPagePresenter buildPresenter() {
        return null;
    }

    @Override
    public Constract.IPresenter createPresent() {
        return buildPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pep_act_read_res;
    }

    @Override
    protected void onDataSuccess() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Each field is overwritten only by a non-null extra, so the initial defaults survive
        // missing extras.
        if (getIntent().getStringExtra("resPdfUrl") != null) {
            resPdfUrl = getIntent().getStringExtra("resPdfUrl");
        }
        if (getIntent().getStringExtra("resPdfPath") != null) {
            resPdfPath = getIntent().getStringExtra("resPdfPath");
        }
        if (getIntent().getStringExtra("resPdfTitle") != null) {
            resPdfTitle = getIntent().getStringExtra("resPdfTitle");
        }
        if (getIntent().getStringExtra("resId") != null) {
            resId = getIntent().getStringExtra("resId");
        }
        startTime = System.currentTimeMillis();//开始时间
        String configJson = ConfigPathUtils.readConfig(this);
        // config must be ready before initToolBar, which reads config.isBack().
        config = (ConfigBean) JsonUtil.getInstance().fromJson(configJson, (Type) ConfigBean.class);
        findViews();
        initToolBar();
        initPdfLoader();
        openDocument();
    }

    //初始化SDK Loader
    private void initPdfLoader() {
        docLoader = new BookManager();
        docLoader.init(this, pdfView);

        // The cast assumes BookManager hands back a PdfViewPresenter. Any other type would throw
        // ClassCastException here.
        readerCtrl = (PdfViewPresenter) docLoader.getPresenter();
    }

    private void findViews() {
        pdfView = (SlidingPdfView) findViewById(R.id.pdfViewCtrl);
        toolViewContainer = (FrameLayout) findViewById(R.id.topToolView);
    }

    @Override
    public void setPresenter(Constract.IPresenter iPresenter) {
        p = (BookPagePresenter) iPresenter;
    }

    @Override
    public void hideLoadingDialog() {

    }


    public void initToolBar() {
        topBar = new TB_AnnotsBar(this);//最顶端工具栏
        topBar.setInterceptTouch(false);
        topBar.setOrientation(0);
        topBar.setBackgroundColor(getResources().getColor(R.color.pep_title_color));
        topBar.setItemSpace(1);
        if (resPdfTitle != null) {
            topBar.setName(resPdfTitle);
        }
        // The bar's view is attached to the container found in findViews, so findViews must have
        // run first.
        toolViewContainer.addView(topBar.getContentView());

        /*****返回键*****/
        backItem = new BaseItemImpl(this);
        backItem.setImageResource(R.drawable.pep_back);
        backItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReadResPdfActivity.this.finish();
            }
        });
        // Pads the back icon with 5 dp on the left and 20 dp on the right.
        backItem.getContentView().setPadding(CommonUtils.dpToPx(5.0f), 0, CommonUtils.dpToPx(20.0f), 0);
        /*****标题名*****/
        titleItem = new BaseItemImpl(this);//标题名称
        titleItem.setTextSize(18);
        titleItem.setTextColor(getResources().getColor(R.color.black));
        titleItem.setText(resPdfTitle);//设置标题

        topBar.addView(titleItem, BaseBar.TB_Position.Position_CENTER);
        // The back item is added only when the config allows it. Without it the screen is left by
        // system back, onClose or the login event.
        if(config.isBack()){
            topBar.addView(backItem, BaseBar.TB_Position.Position_LT);
        }
    }

    public void openDocument() {
        // Portrait uses layout mode 1 with Screen_State 2, and landscape uses mode 4 with
        // Screen_State 1. Any other orientation value leaves both unchanged here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            //单页
            readerCtrl.setPageLayoutMode(1);
            BookPreferrence.Screen_State = 2;
        } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //双页
            readerCtrl.setPageLayoutMode(4);
            BookPreferrence.Screen_State = 1;
        }
        DocSource docSource = new DocSource();
        // With neither URL nor path, an empty DocSource is still passed to openDocument.
        if (resPdfUrl != null)
            docSource.setUrl(resPdfUrl);
        else if (resPdfPath != null) {
            // A local path is converted to a URL and both values are set on the source.
            String pdfUrl = PathConverter.toUrl(resPdfPath);
            docSource.setUrl(pdfUrl);
            docSource.setPath(resPdfPath);
        }
        docLoader.openDocument(docSource);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The popup receives 1 for single page and 2 for double page, unlike the 1 and 4 passed to
        // the reader.
        int newPageLayoutMode;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //单页
            readerCtrl.setPageLayoutMode(1);
            BookPreferrence.Screen_State = 2;
            UmsAgent.onEvent("jx200049", "点击[当双页模式切换] 单页模式开始");
            newPageLayoutMode = 1;
        } else {
            //双页
            readerCtrl.setPageLayoutMode(4);
            BookPreferrence.Screen_State = 1;
            UmsAgent.onEvent("jx200050", "点击[当双页模式切换] 双页模式开始");
            newPageLayoutMode = 2;
        }
        // Re-shows the last annotation popup on its page after the layout change. If resolving the
        // page index throws PDFException, the popup is skipped.
        if (PopupManager.getInstance().mLastAnnot != null) {
            try {
                final int id = PopupManager.getInstance().mLastAnnot.getPage().getIndex();
                PopupManager.getInstance().showCurrentPopupDelayed(this, id, newPageLayoutMode);
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the navigation bar is hidden before the base class builds
        // the view.
        hideSystemNavigationBar();
        super.onCreate(savedInstanceState);

        // Registration needs a @Subscribe method, which setLogin provides. It is balanced by the
        // unregister in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();

        // After unregistering, the elapsed time since startTime is reported with resId.
        EventBus.getDefault().unregister(this);

        // 结束计时
        UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(this.startTime));

    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results to every non-null attached fragment. A null list ends the
        // method early.
        final List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null) return;
        for (final Fragment fragment : fragmentList) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void beforCreatView(Bundle savedInstantState) {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    public PepBaseTitleView createTitleBar() {
        return null;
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
    public void onClose() {
        // Skips finish when the activity is already finishing, so repeated close callbacks do
        // nothing.
        if (isFinishing()) return;
        finish();
    }

    /**
     * 收到登录检查事件后关闭页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLogin(SDKCheckLandingEvent sdkCheckLandingEvent) {
        // Delivered on the main thread, and any such event closes the screen whatever it contains.
        ReadResPdfActivity.this.finish();
    }

}
