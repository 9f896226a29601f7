/*
 * Runs the book reader screen. It reads the intent extras and a JSON config, builds the top and
 * bottom toolbars from config flags, sets up the PdfViewPresenter held by BookManager with custom
 * modules and listeners, and opens the book's PDF. When the document opens, the callback picks a
 * start page (from the chapter, the requested page, or the last page read) and loads resources on
 * a thread pool; the presenter then calls showResources to import the user's FDF and add the
 * resource stamps. The pen and highlight panels swap into the bottom tool frame and share penMode,
 * penColor and penThickness, which applyCurrentTool pushes into the active tool handler. EventBus
 * events drive resource opening, note placement, share switching and reloads. Closing goes through
 * the controller, so onClosing can save annotations before onClose finishes the activity.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.ToolHandler;
import com.zaltero.uiextensions60.annots.ink.InkToolHandler;
import com.zaltero.uiextensions60.annots.line.LineToolHandler;
import com.zaltero.uiextensions60.annots.textmarkup.squiggly.SquigglyToolHandler;
import com.zaltero.uiextensions60.controls.toolbar.BaseBar;
import com.zaltero.uiextensions60.controls.toolbar.IBaseItem;
import com.zaltero.uiextensions60.controls.toolbar.ToolbarItemConfig;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseBarImpl;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseItemImpl;
import com.zaltero.uiextensions60.controls.toolbar.impl.BottomBarImpl;
import com.zaltero.uiextensions60.controls.toolbar.impl.CircleItemImpl;
import com.zaltero.uiextensions60.utils.AppResource;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ConfigBean;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.download.task.FdfSyncTask;
import com.dorlavio.szjc.sdk.download.task.ResourceSubDownTask;
import com.dorlavio.szjc.sdk.download.task.SyncGroup;
import com.dorlavio.szjc.sdk.event.BookInfoEvent;
import com.dorlavio.szjc.sdk.event.PageEvent;
import com.dorlavio.szjc.sdk.event.PepContentEvent;
import com.dorlavio.szjc.sdk.event.PointEvent;
import com.dorlavio.szjc.sdk.event.RectEvent;
import com.dorlavio.szjc.sdk.event.ResourceHolderEvent;
import com.dorlavio.szjc.sdk.event.SDKCheckLandingEvent;
import com.dorlavio.szjc.sdk.player.AudioPlayerView;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.bean.EditResEvent;
import com.dorlavio.szjc.sdk.read.contract.BookPagePresenter;
import com.dorlavio.szjc.sdk.read.contract.ReaderContract;
import com.dorlavio.szjc.sdk.read.dia.TransListDia;
import com.dorlavio.szjc.sdk.read.fragment.ChapterListFragment;
import com.dorlavio.szjc.sdk.read.fragment.ResListFragment;
import com.dorlavio.szjc.sdk.read.handler.NoteEditor;
import com.dorlavio.szjc.sdk.read.handler.PageTurnHandler;
import com.dorlavio.szjc.sdk.read.handler.annot.AnnotModule;
import com.dorlavio.szjc.sdk.read.handler.page.PageModule;
import com.dorlavio.szjc.sdk.read.handler.screen.ScreenModule;
import com.dorlavio.szjc.sdk.read.handler.screen.ScreenState;
import com.dorlavio.szjc.sdk.read.handler.view.ViewModule;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;
import com.dorlavio.szjc.sdk.read.mark.MarkPositionHelper;
import com.dorlavio.szjc.sdk.read.mark.MarkManager;
import com.dorlavio.szjc.sdk.read.utils.AnnotPositionUtils;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.read.utils.ReaderManager;
import com.dorlavio.szjc.sdk.read.view.PopupManager;
import com.dorlavio.szjc.sdk.read.view.SlidingPdfView;
import com.dorlavio.szjc.sdk.read.view.TB_AnnotsBar;
import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.ConfigPathUtils;
import com.zaltero.uiextensions60.utils.AppDisplay;
import com.dorlavio.szjc.sdk.view.CommonDialog;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.pepbook.BookManager;
import com.velvalix.frame.pepbook.model.AnnotData;
import com.velvalix.frame.pepbook.model.DocSource;
import com.velvalix.frame.pepbook.model.MyBookView;
import com.velvalix.frame.pepbook.model.FdfImport;
import com.velvalix.frame.pepbook.type.AnnotType;
import com.velvalix.frame.pepbook.type.ToolType;
import com.velvalix.frame.pepbook.cache.AnnotFilter;
import com.velvalix.frame.pepbook.cache.CloseListener;
import com.velvalix.frame.pepbook.cache.DoubleTapListener;
import com.velvalix.frame.pepbook.cache.OpenCallback;
import com.velvalix.frame.pepbook.cache.PageListener;
import com.velvalix.frame.pepbook.cookie.RectConverter;
import com.velvalix.frame.pepbook.search.SearchListener;
import com.velvalix.frame.pepbook.pdf.PdfViewPresenter;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.lang.reflect.Type;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IReaderView that the presenter reports back to, and as the CloseListener the
 * controller calls once a close started from the back item has run onClosing. Several flags are
 * kept in BookPreferrence statics rather than here, so they are shared with other classes: the
 * resource-error flag, the screen state and the tool-handler flag.
 */
public class ReadActivity extends BasePepActivity<BookBean, Constract.IPresenter> implements ReaderContract.IReaderView, CloseListener
{
    /**
     * Taken from the "bookType" extra, defaulting to 0. Only type 0 puts the resource list item,
     * the div toggle and the more item onto the bars.
     */
    private int bookType;
    /**
     * When this is non-null, onDocOpened works out the start page from the chapter, and this takes
     * precedence over initialPage.
     */
    String chapterId;
    private SlidingPdfView pdfView;
    public AudioPlayerView pageTurnView;
    private PdfViewPresenter readerController;

    private String bookId;
    /**
     * Set to -1 when the "page" extra is absent. onDocOpened reads -1 as "no page requested" and
     * falls back to the last page read.
     */
    int initialPage;
    /**
     * Holds the page index the presenter mapped from the chapter or the requested page when the
     * document opened.
     */
    int targetPage;
    private FrameLayout topToolView, bottomToolView;
    private View penPanelView, lightPanelView;
    private BaseBarImpl topBar, bottomBar;
    private IBaseItem syncItem, searchItem, bookmarkItem, backItem, titleItem, moreItem;
    public CircleItemImpl chapterListItem = null, resListItem = null, showHideAnnotItem = null, showHideDivItem = null, inkItem = null, highlightItem = null, noteItem = null, pagingItem = null;
    private AnimationSet topHideAnimation, topShowAnimation, bottomShowAnimation, bottomHideAnimation;
    private BookPageInfo pageInfo;
    private View finishPenButton, finishLightButton;
    private CommonDialog bookmarkDialog;
    private InkToolHandler highlightHandler, penHandler;
    private SquigglyToolHandler squigglyHandler;
    private LineToolHandler lineHandler;
    private ResListFragment resListFragment;
    /**
     * penMode is 0 until the ink panel is first opened and is otherwise one of the three mode
     * constants below. With 0, applyCurrentTool changes nothing. penColor and penThickness are
     * shared by the color and size buttons, so changing one keeps the other.
     */
    private int penMode = 0, penColor, penThickness;
    private static final int LINE_MODE = 1;
    private static final int INK_MODE = 2;
    private static final int SQUIGGLY_MODE = 3;
    /**
     * Request code 0 sets bookmark results apart from note results (code 1) in onActivityResult.
     */
    private int bookmarkRequestCode = 0;
    public static int NOTE_REQUEST_CODE = 1;
    public ImageView penRedButton, penBlueButton, penYellowButton, penBlackButton;
    public ImageView penLineButton, penCurveButton, penSquigglyButton, penSmallButton, penMiddleButton, penLargeButton;
    public ImageView penEraserButton, penClearButton;
    public ImageView lightRedButton, lightBlueButton, lightYellowButton, lightBlackButton, lightEraserButton, lightClearButton;
    /**
     * The share whose version decides whose annotations are shown and saved. Saving only happens
     * when that version equals the current user id. openBook builds a default share owned by the
     * current user when none is given.
     */
    private BookInfoEvent currentShare;
    private ConfigBean config;
    /**
     * Set only by the back item. When it is still false, onDestroy sends the extra exit event as
     * well.
     */
    public boolean exitByUser = false;
    /**
     * Reset in every onStart, so the read time sent in onDestroy counts from the latest start.
     */
    public long startTime = 0;
    private PageTurnHandler pageTurnHandler;

    /**
     * Static, so the value outlives this activity instance. The paging item's click acts only
     * while it is true.
     */
    private static boolean pageTurnMode = false;//页码模式


    /**
     * Delegates to newPresenter, which also stores the presenter in the base class field through
     * setPresenter.
     */
    @Override
    public Constract.IPresenter createPresent() {
        return  newPresenter();
    }




    @Override
    public int getLayoutId() {
        return R.layout.pep_act_read;
    }

    @Override
    protected void bindViews() {
    }

    /**
     * The order of calls matters. initViews must find the tool frames before the bars add into
     * them, and initReader must create readerController before openBook uses it. Any exception in
     * the block sets isBookResError, which then turns off back-key handling by the controller and
     * stops annotations from being saved.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // The permission request is asynchronous. The book is opened without waiting for the
        // answer, and the results are only passed on to fragments in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
        }
        bookId = getIntent().getStringExtra("bookid");
        bookType = getIntent().getIntExtra("bookType", 0);
        initialPage = getIntent().getIntExtra("page", -1);
        chapterId = getIntent().getStringExtra("chapterId");
        // If reading or parsing the config fails and config ends up null, the first flag check
        // inside the try block throws, and the catch below reports a book error.
        String json = ConfigPathUtils.readConfig(this);
        config = (ConfigBean) JsonUtil.getInstance().fromJson(json, (Type) ConfigBean.class);
        // Both visibility toggles are reset on every open, so the items built next start
        // unselected.
        BookPreferrence.getInstance().setShowHideAnnot(false);
        BookPreferrence.getInstance().setShowHideDiv(false);
        try {
            initViews();
            initTopBar();
            initBottomBar();
            ((ReaderContract.IReaderPresenter)getPresent()).showSource(bookId);
            initReader();
            initAnimations();
            openBook(bookId,null);
            // Reached only when every step above finished without throwing.
            BookPreferrence.isBookResError = false;
        } catch (Exception e) {
            BookPreferrence.isBookResError = true;
            Toast.makeText(getApplicationContext(), getString(R.string.pep_book_error), Toast.LENGTH_SHORT).show();
        }
        SubjectToolConfig.enableFtp =true;
    }

    /**
     * Handles two request codes. For bookmarks, the marks are reloaded before a new one is added.
     * For notes, the text returned is turned into a resource and placed at the point stored by
     * ShowNoteViewEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == bookmarkRequestCode) {
                int currentPage = data.getIntExtra("currentPage", 0);
                String bookmarkContent = data.getStringExtra("bookmarkContent");
                // Marks are reloaded even when the content is empty, so the cached list stays
                // current.
                MarkManager.getInstance(pageInfo).loadMarks(bookId);
                if (!bookmarkContent.equals("")) {
                    // The item is lit only when the marked page is the page on screen now, because
                    // the reader may have moved while the bookmark screen was open.
                    if (currentPage == readerController.getPageIndex()) {
                        bookmarkItem.setSelected(true);
                    }
                    MarkManager.getInstance(pageInfo).addMark(currentPage, bookmarkContent, bookId);
                }
            } else if (requestCode == NOTE_REQUEST_CODE) {
                // The note tool is cleared before the text is checked, so a cancelled or empty
                // note still leaves no tool armed.
                readerController.clearToolState();
                String text = data.getStringExtra("text");
                if (EmptyChecker.isEmpty(text) || text.equals("")) {
                    return;
                }
                String extra_book_id = data.getStringExtra("book_id");
                int page = data.getIntExtra("page", 0);
                ResourceBean resource;
                try {
                    // If building the resource fails, a toast is shown and nothing is placed on
                    // the page.
                    resource = NoteResourceHelper.getInstance().createNoteResource(text, extra_book_id, page);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), "笔记保存失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Called directly rather than posted, so it runs at once with the noteTargetPage
                // and lastNotePoint stored when the note editor was opened.
                addNoteEvent(new ResourceHolderEvent(resource));

            }
        }
    }

    /**
     * Stops audio and puts the drag view back at the bottom before the layout changes. Portrait
     * maps to layout mode 1 and Screen_State 2, anything else to mode 4 and Screen_State 1, the
     * same mapping openBook uses.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       pageTurnView.stopPlayback();
       pageTurnView.hide();
        pageTurnView.getCustomDragView().resetToBottom();
        pageTurnView.getCustomDragView().initialize();
        // pageLayoutType is passed to the popup as 1 in portrait and 2 in landscape, so a popup that was open
        // is shown again for the new layout.
        int pageLayoutType = 2, displayPageIndex;
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            readerController.setPageLayoutMode(1);
            BookPreferrence.Screen_State = 2;
            UmsAgent.onEvent("jx200049", "点击[当双页模式切换] 单页模式开始");
            pageLayoutType = 1;
        } else {
            readerController.setPageLayoutMode(4);
            BookPreferrence.Screen_State = 1;
            UmsAgent.onEvent("jx200050", "点击[当双页模式切换] 双页模式开始");
        }
        // Only a popup whose annotation is still remembered is shown again, on that annotation's
        // page. A PDFException there is only logged.
        if (PopupManager.getInstance().mLastAnnot != null) {
            try {
                displayPageIndex = PopupManager.getInstance().mLastAnnot.getPage().getIndex();
                PopupManager.getInstance().showCurrentPopupDelayed(this, displayPageIndex, pageLayoutType);
            } catch (PDFException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideSystemNavigationBar();
        super.onCreate(savedInstanceState);
        // Every @Subscribe method below depends on this registration. onDestroy unregisters on
        // both of its exit paths.
        EventBus.getDefault().register(this);
    }

    /**
     * The read-time and exit analytics are sent only when a book id was given, and the non-user
     * exit event only when the back item was not used. If init failed before readerController was
     * set, the early branch skips releasing the player and the BookManager and ReaderManager
     * singletons.
     */
    @Override
    public void onDestroy() {
        if(bookId != null) {
            UmsAgent.onRetEvent("jx600002", bookId, "", formatReadTime(startTime));
            if (!exitByUser) {
                UmsAgent.onEventSyn("jx200016", bookId);
            }
        }

        // Refreshes the presenter only when a controller exists, which means initReader got far
        // enough to create one.
        if(readerController != null) ((ReaderContract.IReaderPresenter)getPresent()).refresh();
        hideLoadingDialog();
        hideLoading();
        if (readerController == null) {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            return;
        }
        // The player is released and the reference dropped before the shared managers are
        // released.
        if (pageTurnView != null) {
            pageTurnView.releasePlayer();
            pageTurnView = null;
        }
        readerController = null;
        BookManager.getInstance().release();
        ReaderManager.getInstance().release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The controller gets the first chance at keys only while the book loaded without error.
        // Returning true consumes the key; otherwise the default handling, including Back,
        // applies.
        if (!BookPreferrence.isBookResError) {
            if (readerController != null && readerController.handleBackKey(this, keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each item is created only when its config flag is set, so the item fields may stay null.
     * SubEvent checks them for null before use. The resource list item is created whenever its
     * flag is set, but it is added to the bar only when bookType is 0.
     */
    public void initBottomBar() {
        bottomBar = new BottomBarImpl(getApplicationContext());
        bottomBar.setItemSpace(60);
        bottomBar.setBackgroundColor(Color.WHITE);
        int circleRes = R.drawable.rd_bar_circle_bg_selector;
        int toolbarItemTextSize = getResources().getDimensionPixelSize(R.dimen.ux_text_height_toolbar);
        int intervalValue = getResources().getDimensionPixelSize(R.dimen.ux_toolbar_button_icon_text_vert_interval);
        if (config.isChapterOrMarkList()) {
            chapterListItem = new CircleItemImpl(getApplicationContext());
            chapterListItem.setImageResource(R.drawable.ps_list_selecter);
            chapterListItem.setText(AppResource.getString(this, R.string.rd_bar_panel_pep));
            chapterListItem.setTextColorResource(R.drawable.ps_text_selecter);
            chapterListItem.setRelation(13);
            chapterListItem.setCircleRes(circleRes);
            chapterListItem.setInterval(intervalValue);
            chapterListItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            bottomBar.addView(chapterListItem, BaseBar.TB_Position.Position_CENTER);
            chapterListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgent.onEvent("jx200053", bookId);
                    showChapterList();
                }
            });
        }
        if (config.isResourceCatalog()) {
            resListItem = new CircleItemImpl(this);
            resListItem.setImageResource(R.drawable.ps_zy_selecter);
            resListItem.setText(AppResource.getString(this, R.string.rd_bar_reslist));
            resListItem.setTextColorResource(R.drawable.ps_text_selecter);
            resListItem.setRelation(13);
            resListItem.setCircleRes(circleRes);
            resListItem.setInterval(intervalValue);
            resListItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            // When bookType is not 0 the item is built and given a listener but is not placed on
            // the bar.
            if (bookType == 0)
                bottomBar.addView(resListItem, BaseBar.TB_Position.Position_CENTER);
            resListItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgent.onEvent("jx200070", bookId);
                    showResList();
                }
            });
        }

        if (config.isNote()) {
            noteItem = new CircleItemImpl(getApplicationContext());
            noteItem.setImageResource(R.drawable.ps_note_selecter);
            noteItem.setText(AppResource.getString(this, R.string.rd_bar_note));
            noteItem.setTextColorResource(R.drawable.ps_text_selecter);
            noteItem.setRelation(13);
            noteItem.setCircleRes(circleRes);
            noteItem.setInterval(intervalValue);
            noteItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            bottomBar.addView(noteItem, BaseBar.TB_Position.Position_CENTER);
            noteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    readerController.setToolHandlerByType(ToolType.Note);
                    BookPreferrence.getInstance().setIsToolHandler(true);
                    Toast.makeText(getApplicationContext(), getString(R.string.addnote), Toast.LENGTH_SHORT).show();
                }
            });
        }
        if (config.isInk()) {
            inkItem = new CircleItemImpl(getApplicationContext());
            inkItem.setImageResource(R.drawable.ps_pen_selecter);
            inkItem.setText(AppResource.getString(this, R.string.rd_bar_ink));
            inkItem.setTextColorResource(R.drawable.ps_text_selecter);
            inkItem.setRelation(13);
            inkItem.setCircleRes(circleRes);
            inkItem.setInterval(intervalValue);
            inkItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            bottomBar.addView(inkItem, BaseBar.TB_Position.Position_CENTER);
            inkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInkPanel();
                }
            });
        }
        if (config.isHighLight()) {
            highlightItem = new CircleItemImpl(getApplicationContext());
            highlightItem.setImageResource(R.drawable.ps_light_selecter);
            highlightItem.setText(AppResource.getString(this, R.string.rd_bar_light));
            highlightItem.setTextColorResource(R.drawable.ps_text_selecter);
            highlightItem.setRelation(13);
            highlightItem.setCircleRes(circleRes);
            highlightItem.setInterval(intervalValue);
            highlightItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            bottomBar.addView(highlightItem, BaseBar.TB_Position.Position_CENTER);
            highlightItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHighlightPanel();
                }
            });
        }
        // The bar's view goes into the bottom frame here. The annotation and div toggles below are
        // added to the same bar object afterwards.
        bottomToolView.addView(bottomBar.getContentView());
        if (config.isShowOrHideAnnot()) {
            showHideAnnotItem = new CircleItemImpl(getApplicationContext());
            showHideAnnotItem.setImageResource(R.drawable.res_light_selector);
            // The label shows the action the next tap will take, worked out from the current
            // preference.
            showHideAnnotItem.setText(getString(BookPreferrence.getInstance().showHideAnnot() ? R.string.pep_hide : R.string.pep_show));
            showHideAnnotItem.setTextColorResource(R.drawable.ps_pen_gray_selector);
            showHideAnnotItem.setRelation(13);
            showHideAnnotItem.setCircleRes(circleRes);
            showHideAnnotItem.setInterval(intervalValue);
            showHideAnnotItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            bottomBar.addView(showHideAnnotItem, BaseBar.TB_Position.Position_CENTER);
            showHideAnnotItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleAnnotVisibility();
                }
            });
            showHideAnnotItem.setSelected(BookPreferrence.getInstance().showHideAnnot());
        }

        // The same config flag controls both the div toggle and the paging item.
        if (config.isShowOrHideAnnot()) {
            showHideDivItem = new CircleItemImpl(getApplicationContext());
            showHideDivItem.setImageResource(R.drawable.res_light_selector_requ);
            showHideDivItem.setText(getString(R.string.pep_hidediy));
            showHideDivItem.setTextColorResource(R.drawable.ps_text_selecter);
            showHideDivItem.setRelation(13);
            showHideDivItem.setCircleRes(circleRes);
            showHideDivItem.setInterval(intervalValue);
            showHideDivItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
            showHideDivItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgent.onEvent("jx200070", bookId);
                    // The div toggle is refused with a toast while showHideAnnot is true. It only
                    // flips when that flag is false.
                    if(BookPreferrence.getInstance().showHideAnnot()) {
                        Toast.makeText(getApplicationContext(), "请先打开资源开关", Toast.LENGTH_SHORT).show();
                    }else{
                        toggleDivVisibility();
                    }
                }
            });
            showHideDivItem.setSelected(BookPreferrence.getInstance().showHideDiv());
            if(bookType == 0)
              bottomBar.addView(showHideDivItem, BaseBar.TB_Position.Position_CENTER);

             pagingItem = new CircleItemImpl(getApplicationContext());
             pagingItem.setImageResource(R.drawable.res_light_selector);
             pagingItem.setText(AppResource.getString(this, R.string.rd_bar_paging));
             pagingItem.setTextColorResource(R.drawable.ps_text_selecter);
             pagingItem.setRelation(13);
             pagingItem.setCircleRes(circleRes);
             pagingItem.setInterval(intervalValue);
             pagingItem.setTextSize(AppDisplay.getInstance(ReadActivity.this).px2dp(toolbarItemTextSize));
             // Clears the shared tool-handler flag whenever this branch runs during bar setup.
             BookPreferrence.getInstance().setIsToolHandler(false);
             pagingItem.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     // With pageTurnMode true, togglePagingMode takes its else branch: it
                     // deselects the item, sets the tool-handler flag and turns page turning off.
                     // The static flag is then cleared. With the flag false, the tap does nothing.
                     if(pageTurnMode) {
                        togglePagingMode();
                        pageTurnMode = false;
                     }
                 }
             });
        }

    }

    /**
     * Swaps the highlight panel into the bottom frame. Highlighting uses the Ink tool with
     * thickness 10 and opacity 50, unlike the pen's opacity 100. Blue is preselected and applied.
     * Listeners are set again on every call; setOnClickListener replaces the previous ones, so
     * they do not stack.
     */
    public void showHighlightPanel() {
        bottomToolView.removeAllViews();
        bottomToolView.addView(lightPanelView);
        readerController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        highlightHandler = (InkToolHandler) readerController.getToolHandlerByType(ToolType.Ink);
        highlightHandler.setColor(getResources().getColor(R.color.blue_color));
        highlightHandler.setThickness(10f);
        highlightHandler.setOpacity(50);
        lightYellowButton.setSelected(false);
        lightBlackButton.setSelected(false);
        lightRedButton.setSelected(false);
        lightEraserButton.setSelected(false);
        lightBlueButton.setSelected(true);
        // Each color button first selects itself, then clears the other three with selectOnly,
        // then calls setHighlightColor with its color resource.
        lightBlackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                selectOnly(lightRedButton, lightBlueButton, lightYellowButton);
                setHighlightColor(getResources().getColor(R.color.green_color));
            }
        });
        lightRedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                selectOnly(lightBlackButton, lightBlueButton, lightYellowButton);
                setHighlightColor(getResources().getColor(R.color.red_color));
            }
        });
        lightBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                selectOnly(lightBlackButton, lightRedButton, lightYellowButton);
                setHighlightColor(getResources().getColor(R.color.blue_color));
            }
        });
        lightYellowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                selectOnly(lightBlackButton, lightRedButton, lightBlueButton);
                setHighlightColor(getResources().getColor(R.color.yellow_color));
            }
        });
        finishLightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreBottomBar();
            }
        });
        lightEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectLightEraser();
            }
        });
        // Clearing removes the current annotation and all annotations, then calls
        // showHighlightPanel again to return to the blue default.
        lightClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                readerController.setCurrentAnnot((Annot) null);
                readerController.clearAnnots();
                showHighlightPanel();
                UmsAgent.onEvent("jx200004", "点击[清空]");
            }
        });
    }

    /**
     * resetPenSelection first puts the buttons back to their defaults and clears the handler. The
     * Ink handler is then activated with red, thickness 4 and opacity 100, matching the red and
     * middle buttons that were just selected.
     */
    public void showInkPanel() {
        bottomToolView.removeAllViews();
        bottomToolView.addView(penPanelView);
        resetPenSelection();
        penColor = getResources().getColor(R.color.red_color);
        penThickness = 4;
        readerController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        penHandler = (InkToolHandler) readerController.getToolHandlerByType(ToolType.Ink);
        penHandler.setColor(penColor);
        penHandler.setThickness((float) penThickness);
        penHandler.setOpacity(100);
        penMode = INK_MODE;
        // Color buttons only change penColor and the selection. applyCurrentTool then applies the
        // color to whichever tool penMode names.
        penBlackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.black_color);
                selectOnly(penYellowButton, penRedButton, penBlueButton);
                applyCurrentTool();
            }
        });
        penYellowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.yellow_color);
                selectOnly(penBlackButton, penRedButton, penBlueButton);
                applyCurrentTool();
            }
        });
        penRedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.red_color);
                selectOnly(penBlackButton, penYellowButton, penBlueButton);
                applyCurrentTool();
            }
        });
        penBlueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.blue_color);
                selectOnly(penBlackButton, penYellowButton, penRedButton);
                applyCurrentTool();
            }
        });
        penLineButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penCurveButton.setSelected(false);
                penSquigglyButton.setSelected(false);
                penEraserButton.setSelected(false);
                setPenOptionsVisible(true);
                // The LineToolHandler is fetched once and cached. The current color and thickness
                // are applied before the Line tool is made active.
                if (lineHandler == null) {
                    lineHandler = (LineToolHandler) readerController.getToolHandlerByType(ToolType.Line);
                }
                lineHandler.setColor(penColor);
                lineHandler.setThickness(penThickness);
                readerController.setToolHandlerByType(ToolType.Line);
                BookPreferrence.getInstance().setIsToolHandler(true);
                penMode = LINE_MODE;
            }
        });
        penCurveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penLineButton.setSelected(false);
                penSquigglyButton.setSelected(false);
                penEraserButton.setSelected(false);
                setPenOptionsVisible(true);
                if (penHandler == null) {
                    penHandler = (InkToolHandler) readerController.getToolHandlerByType(ToolType.Ink);
                }
                penHandler.setColor(penColor);
                penHandler.setThickness(penThickness);
                readerController.setToolHandlerByType(ToolType.Ink);
                BookPreferrence.getInstance().setIsToolHandler(true);
                penMode = INK_MODE;
            }
        });
        // Squiggly takes only a color and opacity through setPaint and has no thickness, so the
        // size buttons are hidden while it is active.
        penSquigglyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                penLineButton.setSelected(false);
                penCurveButton.setSelected(false);
                penEraserButton.setSelected(false);
                setPenOptionsVisible(false);
                ((ImageView) v).setSelected(true);
                if (squigglyHandler == null) {
                    squigglyHandler = (SquigglyToolHandler) readerController.getToolHandlerByType(ToolType.Squiggly);
                }
                squigglyHandler.setPaint(penColor, 100);
                readerController.setToolHandlerByType(ToolType.Squiggly);
                BookPreferrence.getInstance().setIsToolHandler(true);
                penMode = SQUIGGLY_MODE;
            }
        });
        // Sizes map to thicknesses 2, 4 and 8. applyCurrentTool then applies the new thickness to
        // the current tool: in line mode, a tap on the large size sets the line thickness to 8 and
        // makes Line active again.
        penSmallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penMiddleButton.setSelected(false);
                penLargeButton.setSelected(false);
                penThickness = 2;
                applyCurrentTool();
            }
        });
        penMiddleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penSmallButton.setSelected(false);
                penLargeButton.setSelected(false);
                penThickness = 4;
                applyCurrentTool();
            }
        });
        penLargeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penMiddleButton.setSelected(false);
                penSmallButton.setSelected(false);
                penThickness = 8;
                applyCurrentTool();
            }
        });
        penEraserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the size buttons again in case squiggly hid them, then clears every
                // selection and switches to the Eraser.
                setPenOptionsVisible(true);
                ((ImageView) v).setSelected(true);
                selectPenEraser();
            }
        });
        penClearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After all annotations are removed, activateDefaultInk returns the panel to red,
                // middle size and ink.
                readerController.clearToolState();
                readerController.clearAnnots();
                activateDefaultInk();
                UmsAgent.onEvent("jx200004", "点击[清空]");
            }
        });
        finishPenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreBottomBar();
            }
        });
    }

    /**
     * Always deselects the eraser first, then applies penColor and penThickness to the handler for
     * penMode and makes that tool active. Line and squiggly handlers are fetched in their button
     * clicks, which also set their mode, so they are set before this can reach them. With penMode
     * 0, nothing but the eraser selection changes.
     */
    public void applyCurrentTool() {
        penEraserButton.setSelected(false);
        if (penMode == INK_MODE) {
            penHandler.setColor(penColor);
            penHandler.setThickness((float) penThickness);
            penHandler.setOpacity(100);
            readerController.setToolHandlerByType(ToolType.Ink);
            BookPreferrence.getInstance().setIsToolHandler(true);
            UmsAgent.onEvent("jx200005", "点击[铅笔]");
        } else if (penMode == LINE_MODE) {
            lineHandler.setColor(penColor);
            lineHandler.setThickness(penThickness);
            readerController.setToolHandlerByType(ToolType.Line);
            BookPreferrence.getInstance().setIsToolHandler(true);
            UmsAgent.onEvent("jx200006", "点击[直线]");
        } else if (penMode == SQUIGGLY_MODE) {
            squigglyHandler.setPaint(penColor, 100);
            readerController.setToolHandlerByType(ToolType.Squiggly);
            BookPreferrence.getInstance().setIsToolHandler(true);
        }
    }

    /**
     * Deselects the four highlight colors and also the pen panel's red button, then makes the
     * Eraser the active tool.
     */
    public void selectLightEraser() {
        lightBlueButton.setSelected(false);
        lightBlackButton.setSelected(false);
        lightRedButton.setSelected(false);
        lightYellowButton.setSelected(false);
        penRedButton.setSelected(false);
        lightEraserButton.setSelected(true);
        readerController.setToolHandlerByType(ToolType.Eraser);
        BookPreferrence.getInstance().setIsToolHandler(true);
        UmsAgent.onEvent("jx200003", "点击[板擦]");
    }
    /**
     * Clears every color, size and shape selection on the pen panel. Nothing shows as selected
     * while the Eraser is active.
     */
    public void selectPenEraser() {
        penSmallButton.setSelected(false);
        penMiddleButton.setSelected(false);
        penLargeButton.setSelected(false);
        penBlueButton.setSelected(false);
        penRedButton.setSelected(false);
        penYellowButton.setSelected(false);
        penBlackButton.setSelected(false);
        penCurveButton.setSelected(false);
        penSquigglyButton.setSelected(false);
        penLineButton.setSelected(false);
        readerController.setToolHandlerByType(ToolType.Eraser);
        BookPreferrence.getInstance().setIsToolHandler(true);
        UmsAgent.onEvent("jx200003", "点击[板擦]");
    }

    /**
     * Sets the default selection (red, middle, curve) and puts a null tool handler in place, while
     * still setting the tool-handler flag. showInkPanel activates Ink straight after calling this.
     */
    public void resetPenSelection() {
        penMode = INK_MODE;
        penSmallButton.setSelected(false);
        penMiddleButton.setSelected(true);
        penLargeButton.setSelected(false);
        penBlueButton.setSelected(false);
        penRedButton.setSelected(true);
        penYellowButton.setSelected(false);
        penBlackButton.setSelected(false);
        penCurveButton.setSelected(true);
        penSquigglyButton.setSelected(false);
        penLineButton.setSelected(false);
        penEraserButton.setSelected(false);
        readerController.setToolHandler((ToolHandler) null);
        BookPreferrence.getInstance().setIsToolHandler(true);
    }

    /**
     * Unlike resetPenSelection, this also resets penColor and penThickness and activates Ink
     * directly. applyCurrentTool at the end applies the same values once more and sends its
     * analytics event.
     */
    public void activateDefaultInk() {
        penMode = INK_MODE;
        penSmallButton.setSelected(false);
        penMiddleButton.setSelected(true);
        penLargeButton.setSelected(false);
        penBlueButton.setSelected(false);
        penRedButton.setSelected(true);
        penYellowButton.setSelected(false);
        penBlackButton.setSelected(false);
        penCurveButton.setSelected(true);
        penSquigglyButton.setSelected(false);
        penLineButton.setSelected(false);
        penEraserButton.setSelected(false);
        penColor = getResources().getColor(R.color.red_color);
        penThickness = 4;
        readerController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        penHandler = (InkToolHandler) readerController.getToolHandlerByType(ToolType.Ink);
        penHandler.setColor(penColor);
        penHandler.setThickness((float) penThickness);
        penHandler.setOpacity(100);
        penMode = INK_MODE;
        setPenOptionsVisible(true);
        applyCurrentTool();
    }

    /**
     * Puts the bottom bar back and clears the tool-handler flag. Any exception from clearing the
     * controller's tool state is swallowed.
     */
    public void restoreBottomBar() {
        bottomToolView.removeAllViews();
        bottomToolView.addView(bottomBar.getContentView());
        BookPreferrence.getInstance().setIsToolHandler(false);
        try {
            readerController.clearToolState();
        } catch (Exception e) {

        }

    }
    /**
     * A new fragment is shown on each call. A bookmark selection gives a page name, which is
     * converted to a global index and shifted by +1; a chapter selection gives the index directly.
     */
    public void showChapterList() {
        ChapterListFragment fragment = new ChapterListFragment(bookId, new ChapterListFragment.ChapterSelectListener() {
            @Override
            public void onMarkSelected(String pageName) {
                readerController.setPageIndex(PageIndexUtils.getGlobalPageIndex(pageName) + 1);
                UmsAgent.onEvent("jx200054", pageName);
            }

            @Override
            public void onChapterSelected(int pageIndex) {
                readerController.setPageIndex(pageIndex);
            }
        });
        fragment.show(getSupportFragmentManager(), "chapter");
    }
    /**
     * An existing fragment found by the "resList" tag is reused. Otherwise one is created from the
     * current share's version, the book id and the current page, which requires currentShare to
     * have been set by openBook.
     */
    public void showResList() {
        resListFragment = (ResListFragment) getSupportFragmentManager().findFragmentByTag("resList");
        if (resListFragment == null) {
            resListFragment = ResListFragment.newInstance(currentShare.getVersion(), bookId, readerController.getPageIndex());
        }
        resListFragment.show(getSupportFragmentManager(),"resList");
    }


    /**
     * The controller is called only when the preference is false, and then with false. A true
     * value leaves the flags as they are.
     */
    public void applyAnnotVisibility() {
        boolean showHideAnnot = BookPreferrence.getInstance().showHideAnnot();
        if(!showHideAnnot)
           readerController.updateAnnotFlags(showHideAnnot);
    }
    /**
     * A single tap toggles the pen panel and slides both bars: hide when the top bar is visible,
     * show otherwise. Every callback returns false, so the tap is not consumed here.
     */
    DoubleTapListener gestureListener = new DoubleTapListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
               if (penPanelView.getVisibility() == View.VISIBLE) {
                   penPanelView.setVisibility(View.GONE);
               } else
                   penPanelView.setVisibility(View.VISIBLE);
               animateBars(topBar.getContentView().getVisibility() == View.VISIBLE);
            return false;
        }
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onDoubleTapEvent(MotionEvent e) {
            return false;
        }
    };

    public boolean isTopBarVisible() {
        return topBar.getContentView().getVisibility() == View.VISIBLE;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Stops audio when the screen leaves the foreground. The null check covers onPause after
        // onDestroy has dropped the player.
        if(pageTurnView != null) {
            pageTurnView.stopPlayback();
        }
    }

    /**
     * The event text is parsed as a PepContent. Index 2 shows the content at the given rect and
     * logs it, index 3 shows it without a rect, and any other index is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(RectEvent event) {
        RectF rect = event.getRect();
        PepContent content = JsonUtil.getInstance().fromJson(event.getText(), PepContent.class);
        if (event.getIndex() == 2) {
            ((ReaderContract.IReaderPresenter)getPresent()).showContentAt(content, rect);
            UmsAgent.onEvent("jx200065", content.getId());
            return;
        }
        if (event.getIndex() == 3) {
            ((ReaderContract.IReaderPresenter)getPresent()).showContent(content);
        }
    }

    /**
     * Passes permission results on to each non-null fragment, so a fragment that asked for a
     * permission gets the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
       ((ReaderContract.IReaderPresenter)getPresent()).refresh();
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
        // A resource list left open while dragging is closed when the screen starts again.
        if(resListFragment != null)  resListFragment.dismissIfDragging();
    }


    /**
     * Opens the resource carried by the event at the page index the event holds, using the shared
     * audio view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openRes(PepContentEvent pepContentEvent){
        BookCoverLoader.openResource(this,pepContentEvent.getContent(),bookId,pageTurnView,pepContentEvent.getIndex());
    }



    /**
     * Any landing-check event closes the reader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setLogin(SDKCheckLandingEvent eFrame) {
         finish();
    }

    @Override
    public void setPresenter(Constract.IPresenter presenter) {
        // The presenter is cast to BookPagePresenter, so passing any other implementation throws
        // ClassCastException.
        p = (BookPagePresenter)presenter;
    }

    /**
     * Flips the preference and updates the item's selection and label from the new value. The
     * controller then receives the flag together with BookPreferrence.isResource.
     */
    private void toggleAnnotVisibility(){
        BookPreferrence.getInstance().setShowHideAnnot(!BookPreferrence.getInstance().showHideAnnot());
        showHideAnnotItem.setSelected(BookPreferrence.getInstance().showHideAnnot());
        showHideAnnotItem.setText(getString(BookPreferrence.getInstance().showHideAnnot() ? R.string.pep_hide : R.string.pep_show));
        readerController.updateAnnotFlagsWithMode(BookPreferrence.getInstance().showHideAnnot(),BookPreferrence.isResource);
    }

    /**
     * Events for other books are ignored by comparing the event text with bookId. Page code 2
     * shows the loading dialog and reopens the book with the current share. Code 3 only shows the
     * syncing dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransEvent(PageEvent pageEvent) {
        if(!bookId.equals(pageEvent.text)) return;
        if(pageEvent.getPage() == 2 ){
            showLoadingDialog(getString(R.string.pep_book_loading),false);
            if(readerController != null)
                openBook(bookId,currentShare);
        }else if(pageEvent.getPage() ==  3){
        showLoadingDialog(getString(R.string.pep_syning),false);
        }
    }


    /**
     * The flag is copied into ScreenState.showDiv, which the screen module reads, and the visible
     * pages are redrawn to apply it. The label does not change.
     */
    private void toggleDivVisibility(){
        BookPreferrence.getInstance().setShowHideDiv(!BookPreferrence.getInstance().showHideDiv());
        showHideDivItem.setSelected(BookPreferrence.getInstance().showHideDiv());
        showHideDivItem.setText(getString(R.string.pep_hidediy));
        ScreenState.showDiv = BookPreferrence.getInstance().showHideDiv();
        readerController.refreshVisiblePages();
    }

    /**
     * Only registers a cancel listener that dismisses the search.
     */
    private void openSearch() {
        readerController.setSearchListener(new SearchListener() {
            @Override
            public void onSearchCancel() {
                readerController.dismissSearch();
            }
        });
    }
    /**
     * Builds the path from the app file path, the book's upload path and "<bookId>.fdf", deletes
     * any existing file, then exports with the Link, Screen, Stamp and Popup type codes. Skipped
     * when the book failed to load.
     */
    private void saveAnnotFile(){
        if(!BookPreferrence.isBookResError) {
            String outPath = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadBookPath(bookId) + bookId + ".fdf";
            File file = new File(outPath);
            if (file.exists()) {
                file.delete();
            }
            readerController.exportAnnotsToFdf(outPath, AnnotType.Link.getType(), AnnotType.Screen.getType(), AnnotType.Stamp.getType(), AnnotType.Popup.getType());
        }
    }

    /**
     * Turning page turn on clears the tool-handler flag and starts the page-turn handler. Turning
     * it off sets the flag again and stores false.
     */
    private void togglePagingMode(){
        if(!pageTurnMode) {
           pagingItem.setSelected(true);
           BookPreferrence.getInstance().setIsToolHandler(false);
           BookPreferrence.getInstance().setOpenPageTurn(true);
           pageTurnHandler.openPageTurn();
        }else{
           pagingItem.setSelected(false);
           BookPreferrence.getInstance().setIsToolHandler(true);
           BookPreferrence.getInstance().setOpenPageTurn(false);
        }
    }
    /**
     * Removes six of the controller's built-in modules by name and attaches this reader's view,
     * screen, page, annotation, page-turn and cover modules. The PageTurnHandler is kept in a
     * field because togglePagingMode calls it later.
     */
    private void initReader() {
        BookManager.getInstance().init(this,pdfView);
        readerController = (PdfViewPresenter) BookManager.getInstance().getPresenter();
        readerController.setCloseListener(this);
        readerController.addDoubleTapListener(gestureListener);
        readerController.unloadModule("Stamp Module");
        readerController.unloadModule("PDFImage Module");
        readerController.unloadModule("Note Module");
        readerController.unloadModule("Page Navigation Module");
        readerController.unloadModule("TextSelect Module");
         readerController.unloadModule("Search Module");
        readerController.attachModule(new ViewModule(this,pdfView));
         readerController.attachModule(new ScreenModule(this));
       readerController.attachModule(new PageModule(this,pdfView));
         readerController.attachModule(new AnnotModule(this));
        // Copies the stored div flag into ScreenState before any page is drawn.
        ScreenState.showDiv = BookPreferrence.getInstance().showHideDiv();
        pageTurnHandler = new PageTurnHandler(this,pdfView);
        readerController.attachModule(pageTurnHandler);
        PageListener pageListener = new PageListener() {
            @Override
            public void onPageWillMove(int index, int newIndex) {
            }

            @Override
            public void onPageMoved(boolean isReseted, int index, int newIndex) {
            }

            // Keeps the bookmark item's selection in step with whether the new page has a mark.
            @Override
            public void onPageChanged(int oldIndex, int currentIndex) {
                if(chapterId == null) {
                    int page = initialPage;
                }
                boolean marked = MarkManager.getInstance(pageInfo).isMarked(currentIndex);
                if(marked) {
                    bookmarkItem.setSelected(true);
                }else{
                    bookmarkItem.setSelected(false);
                }

            }

            @Override
            public void onPageVisible(int index) {
            }

            @Override
            public void onPageInvisible(int index) {
            }
            @Override
            public void onPageJumped() {

            }

            @Override
            public void onPagesWillRemove(int[] pageIndexes) {

            }

            @Override
            public void onPagesRemoved(boolean change, int[] pageIndexes) {

            }

            @Override
            public void onPagesInserted(boolean success, int dstIndex, int[] range) {

            }
            @Override
            public void onPagesWillInsert(int dstIndex, int[] range) {

            }

            @Override
            public void onPagesRotated(boolean success, int[] pageIndexes, int rotation) {

            }

            @Override
            public void onPagesWillRotate(int[] pageIndexes, int rotation) {

            }
        };
        readerController.addPageListener(pageListener);
        // onDocOpened sets the start page and starts the resource load. onClosing saves state
        // before the controller reports the close through onClose.
        OpenCallback openCallback = new OpenCallback() {
            private String text = "";

            @Override
            public void onDocOpened(MyBookView doc) {
                readerController.updateAnnotFlagsWithMode(BookPreferrence.getInstance().showHideAnnot(), BookPreferrence.isResource);
                // The dialog is shown only if none is tracked. showResources sets progressDialog
                // back to null, so the next open shows it again.
                if (progressDialog == null) {
                    showLoadingDialog(getString(R.string.pep_book_loading), false);
                }
                int page;
                // The chapter has priority over the requested page, and both are mapped by the
                // presenter. For a requested page, the index is lowered by one unless the screen
                // is landscape (Screen_State 1) and the index is odd: a mapped 8 in landscape
                // opens at 7, a mapped 7 in landscape stays 7, and any index in portrait is
                // lowered by one.
                if (chapterId != null) {
                    targetPage = ((ReaderContract.IReaderPresenter)getPresent()).getIndexOf(PageIndexUtils.getPageIndexByChapter(chapterId) + 1);
                    page = targetPage;
                } else if (initialPage != -1) {
                    targetPage = ((ReaderContract.IReaderPresenter)getPresent()).getIndexOf(initialPage);
                    page = targetPage;
                    if (page != -1 && (BookPreferrence.Screen_State != 1 || page % 2 == 0)) {
                        page--;
                    }
                } else {
                    page = BookDataUtils.getInstance().getLastReadPage(bookId, BookPreferrence.getInstance().getUid());
                }
                // Any result of 0 or below, including -1 from the mapping, opens page index 1.
                if (page <= 0) {
                    readerController.setPageIndex(1);
                } else {
                    readerController.setPageIndex(page);
                }
                if (MarkManager.getInstance(pageInfo).isMarked(readerController.getPageIndex())) {
                    bookmarkItem.setSelected(true);
                } else {
                    bookmarkItem.setSelected(false);
                }
                loadResourcesAsync();
                if (showHideAnnotItem != null) showHideAnnotItem.setSelected(BookPreferrence.getInstance().showHideAnnot());
            }

            // The resource load runs on the pool thread so the UI stays responsive. Its results
            // come back through showResources. It reads currentShare, which openBook sets before
            // the document is opened.
            private void loadResourcesAsync() {
                ThreadPoolManager.getDefault().execute(new Runnable() {
                    @Override
                    public void run() {
                        readerController.removeAnnotsMatching(new AnnotFilter() {
                            @Override
                            public boolean matches(String name) {
                                return false;
                            }
                        });
                        ((ReaderContract.IReaderPresenter)getPresent()).loadBookResources(bookId, currentShare.getVersion());
                    }
                });
            }

            // The saving dialog is skipped when the book failed to load. The FDF is saved only for
            // a changed document whose share is missing or owned by the current user. The last
            // page read is updated every time.
            @Override
            public void onClosing(boolean changed) {
                if (!BookPreferrence.isBookResError) {
                    showLoadingDialog(getString(R.string.pep_saveing), false);
                }
                if ((currentShare == null || currentShare.getVersion().equals(BookPreferrence.getInstance().getUid())) && changed) {
                    saveAnnotFile();
                }
                ((ReaderContract.IReaderPresenter)getPresent()).updateItem(readerController.getPageIndex(), bookId);
            }

            @Override
            public void onOpenFailed(MyBookView doc, String message) {
            }

            @Override
            public void onDocClosed(MyBookView doc) {
            }
        };
        BookManager.getInstance().setOpenCallback(openCallback);
        // The audio player is created hidden and added to the PDF view with wrap-content size
        // (-2), 70 dp above the bottom.
        pageTurnView = new AudioPlayerView(this);
        pageTurnView.hide();
        RelativeLayout.LayoutParams pageTurnParams = new RelativeLayout.LayoutParams(-2,-2);
        pageTurnParams.bottomMargin = CommonUtils.dpToPx(70);
        pdfView.addView((View)pageTurnView,pageTurnParams);
        // The cover loader gets the fragment manager before it is attached, so it can show
        // fragments.
        BookCoverLoader bookCoverLoader = new BookCoverLoader();
        bookCoverLoader.setFragmentManager(getSupportFragmentManager());
        readerController.attachModule(bookCoverLoader);

    }

    /**
     * Both panels are inflated once and kept detached. The bar code swaps them into the bottom
     * frame as needed.
     */
    private void initViews()  {
        pdfView = (SlidingPdfView) findViewById(R.id.pdfViewCtrl);

        topToolView = (FrameLayout) findViewById(R.id.topToolView);
        bottomToolView = (FrameLayout) findViewById(R.id.bottomToolView);
        penPanelView = View.inflate(this, R.layout.pen_edit_pep, null);
        lightPanelView = View.inflate(this, R.layout.v_edit_pep, null);
        penYellowButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_yellow);
        penBlueButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_blue);
        penRedButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_red);
        penBlackButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_black);
        penLineButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_line);
        penCurveButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_curve);
        penSquigglyButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_squlggly);
        penSmallButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_small);
        penMiddleButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_middle);
        penLargeButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_large);
        penEraserButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_eraser);
        penClearButton = (ImageView) penPanelView.findViewById(R.id.iv_pen_clear);
        finishPenButton = penPanelView.findViewById(R.id.tv_pen_finish);
        lightYellowButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_yellow);
        lightRedButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_red);
        lightBlueButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_blue);
        lightBlackButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_black);
        finishLightButton = lightPanelView.findViewById(R.id.tv_light_finish);
        lightEraserButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_eraser);
        lightClearButton = (ImageView) lightPanelView.findViewById(R.id.iv_light_clear);
    }


    /**
     * Works out the page's visible rect in PDF coordinates. If the page already has annotations,
     * the stored tap point is moved into PDF space, clamped into that rect and, when it lands on
     * an annotation, shifted to a free spot, then converted back to display space. On a page with
     * no annotations, the display point is used as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNoteEvent(ResourceHolderEvent event){
        ResourceBean resourceBean = event.getResource();
        PdfViewPresenter pdfViewPresenter = (PdfViewPresenter) BookManager.getInstance().getPresenter();
        Rect rect = pdfViewPresenter.getPageViewRect(noteTargetPage);
        RectF rectF = new RectF(rect.left,rect.top,rect.right,rect.bottom);
        pdfViewPresenter.convertDisplayRectToPageRect(rectF,rectF,noteTargetPage);
       pdfViewPresenter.convertPageRectToPdfRect(rectF,rectF,noteTargetPage);
        try
        {
            PDFPage pdfPage = pdfViewPresenter.getPdfPage(noteTargetPage);
            int annotCount = pdfPage.getAnnotCount();
            if(annotCount > 0)
            {
                pdfViewPresenter.convertDisplayPtToPageViewPt(lastNotePoint,lastNotePoint,noteTargetPage);
                pdfViewPresenter.convertPageViewPtToPdfPt(lastNotePoint,lastNotePoint,noteTargetPage);
                // 获取一个可以添加笔记的点
                lastNotePoint = AnnotPositionUtils.clampToRect(rectF, lastNotePoint);
                RectF annotRect = AnnotPositionUtils.findAnnotRectAt(lastNotePoint, pdfPage, annotCount);
                if(null != annotRect)
                {
                    lastNotePoint = AnnotPositionUtils.findFreePosition(annotRect, pdfPage, rectF, 0);
                }
                pdfViewPresenter.convertPdfPtToPageViewPt(lastNotePoint,lastNotePoint,noteTargetPage);
                pdfViewPresenter.convertPageViewPtToDisplayPt(lastNotePoint,lastNotePoint,noteTargetPage);
            }
        } catch (PDFException e)
        {
            e.printStackTrace();
        }
        AnnotData stamp = pdfViewPresenter.addStampAtPage(noteTargetPage, lastNotePoint, NoteResourceHelper.getInstance().buildContentJson(resourceBean, pageInfo), BookCoverLoader.buildExtra(resourceBean));
        // The placed stamp's page text and rect are recorded on the resource before it is inserted
        // into the database.
        resourceBean.setOri_tree_pos(MarkPositionHelper.buildPosition(((ReaderContract.IReaderPresenter)getPresent()).getTextAt(stamp.getPageIndex()), RectConverter.toRectF(stamp.getRect())));
        BookDataUtils.getInstance().insertToResource(resourceBean);
        pdfViewPresenter.clearToolState();
    }

    /**
     * Set by ShowNoteViewEvent and read by addNoteEvent once the note text comes back.
     */
    private PointF lastNotePoint;
    private int noteTargetPage;
    /**
     * Notes are refused on the first and last pages. With 100 pages, only indexes 1 to 98 are
     * accepted; otherwise the note tool is cleared with a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowNoteViewEvent(PointEvent event){

        int page = event.index;
        if(page <= 0 || page >= readerController.getPageCount() - 1 ){
            Toast.makeText(this, "该页面不能添加笔记", Toast.LENGTH_SHORT).show();
            BookPreferrence.getInstance().setIsToolHandler(false);
            readerController.clearToolState();
        }else{
            NoteEditor noteEditor = new NoteEditor(bookId,event.index);
            noteEditor.setListener(new NoteEditor.CancelListener(){
                @Override
                public void onCancelled() {
                    readerController.clearToolState();
                }

            });
            noteEditor.showNoteEditor(this, "");
            // The point and page are stored for addNoteEvent, which places the note once its text
            // is ready.
            lastNotePoint = event.point;
            noteTargetPage  = event.index;
        }
    }


    /**
     * 打开书籍
     */
    public void openBook(String bookId,BookInfoEvent bookInfoEvent) {
        // The share is replaced even with null and then defaulted below. An orientation other than
        // portrait or landscape leaves the layout mode unchanged.
        this.currentShare = bookInfoEvent;
        MarkManager.getInstance(pageInfo).loadMarks(bookId);
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ) {
            readerController.setPageLayoutMode(1);
            BookPreferrence.Screen_State = 2;
        }else  if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            readerController.setPageLayoutMode(4);
            BookPreferrence.Screen_State = 1;
        }
        DocSource doc = new DocSource();
        // The PDF path is the book directory followed by "<bookId>/<bookId>.pdf".
        doc.setPath(BookPreferrence.getInstance().getBookDir51() + bookId +"/"+  bookId + ".pdf");
        doc.setBookId(bookId);
        // With no share given, a default one is built from the book's upload path, owned by the
        // current user, with the book id as subject.
        if(currentShare == null) {
            currentShare = new BookInfoEvent(BookPreferrence.getInstance().getUploadBookPath(bookId));
            currentShare.setVersion(BookPreferrence.getInstance().getUid());
            currentShare.setSubject(bookId);
        }
        BookManager.getInstance().openDocument(doc);
    }

    /**
     * Events with an empty id are ignored. Before the share is switched, changed annotations are
     * saved if the current share belongs to the user. A share owned by another user queues an FDF
     * sync and a resource download under this book; the user's own share reopens the book at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubEvent(BookInfoEvent e) {
        if(EmptyChecker.isEmpty(e.getId())) return;
        if (currentShare.getVersion().equals(BookPreferrence.getInstance().getUid())) {
            if (readerController.isAnnotChanged())  saveAnnotFile();
        }
        showLoadingDialog(getString(R.string.pep_res_loading),true);
        this.currentShare = e;
        if(!BookPreferrence.getInstance().isCurrentUser(e.getVersion())) {
            SyncGroup ft = new SyncGroup(bookId, 5, false);
            ft.addTask(new FdfSyncTask(bookId));
            ft.addTask(new ResourceSubDownTask(e.getVersion(),e.getSubject()));
            DownloadManager.getInstance().addGroup(ft);
        }else {
            if(readerController != null) openBook(bookId,e);
        }

        // Type 1 hides the bookmark, sync, search and editing items. Any other type shows them
        // again. Items that config never created are skipped.
        if (1 == e.getType())
        {
            bookmarkItem.getContentView().setVisibility(View.GONE);
            syncItem.getContentView().setVisibility(View.GONE);
            searchItem.getContentView().setVisibility(View.GONE);
            if (noteItem != null) noteItem.getContentView().setVisibility(View.GONE);
            if (highlightItem != null) highlightItem.getContentView().setVisibility(View.GONE);
            if (inkItem != null) inkItem.getContentView().setVisibility(View.GONE);
            if (chapterListItem != null) chapterListItem.getContentView().setVisibility(View.GONE);
        } else {
            bookmarkItem.getContentView().setVisibility(View.VISIBLE);
            syncItem.getContentView().setVisibility(View.VISIBLE);
            searchItem.getContentView().setVisibility(View.VISIBLE);
            if (noteItem != null) noteItem.getContentView().setVisibility(View.VISIBLE);
            if (highlightItem != null) highlightItem.getContentView().setVisibility(View.VISIBLE);
            if (inkItem != null) inkItem.getContentView().setVisibility(View.VISIBLE);
            if (chapterListItem != null) chapterListItem.getContentView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the user's own share imports its FDF, from the app path plus "<id>/<subject>.fdf". The
     * resource stamps are added in both cases, and the pages are redrawn before the visibility
     * preference is applied.
     */
    @Override
    public void showResources(List<AnnotData> annotDataList) {
        if(BookPreferrence.getInstance().getUid().equals(currentShare.getVersion())) {
            FdfImport fdfImport = new FdfImport(BookPreferrence.getInstance().getAppFilePath() + currentShare.getId() +"/"+ currentShare.getSubject() + ".fdf");
            readerController.importFdf(fdfImport);
        }
        readerController.addStamps(annotDataList);
        readerController.refreshVisiblePages();
        progressDialog = null;
        applyAnnotVisibility();
        hideLoading();
    }

    /**
     * isShow means the bars are visible now, so true runs the hide animations. The show path makes
     * the bars visible at once, so the slide-in can be seen.
     */
    public void animateBars(boolean isShow) {
        if (isShow) {
            topToolView.startAnimation(topHideAnimation);
            bottomToolView.startAnimation(bottomHideAnimation);
        } else {
            topToolView.startAnimation(topShowAnimation);
            topBar.getContentView().setVisibility(View.VISIBLE);
            bottomToolView.startAnimation(bottomShowAnimation);
            bottomBar.getContentView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * The sets are created only on the first call. Offsets are relative to each view's own size:
     * -1 is one height above, 1 is one height below, each over 300 ms.
     */
    void initAnimations() {
        if (topShowAnimation == null) {
            topShowAnimation = new AnimationSet(true);
            topHideAnimation = new AnimationSet(true);
            bottomShowAnimation = new AnimationSet(true);
            bottomHideAnimation = new AnimationSet(true);
        }

        TranslateAnimation topShowTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0);
        topShowTranslate.setDuration(300);
        topShowAnimation.addAnimation(topShowTranslate);
        topShowAnimation.setDuration(300);
        TranslateAnimation topHideTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        topHideTranslate.setDuration(300);
        topHideAnimation.addAnimation(topHideTranslate);
        topHideAnimation.setDuration(300);
        TranslateAnimation bottomShowTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        bottomShowTranslate.setDuration(300);
        bottomShowAnimation.addAnimation(bottomShowTranslate);
        bottomShowAnimation.setDuration(300);
        TranslateAnimation bottomHideTranslate = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        bottomHideTranslate.setDuration(300);
        bottomHideAnimation.addAnimation(bottomHideTranslate);
        bottomHideAnimation.setDuration(300);

        topShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                topBar.getContentView().setVisibility(View.VISIBLE);
            }
        });
        bottomShowAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                bottomBar.getContentView().setVisibility(View.VISIBLE);
            }
        });

        topHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            // Hiding the top bar also clears any active tool. The check covers an animation that
            // ends after onDestroy has dropped the controller.
            public void onAnimationEnd(Animation animation) {
                topBar.getContentView().setVisibility(View.GONE);
                if(readerController != null)
                 readerController.clearToolState();
            }
        });
        bottomHideAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                bottomBar.getContentView().setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDataSuccess() {

    }



    @Override
    public void onClose() {
        // onClose may arrive after the activity is already finishing, for example after the
        // back item called finish. Calling finish again is skipped.
        if(this.isFinishing()) return;
        finish();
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
    public PepBaseTitleView createTitleBar() {
        return null;
    }

    @Override
    protected void beforCreatView(Bundle savedInstanceState) {

    }


    /**
     * Casts the base class's mData to BookBean.
     */
    public BookBean getBookBean(){
        return (BookBean)mData;
    }

    /**
     * Synchronized, so two sync taps cannot save at the same time. The annotation file is saved
     * only when the share is missing or the user's own and the document changed. Notes are saved
     * only for an existing share that the user owns.
     */
    public synchronized void syncCloud() {
        readerController.clearToolState();
        ((ReaderContract.IReaderPresenter)getPresent()).updateItem(readerController.getPageIndex(), bookId);
        if ((currentShare == null || currentShare.getVersion().equals(BookPreferrence.getInstance().getUid())) && readerController.isAnnotChanged()) {
            saveAnnotFile();
        }
        if (currentShare != null && currentShare.getVersion().equals(BookPreferrence.getInstance().getUid())) {
            ((ReaderContract.IReaderPresenter)getPresent()).saveNote(currentShare.getVersion(), bookId);
        }
    }

    /**
     * The title is loaded on a pool thread. A name longer than 12 characters keeps its first 12
     * and gets "...", so a 15-character name becomes 12 characters plus "...". On failure, the
     * error flag is set and an empty title is still posted.
     */
    public void initTopBar() {
        topBar = new TB_AnnotsBar(this);
        ((TB_AnnotsBar) topBar).setInterceptTouch(false);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setBackgroundColor(getResources().getColor(R.color.pep_title_color));
        topBar.setItemSpace(1);
        // The bar's view is attached before items are created, and items are added at the end
        // depending on the config.
        topToolView.addView(topBar.getContentView());

        int topItemPadding = 8;
        int padding = CommonUtils.dpToPx(topItemPadding);
        searchItem = new BaseItemImpl(getApplicationContext());
        searchItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_SEARCH_TAG);
        searchItem.setImageResource(R.drawable.ic_pep_search);
        searchItem.setText(getString(R.string.pep_search));
        searchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              openSearch();
                animateBars(topBar.getContentView().getVisibility() == View.VISIBLE);
            }
        });
        searchItem.getContentView().setPadding(padding, 0, padding, 0);

        syncItem = new BaseItemImpl(getApplicationContext());
        syncItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_SEARCH_TAG);
        syncItem.setImageResource(R.drawable.ps_cloud_selecter);
        syncItem.setText(getString(R.string.read_str_synchro));
        syncItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                syncCloud();
            }
        });
        syncItem.getContentView().setPadding(padding, 0, padding, 0);

        bookmarkItem = new BaseItemImpl(getApplicationContext());
        bookmarkItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_READINGMARK_TAG);
        bookmarkItem.setImageResource(R.drawable.bookmark_topbar_blue_add_selector);
        bookmarkItem.setText(getString(R.string.rd_bar_bookmark));
        bookmarkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 cannot be bookmarked, so a warning toast is shown instead.
                if (readerController.getCurrentPage() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.pep_mark_warn), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    toggleBookmark();
                }
            }
        });
        bookmarkItem.getContentView().setPadding(padding, 0, padding, 0);
        if (config.isMore()) {
            // showTrans is true unless a more menu exists with both Share and transList set. In
            // that case the more item shows the transfer icon and opens the transfer list;
            // otherwise it shows the plain more icon with no click listener.
            boolean showTrans = !(config.getMoreMenu() != null && config.getMoreMenu().Share && config.getMoreMenu().transList);
            moreItem = new BaseItemImpl(getApplicationContext());
            moreItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_MORE_TAG);
            moreItem.setImageResource(showTrans ? R.drawable.trans_selecter : R.drawable.ps_more_selecter);
            moreItem.setText(getString(showTrans ? R.string.pep_transfers : R.string.bookshell_str_more));
            if(showTrans)  moreItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TransListDia transListDia = TransListDia.newInstance(bookId);
                    transListDia.show(getSupportFragmentManager(),"Trans");
                }
            });
            moreItem.getContentView().setPadding(padding, 0, padding, 0);
        }
        backItem = new BaseItemImpl(this);
        backItem.setImageResource(R.drawable.pep_back);
        backItem.setText(getString(R.string.hm_back));
        backItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This flag stops onDestroy from sending the non-user exit event. Closing through
                // the controller lets onClosing save before onClose finishes the
                // activity.
                exitByUser = true;
               if (!BookPreferrence.isBookResError) {
                   if (readerController != null)
                       readerController.close();
                   else finish();
               }else
                   finish();
                UmsAgent.onEvent("jx200016", String.format("%s",bookId));
            }
        });
        backItem.getContentView().setPadding(CommonUtils.dpToPx(5), 0, CommonUtils.dpToPx(20), 0);
        ThreadPoolManager.getDefault().execute(new Runnable() {
            String title = "";

            @Override
            public void run() {
                try {
                    title = BookDataUtils.getInstance().findSingleBook(bookId).getName();
                    if(title.length() > 12) {
                        title = title.substring(0, 12);
                        title += "...";
                    }
                } catch (Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BookPreferrence.isBookResError = true;
                            Toast.makeText(getApplicationContext(), getString(R.string.pep_book_error), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
                // Posted to the main thread, which is still inside initTopBar at that point, so
                // titleItem is assigned below before this runs.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleItem.setText(title);
                    }
                });
            }
        });
        titleItem = new BaseItemImpl(this);
        titleItem.setTextSize(getResources().getDimension(R.dimen.sp_6));
        titleItem.setTextColor(getResources().getColor(R.color.black));
        // moreItem is null when the more config is off, hence the null check.
        for (IBaseItem item : new IBaseItem[]{backItem, bookmarkItem, syncItem, searchItem, moreItem}) if (item != null) item.setTextColor(getResources().getColor(R.color.black));
        topBar.addView(titleItem, BaseBar.TB_Position.Position_CENTER);
        if (config.isBack())
            topBar.addView(backItem, BaseBar.TB_Position.Position_LT);
        if (config.isAddBookMark())
            topBar.addView(bookmarkItem, BaseBar.TB_Position.Position_RB);
        if (config.isSync())
          topBar.addView(syncItem, BaseBar.TB_Position.Position_RB);
        if (config.isSearch())
          topBar.addView(searchItem, BaseBar.TB_Position.Position_RB);
        // moreItem is added only when the config flag that created it is set, and only for
        // bookType 0.
        if (bookType == 0 && config.isMore())
           topBar.addView(moreItem, BaseBar.TB_Position.Position_RB);
    }

    /**
     * Without a thread mode, this runs on the posting thread. Flag 1 opens the resource at the
     * current page, flag 2 shows it, and any other flag removes it.
     */
    @Subscribe
    public void openRes(PepContent event) {
        if(event.flag == 1){
            BookCoverLoader.openResource(this,event,bookId,pageTurnView,readerController.getPageIndex());
        }else if(event.flag == 2){
            ((ReaderContract.IReaderPresenter)getPresent()).showContent(event);
        }else{
            ((ReaderContract.IReaderPresenter)getPresent()).removeContent(event);
        }
    }
    @Subscribe
    public void openRes(EditResEvent event) {
        BookCoverLoader.openAnnotResource(this,event.getAnnot(),bookId,pageTurnView,event.getPdfViewCtrl());
    }

    /**
     * A marked page is unmarked at once. Otherwise, large screens open BookmarkActivity, whose
     * result is handled in onActivityResult, and other screens show a dialog. Empty text returns
     * false after a toast; valid text adds the mark and returns true. The analytics event fires on
     * every path.
     */
    @SuppressLint("RestrictedApi")
    public void toggleBookmark() {
        final int pageNumber = readerController.getCurrentPage();
        if (MarkManager.getInstance(pageInfo).isMarked(pageNumber)) {
            MarkManager.getInstance(pageInfo).deleteMark(pageNumber);
            bookmarkItem.setSelected(false);
        } else {
            if (DeviceUtils.isLargeScreen(this)) {
                Intent intent = new Intent(this, BookmarkActivity.class);
                intent.putExtra("currentPage", pageNumber);
                intent.putExtra("orientation", getResources().getConfiguration().orientation);
                startActivityForResult(intent, bookmarkRequestCode);
            } else {
                bookmarkDialog = new CommonDialog(this, R.layout.dia_mark_pep,"添加书签","确认","取消");
                bookmarkDialog.showDialog();
                bookmarkDialog.setOnDiaLogListener(new CommonDialog.OnDialogListener() {
                    @Override
                    public boolean dialogPositiveListener(View v, DialogInterface dialog, int which) {
                        String bookmarkContent = ((EditText) v.findViewById(R.id.edit_addmark)).getText().toString().trim();
                        if (EmptyChecker.isEmpty(bookmarkContent)) {
                            Toast.makeText(getApplicationContext(), getString(R.string.name_no_empty), Toast.LENGTH_SHORT).show();
                            return false;
                        } else {
                            MarkManager.getInstance(pageInfo).addMark(pageNumber, bookmarkContent, bookId);
                            bookmarkItem.setSelected(true);
                            return true;
                        }
                    }

                    @Override
                    public void dialogNegativeListener(View v, DialogInterface dialog, int which) {

                    }

                });
            }
        }
        UmsAgent.onEvent("jx200010", bookId);
    }


    /**
     * Creates the presenter for this view and stores it through setPresenter before returning it.
     */
    public BookPagePresenter newPresenter() {
        BookPagePresenter presenter = new BookPagePresenter(this);
        setPresenter(presenter);
        return presenter;
    }

    /**
     * Only deselects the three buttons given. Callers select the tapped button themselves before
     * calling this.
     */
    public void selectOnly(ImageView okButton, ImageView okButton2, ImageView okButton3) {
        okButton.setSelected(false);
        okButton2.setSelected(false);
        okButton3.setSelected(false);
    }

    /**
     * Makes Ink active again, since the eraser may have replaced it, and sets the highlight
     * thickness and opacity again along with the new color. The raw color int is included in the
     * analytics text.
     */
    public void setHighlightColor(int c) {
        lightEraserButton.setSelected(false);
        readerController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        highlightHandler.setColor(c);
        highlightHandler.setOpacity(50);
        highlightHandler.setThickness(10f);
        UmsAgent.onEvent("jx200007", "点击[荧光笔]（" + c + "）");
    }

    public void setPenOptionsVisible(boolean visible) {
        if (visible) {
            penSmallButton.setVisibility(View.VISIBLE);
            penMiddleButton.setVisibility(View.VISIBLE);
            penLargeButton.setVisibility(View.VISIBLE);
        } else {
            penSmallButton.setVisibility(View.GONE);
            penMiddleButton.setVisibility(View.GONE);
            penLargeButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns elapsed whole seconds. A start of 10000 ms with now at 75500 ms gives 65500 / 1000 =
     * 65, so "ut:65". A start of 0 gives "ut:0".
     */
    public static String formatReadTime(long startTime) {
        long now = System.currentTimeMillis();
        if (startTime == 0) {
            return "ut:0";
        }
        return "ut:" + String.valueOf(((now - startTime) / 1000));
    }

    @Override
    public void showPageInfo(BookPageInfo pageInfo) {
        // The MarkManager calls above pass this field, which stays null until the presenter
        // delivers it.
        this.pageInfo = pageInfo;
    }

    /**
     * Parses the resource JSON, builds the stamp content from it, places the stamp at the given
     * point, and hands the placed stamp to the presenter to show.
     */
    public void addNoteFromJson(PointF point, String content){
        ResourceBean resourceBean = JsonUtil.getInstance().fromJson(content,ResourceBean.class);
        AnnotData stamp = NoteResourceHelper.getInstance().buildPepBookResource(resourceBean,bookId,pageInfo);
        AnnotData placedStamp = readerController.addStampAtPoint(point,stamp.getContent(),BookCoverLoader.buildExtra(resourceBean));
        ((ReaderContract.IReaderPresenter)getPresent()).showResource(resourceBean, placedStamp);
    }

    @Override
    public void hideLoadingDialog() {

    }
}
