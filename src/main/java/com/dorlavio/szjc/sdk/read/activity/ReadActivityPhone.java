/*
 * Runs the phone reading screen for one book. It opens the book's PDF through BookManager and its
 * PdfViewPresenter, builds the top and bottom toolbars from a ConfigBean read at start-up, and
 * hosts the pen, highlighter, note, bookmark and resource tools. initData wires everything in a
 * fixed order: views, top bar, bottom bar, presenter, reader modules, animations, then openBook,
 * because each step uses fields set by the one before. EventBus events for sync, page, note, rect
 * and content drive most later changes. The shared syncInfo decides whether local annotations
 * count as the user's own, which controls saving to and importing from an FDF file and which
 * version's resources are loaded after onDocOpened.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.app.Dialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.pdf.PDFPage;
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
import com.zaltero.uiextensions60.utils.AppDisplay;
import com.zaltero.uiextensions60.utils.AppResource;
import com.dorlavio.szjc.sdk.PepManager;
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
import com.dorlavio.szjc.sdk.player.AudioPlayerView;
import com.dorlavio.szjc.sdk.read.contract.BookPagePresenter;
import com.dorlavio.szjc.sdk.read.contract.ReaderContract;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.bean.EditResEvent;
import com.dorlavio.szjc.sdk.read.dia.TransListDia;
import com.dorlavio.szjc.sdk.read.fragment.ChapterListFragment;
import com.dorlavio.szjc.sdk.read.fragment.ResListFragment;
import com.dorlavio.szjc.sdk.read.handler.NoteEditor;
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
import com.dorlavio.szjc.sdk.read.utils.DragFloatActionButton;
import com.dorlavio.szjc.sdk.read.utils.LayoutUtils;
import com.dorlavio.szjc.sdk.read.utils.NoteResourceHelper;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.read.utils.ReaderManager;
import com.dorlavio.szjc.sdk.read.view.FloatPopup;
import com.dorlavio.szjc.sdk.read.view.SlidingPdfView;
import com.dorlavio.szjc.sdk.read.view.TB_AnnotsBar;
import com.dorlavio.szjc.sdk.read.view.TitlePopup;
import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.ConfigPathUtils;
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
 * Implements CloseListener and registers itself with the controller in initReader, so closing the
 * controller can end in onClose, which finishes the activity.
 */
public class ReadActivityPhone extends BasePepActivity<BookBean, Constract.IPresenter> implements ReaderContract.IReaderView, CloseListener {
    /**
     * Bottom-bar items stay null until initBottomBar creates them, and most are created only when
     * their ConfigBean flag is set, so code outside initBottomBar null-checks the optional ones
     * before use.
     */
    public CircleItemImpl chapterListItem = null;
    public CircleItemImpl resListItem = null;
    public CircleItemImpl annotToggleItem = null;
    public CircleItemImpl hideDivItem = null;

    public CircleItemImpl inkItem = null;
    public CircleItemImpl highlightItem = null;
    public CircleItemImpl noteItem = null;
    public CircleItemImpl pagingItem = null;

    /**
     * Always created in initBottomBar; its selected state mirrors whether MarkManager holds a mark
     * for the current page and is updated on open, on every page change, after the add dialog's OK
     * and in toggleBookmark.
     */
    public CircleItemImpl bookmarkItem = null;
    /**
     * Audio player overlay added to pdfView in initReader and handed to BookCoverLoader whenever a
     * resource is opened; playback stops in onPause and the player is released and nulled in
     * onDestroy.
     */
    public AudioPlayerView pageFlipView;
    /**
     * Requested start page from the "page" extra, -1 when absent; onDocOpened ignores it when a
     * chapterId extra is present and resolves it into chapterPage otherwise.
     */
    int initialPage;
    int chapterPage;
    String chapterId;
    private SlidingPdfView pdfView;
    private PdfViewPresenter pdfController;
    private String bookId;
    /**
     * Read from the "bookType" extra with default 0; 1 puts searchItem on the top bar instead of
     * moreItem, and only 0 lets resListItem join the bottom bar.
     */
    private int bookType;
    private BaseBarImpl topBar;
    private BaseBarImpl bottomBar;
    private FrameLayout topToolLayout;
    private FrameLayout bottomToolLayout;
    /**
     * Inflated once in initViews and not attached; enterPenMode swaps it into bottomToolLayout in
     * place of the bottom bar and restoreBottomBar swaps the bar back.
     */
    private View penEditView;
    private IBaseItem refreshItem;
    private IBaseItem searchItem;
    private IBaseItem backItem;
    private IBaseItem titleItem;
    private IBaseItem moreItem;
    private IBaseItem transItem;
    /**
     * Built once in initAnimations and started on the tool layouts by toggleBars; their end
     * listeners set the bars' final visibility.
     */
    private AnimationSet topHideAnim;
    private AnimationSet topShowAnim;
    private AnimationSet bottomShowAnim;
    private AnimationSet bottomHideAnim;
    /**
     * Stored by showPageInfo when the presenter delivers it; MarkManager.getInstance and
     * NoteResourceHelper take it as an argument.
     */
    private BookPageInfo pageInfo;
    public ImageView penYellow;
    public ImageView penBlack;
    public ImageView penLine;
    public ImageView penEraser;
    private View lightEditView;
    private View penFinishView;
    private View lightFinishView;
    public ImageView lightYellow;
    public ImageView lightRed;
    public ImageView lightBlue;
    public ImageView lightBlack;
    /**
     * Fetched in enterHighlightMode; setHighlightColor dereferences it, so the colour buttons only
     * work after that method has run.
     */
    private InkToolHandler highlighterHandler;
    private SquigglyToolHandler squigglyHandler;
    public ImageView lightEraser;
    public ImageView lightClear;
    private LineToolHandler lineHandler;
    public ImageView penSquiggly;
    public ImageView penClear;
    public ImageView penMiddle;
    public ImageView penBlue;
    /**
     * Pen state shared by the pen panel's listeners: penColor and penThickness hold the current
     * choice, and applyPenSettings pushes them to the handler chosen by currentToolMode.
     */
    private InkToolHandler penInkHandler;
    private int penColor;
    public ImageView penRed;
    private int penThickness;
    /**
     * Stays 0 until enterPenMode, selectInkTool or a shape button sets it; applyPenSettings acts
     * only for INK_MODE and LINE_MODE, so 0 and SQUIGGLY_MODE make it do nothing beyond clearing
     * the eraser selection.
     */
    private int currentToolMode = 0;
    public ImageView penLarge;
    public ImageView penSmall;
    public ImageView penCurve;
    /**
     * Values for currentToolMode; they are compared by value only and never reassigned.
     */
    private static int LINE_MODE = 1;
    private static int INK_MODE = 2;
    private static int SQUIGGLY_MODE = 3;
    /**
     * Set true only by the back item; onDestroy sends its extra analytics event only when the
     * activity is destroyed with this still false.
     */
    public  boolean exiting=false;
    /**
     * Set by openBook, which builds a default for the current user when none is given, and
     * replaced by SubEvent. When its version equals the current uid, local annotations are treated
     * as the user's own: they are saved on close and refresh and imported in showResources.
     */
    private BookInfoEvent syncInfo;
    /**
     * Tap point and page recorded by ShowNoteViewEvent and read later by addNoteEvent when a
     * resource is chosen for the note.
     */
    private PointF notePoint;
    private int notePage;
    /**
     * Reset in every onStart, so the reading time reported in onDestroy counts from the last time
     * the screen came to the front.
     */
    public long startTime = 0;
    /**
     * Parsed in initData before the toolbars are built, because initTopBar and initBottomBar read
     * its flags to decide which items exist.
     */
    private ConfigBean config;
    /**
     * Static, so its value is shared by every instance of this activity and survives recreation;
     * it starts false.
     */
    private static boolean pageTurnMode;
    /**
     * Kept so onStart can call dismissIfDragging on it; showResList first looks for an existing
     * one under the "resList" tag.
     */
    private ResListFragment resListFragment;
    private DragFloatActionButton floatButton;

    /**
     * Builds the bookmark-name dialog from the note-edit layout by showing the mark EditText and
     * hiding the note field. OK starts disabled and grey and is enabled only while the trimmed
     * text is non-empty, so "  " keeps it disabled while " ch1 " enables it and is stored as
     * "ch1".
     */
    private void showAddBookmarkDialog() {
        View customView = View.inflate(this, R.layout.dia_note_edit, null);
        TextView title = (TextView) customView.findViewById(R.id.rd_note_dialog_edit_title);
        final EditText markEdit = (EditText) customView.findViewById(R.id.edit_addmark);
        markEdit.setVisibility(View.VISIBLE);
        customView.findViewById(R.id.rd_note_dialog_edit).setVisibility(View.GONE);

        Button cancel = (Button) customView.findViewById(R.id.rd_note_dialog_edit_cancel);
        final Button ok = (Button) customView.findViewById(R.id.rd_note_dialog_edit_ok);


        customView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final Dialog dialog = new Dialog(ReadActivityPhone.this, R.style.rv_dialog_style);
        AppDisplay appDisplay = AppDisplay.getInstance(this);
        // The dialog takes the text-edit width from AppDisplay and wraps its height;
        // FLAG_FULLSCREEN keeps its window full-screen over the reader.
        dialog.setContentView(customView, new ViewGroup.LayoutParams(appDisplay.getUITextEditDialogWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.dlg_title_bg_4circle_corner_white);

        title.setText("添加书签");
        ok.setEnabled(false);
        ok.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
        markEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                // Any exception while reading the text falls back to the disabled grey state, so
                // OK can never stay enabled after a failure.
                try {
                    if (!TextUtils.isEmpty(markEdit.getText().toString().trim())) {
                        ok.setEnabled(true);
                        ok.setTextColor(CommonUtils.getColor(R.color.dlg_bt_text_selector));

                    } else {
                        ok.setEnabled(false);
                        ok.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ok.setEnabled(false);
                    ok.setTextColor(CommonUtils.getColor(R.color.pep_light_gray));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bookName = markEdit.getText().toString().trim();
                // The page index is read when OK is tapped, so the mark goes on the page showing
                // at that moment.
                MarkManager.getInstance(pageInfo).addMark(pdfController.getPageIndex(), bookName, bookId);
                bookmarkItem.setSelected(true);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Flips the persisted annotation flag, then makes the item's selected state and label follow
     * it (the hide label while annotations show) and pushes the flag, with the static isResource
     * mode, to the controller.
     */
    private void toggleAnnots() {
        BookPreferrence.getInstance().setShowHideAnnot(!BookPreferrence.getInstance().showHideAnnot());
        annotToggleItem.setSelected(BookPreferrence.getInstance().showHideAnnot());
        annotToggleItem.setText(getString(BookPreferrence.getInstance().showHideAnnot() ? R.string.pep_hide : R.string.pep_show));
        pdfController.updateAnnotFlagsWithMode(BookPreferrence.getInstance().showHideAnnot(), BookPreferrence.isResource);

    }

    /**
     * Flips the persisted div flag, copies it into the static ScreenState.showDiv and redraws
     * visible pages so the change appears at once; the label text stays the same in both states.
     */
    private void toggleDiv() {
        BookPreferrence.getInstance().setShowHideDiv(!BookPreferrence.getInstance().showHideDiv());
        hideDivItem.setSelected(BookPreferrence.getInstance().showHideDiv());
        hideDivItem.setText(getString(R.string.pep_hidediy));
        ScreenState.showDiv = BookPreferrence.getInstance().showHideDiv();
        pdfController.refreshVisiblePages();

    }

    /**
     * Only registers a listener that dismisses the search when it is cancelled; both callers
     * toggle the bars right after.
     */
    private void openSearch() {
        pdfController.setSearchListener(new SearchListener() {
            @Override
            public void onSearchCancel() {
                pdfController.dismissSearch();
            }
        });
    }

    /**
     * Does nothing when the book failed to load. Otherwise the target is app path + the book's
     * upload path + bookId + ".fdf"; an old file is deleted first so the export starts from an
     * empty file, then the controller exports with the Link, Screen, Stamp and Popup annotation
     * types passed in.
     */
    private void saveAnnotFile() {
        if (!BookPreferrence.isBookResError) {
            String fdfFile = BookPreferrence.getInstance().getAppFilePath() + BookPreferrence.getInstance().getUploadBookPath(bookId) + bookId + ".fdf";
            File file = new File(fdfFile);
            if (file.exists()) {
                file.delete();
            }
            pdfController.exportAnnotsToFdf(fdfFile, AnnotType.Link.getType(), AnnotType.Screen.getType(), AnnotType.Stamp.getType(), AnnotType.Popup.getType());
        }
    }

    /**
     * Switches between page-turn and tool-handler modes in the preferences and the paging item's
     * selection, choosing the branch from pageTurnMode; it does not change pageTurnMode, so the
     * caller must update it.
     */
    private void togglePageTurn() {
        if (!pageTurnMode) {
            pagingItem.setSelected(true);
            BookPreferrence.getInstance().setIsToolHandler(false);
            BookPreferrence.getInstance().setOpenPageTurn(true);
        } else {
            pagingItem.setSelected(false);
            BookPreferrence.getInstance().setIsToolHandler(true);
            BookPreferrence.getInstance().setOpenPageTurn(false);
        }

    }

    /**
     * Must run before initTopBar, which installs the float button's listener, and before the pen
     * and highlight modes, which use the panel buttons cached here.
     */
    private void initViews() {

        LayoutUtils.adaptLayout(this, (RelativeLayout) findViewById(R.id.readView));

        pdfView = (SlidingPdfView) findViewById(R.id.pdfViewCtrl);

        topToolLayout = (FrameLayout) findViewById(R.id.topToolView);
        bottomToolLayout = (FrameLayout) findViewById(R.id.bottomToolView);
        penEditView = View.inflate(this, R.layout.pen_edit_phone_pep, null);
        lightEditView = View.inflate(this, R.layout.v_edit_pep, null);
        floatButton = (DragFloatActionButton) findViewById(R.id.drag_float_action_button);
        floatButton.setVisibility(View.VISIBLE);

        //钢笔
        penYellow = (ImageView) penEditView.findViewById(R.id.iv_pen_yellow);
        penBlue = (ImageView) penEditView.findViewById(R.id.iv_pen_blue);
        penRed = (ImageView) penEditView.findViewById(R.id.iv_pen_red);
        penBlack = (ImageView) penEditView.findViewById(R.id.iv_pen_black);

        penLine = (ImageView) penEditView.findViewById(R.id.iv_pen_line);
        penCurve = (ImageView) penEditView.findViewById(R.id.iv_pen_curve);

        penSmall = (ImageView) penEditView.findViewById(R.id.iv_pen_small);
        penMiddle = (ImageView) penEditView.findViewById(R.id.iv_pen_middle);
        penLarge = (ImageView) penEditView.findViewById(R.id.iv_pen_large);

        penEraser = (ImageView) penEditView.findViewById(R.id.iv_pen_eraser);
        penSquiggly = (ImageView) penEditView.findViewById(R.id.iv_pen_squlggly);

        penClear = (ImageView) penEditView.findViewById(R.id.iv_pen_clear);
        penFinishView = penEditView.findViewById(R.id.tv_pen_finish);

        //荧光笔
        lightYellow = (ImageView) lightEditView.findViewById(R.id.iv_light_yellow);
        lightRed = (ImageView) lightEditView.findViewById(R.id.iv_light_red);
        lightBlue = (ImageView) lightEditView.findViewById(R.id.iv_light_blue);
        lightBlack = (ImageView) lightEditView.findViewById(R.id.iv_light_black);

        lightFinishView = lightEditView.findViewById(R.id.tv_light_finish);
        lightEraser = (ImageView) lightEditView.findViewById(R.id.iv_light_eraser);
        lightClear = (ImageView) lightEditView.findViewById(R.id.iv_light_clear);

    }

    /**
     * Accepts a note only when the page index lies strictly between 0 and the last page: with 100
     * pages, indices 1 to 98 pass and 0 and 99 are refused.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ShowNoteViewEvent(PointEvent event) {
        if (event.index > 0 && event.index < pdfController.getPageCount() - 1) {
            // Cancelling the editor clears the controller's tool state so the note tool does not
            // stay armed.
            final NoteEditor addNoteEditor = new NoteEditor(bookId, event.index);
            addNoteEditor.setListener(new NoteEditor.CancelListener() {
                @Override
                public void onCancelled() {
                    pdfController.clearToolState();
                }
            });
            addNoteEditor.showNoteEditor(this, "");
            // Point and page are saved after the editor is shown; addNoteEvent uses them when the
            // note's resource arrives.
            this.notePoint = event.point;
            notePage = event.index;
        } else {
            // On refusal the tool-handler flag is cleared and the tool state reset, so the next
            // tap on the page is not taken as another note.
            Toast.makeText(this, "该页面不能添加笔记", Toast.LENGTH_SHORT).show();
            BookPreferrence.getInstance().setIsToolHandler(false);
            pdfController.clearToolState();
        }
    }

    /**
     * Ignores events with an empty id. If the current syncInfo is the user's own and annotations
     * changed, they are saved before syncInfo is replaced, because the reload that follows
     * rebuilds the annotations from the new version.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SubEvent(BookInfoEvent event) {
        if (!EmptyChecker.isEmpty(event.getId())) {
            //同步前先保存本地批注
            if (this.syncInfo.getVersion().equals(BookPreferrence.getInstance().getUid()) && pdfController.isAnnotChanged()) {
                saveAnnotFile();
            }
            showLoadingDialog(getString(R.string.pep_res_loading), true);
            this.syncInfo = event;
            // A version other than the current user's queues one SyncGroup with an FDF sync task
            // and a resource download; the book is not reopened in this branch. The user's own
            // version reopens the book at once with the new syncInfo.
            if (!BookPreferrence.getInstance().isCurrentUser(event.getVersion())) {//与当前课堂版本不相同，才同步
                SyncGroup task = new SyncGroup(bookId, 5, false);
                //同步fdf
                task.addTask(new FdfSyncTask(bookId));
                //同步课堂版本
                task.addTask(new ResourceSubDownTask(event.getVersion(), event.getSubject()));
                DownloadManager.getInstance().addGroup(task);
            } else {
                if (pdfController != null) {
                    openBook(bookId, syncInfo);
                }
            }


            // Type 1 hides the bookmark, refresh, search, note, highlight, ink and chapter items
            // and any other type shows them again; the optional items are null-checked because
            // config may not have created them.
            if (1 == event.getType()) {
                bookmarkItem.getContentView().setVisibility(View.GONE);
                refreshItem.getContentView().setVisibility(View.GONE);
                searchItem.getContentView().setVisibility(View.GONE);
                if (noteItem != null) noteItem.getContentView().setVisibility(View.GONE);
                if (highlightItem != null) highlightItem.getContentView().setVisibility(View.GONE);
                if (inkItem != null) inkItem.getContentView().setVisibility(View.GONE);
                if (chapterListItem != null) chapterListItem.getContentView().setVisibility(View.GONE);
            } else {
                bookmarkItem.getContentView().setVisibility(View.VISIBLE);
                refreshItem.getContentView().setVisibility(View.VISIBLE);
                searchItem.getContentView().setVisibility(View.VISIBLE);
                if (noteItem != null) noteItem.getContentView().setVisibility(View.VISIBLE);
                if (highlightItem != null) highlightItem.getContentView().setVisibility(View.VISIBLE);
                if (inkItem != null) inkItem.getContentView().setVisibility(View.VISIBLE);
                if (chapterListItem != null) chapterListItem.getContentView().setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * Reacts only to events whose text is this bookId: page value 2 shows the book-loading dialog
     * and reopens the book with the current syncInfo, 3 only shows the syncing dialog, and other
     * values do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TransEvent(PageEvent event) {
        if (bookId.equals(event.text)) {
            if (event.getPage() == 2) {
                showLoadingDialog(getString(R.string.pep_book_loading), false);
                if (pdfController != null) {
                    openBook(bookId, syncInfo);
                }
            } else if (event.getPage() == 3) {
                showLoadingDialog(getString(R.string.pep_syning), false);
            }
        }

    }

    /**
     * newPresenter also stores the presenter through setPresenter, so it is set before this
     * returns.
     */
    @Override
    public Constract.IPresenter createPresent() {
        return newPresenter();
    }

    /**
     * Places the note stamp for a chosen resource. The page's display rect is turned into PDF
     * bounds; when the page already has annotations, the tap point is converted to PDF space,
     * clamped into those bounds, moved to a free spot if an annotation already covers it, and
     * converted back to display space. The stamp is then added, its tree position stored on the
     * resource, the resource written to the database and the tool cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNoteEvent(final ResourceHolderEvent holderEvent) {
        final ResourceBean resoure = holderEvent.getResource();
        final PdfViewPresenter ctrl = (PdfViewPresenter) BookManager.getInstance().getPresenter();
        Rect pageRect = ctrl.getPageViewRect(notePage);
        RectF rectF = new RectF(pageRect.left, pageRect.top, pageRect.right, pageRect.bottom);
        // The same RectF is converted in place, display to page then page to PDF, so the order of
        // these two calls matters.
        ctrl.convertDisplayRectToPageRect(rectF, rectF, notePage);
        ctrl.convertPageRectToPdfRect(rectF, rectF, notePage);

        try {
            PDFPage page = ctrl.getPdfPage(notePage);
            int annotcount = page.getAnnotCount();
            // With no annotations the conversions are skipped and notePoint stays in display
            // coordinates, which is also where the other branch leaves it after converting back.
            if (annotcount > 0) {
                ctrl.convertDisplayPtToPageViewPt(notePoint, notePoint, notePage);
                ctrl.convertPageViewPtToPdfPt(notePoint, notePoint, notePage);
                notePoint = AnnotPositionUtils.clampToRect(rectF, notePoint);
                RectF rectResult = AnnotPositionUtils.findAnnotRectAt(notePoint, page, annotcount);

                if (rectResult != null) {
                    notePoint = AnnotPositionUtils.findFreePosition(rectResult, page, rectF, 0);
                }
                ctrl.convertPdfPtToPageViewPt(notePoint, notePoint, notePage);
                ctrl.convertPageViewPtToDisplayPt(notePoint, notePoint, notePage);
            }
        } catch (PDFException e) {
            // A PDFException is only logged and the stamp is still added at the current notePoint.
            e.printStackTrace();
        }


        AnnotData data = ctrl.addStampAtPage(notePage, notePoint, NoteResourceHelper.getInstance().buildContentJson(resoure, pageInfo), BookCoverLoader.buildExtra(resoure));
        // The position is built from the text of the stamp's page and the stamp's rect, and is set
        // before the database insert so the stored row carries it.
        resoure.setOri_tree_pos(MarkPositionHelper.buildPosition(((ReaderContract.IReaderPresenter) getPresent()).getTextAt(data.getPageIndex()), RectConverter.toRectF(data.getRect())));
        //数据写入数据库
        BookDataUtils.getInstance().insertToResource(resoure);
        //刷新当前视图。
        ctrl.clearToolState();

    }

    @Override
    public int getLayoutId() {
        return R.layout.pep_act_read;
    }

    /**
     * Reads the extras "bookid", "page" (default -1), "bookType" (default 0) and "chapterId", then
     * loads the config and resets both annotation and div visibility to hidden, so every opening
     * starts with them hidden.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        this.bookId = getIntent().getStringExtra("bookid");
        this.initialPage = getIntent().getIntExtra("page", -1);
        this.bookType = getIntent().getIntExtra("bookType", 0);
        this.chapterId = getIntent().getStringExtra("chapterId");

        String json2 = ConfigPathUtils.readConfig(this);
        config = (ConfigBean) JsonUtil.getInstance().fromJson(json2, (Type) ConfigBean.class);
        BookPreferrence.getInstance().setShowHideAnnot(false);
        BookPreferrence.getInstance().setShowHideDiv(false);
        // Any exception in this setup sets the static isBookResError and shows an error toast;
        // that flag later stops saveAnnotFile, the back item and onKeyDown from using the
        // controller. It is cleared only after the whole sequence succeeds.
        try {
            initViews();
            initTopBar();
            initBottomBar();
            ((ReaderContract.IReaderPresenter) getPresent()).showSource(bookId);
            initReader();
            initAnimations();
            openBook(bookId, null);
            BookPreferrence.isBookResError = false;
        } catch (Exception e) {
            BookPreferrence.isBookResError = true;
            Toast.makeText(getApplicationContext(), getString(R.string.pep_book_error), Toast.LENGTH_SHORT).show();
        }
        // Set after the try block, so it is enabled whether or not setup succeeded.
        SubjectToolConfig.enableFtp = true;
    }

    /**
     * The navigation bar is hidden before super.onCreate; EventBus registration follows it and is
     * undone after super.onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        hideSystemNavigationBar();
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Only the title is always added. The back item depends on config.isBack, and config.isSync
     * adds refresh plus either search (bookType 1) or more (other types) on the right. The float
     * button's listener is also installed here.
     */
    public void initTopBar() {
        topBar=new TB_AnnotsBar(this);
        topBar.setInterceptTouch(false);
        topBar.setOrientation(0);
        topBar.setBackgroundColor(getResources().getColor(R.color.ux_color_white));
        topBar.setItemSpace(1);
        if (PepManager.titleBarBackgroundColor != null) {
            topBar.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        }
        topToolLayout.addView(topBar.getContentView());

        // Shared horizontal padding of 10 dp, converted to pixels once for the items below.
        int pading = CommonUtils.dpToPx(10.0F);

        searchItem = new BaseItemImpl(getApplicationContext());
        searchItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_SEARCH_TAG);
        searchItem.setImageResource(R.drawable.pep_search_gray);
        searchItem.setText(getString(R.string.pep_search));
        searchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSearch();
                // Passes whether the top bar is visible now, so a visible bar slides out and a
                // hidden one slides in.
                toggleBars(topBar.getContentView().getVisibility() == View.VISIBLE);
            }
        });
        searchItem.getContentView().setPadding(pading, 0, pading, 0);

        transItem = new BaseItemImpl(getApplicationContext());
        transItem.setImageResource(R.drawable.trans_selecter_pep);
        transItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TransListDia.newInstance(bookId).show(getSupportFragmentManager(), "Trans");
            }
        });
        transItem.getContentView().setPadding(0, 0, pading, 0);


        refreshItem = new BaseItemImpl(getApplicationContext());
        refreshItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_SEARCH_TAG);
        refreshItem.setImageResource(R.drawable.pep_refresh);
        refreshItem.setText(getString(R.string.read_str_synchro)); // it saves and uploads the notes, as the tablet's sync item
        refreshItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshPage();
            }
        });
        refreshItem.getContentView().setPadding(0, 0, pading, 0);


        moreItem = new BaseItemImpl(getApplicationContext());
        moreItem.setTag(ToolbarItemConfig.ITEM_TOPBAR_MORE_TAG);
        moreItem.setImageResource(R.drawable.rd_bar_more_selector);
        moreItem.setText(getString(R.string.bookshell_str_more));
        moreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TitlePopup titlePopup = new TitlePopup(ReadActivityPhone.this);
                titlePopup.showPopupWindow(moreItem.getContentView());
                titlePopup.setTitleOnClickListener(new TitlePopup.TitleOnClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Popup positions: 0 toggles the bookmark (refused with a warning on page
                        // 0), 1 saves and refreshes, 2 opens search and toggles the bars, 3 shows
                        // the translation list; any other position is ignored.
                        switch (pos) {
                            case 0:
                                if (pdfController.getCurrentPage() == 0) {
                                    Toast.makeText(getApplicationContext(), getString(R.string.pep_mark_warn), Toast.LENGTH_SHORT).show();
                                } else {
                                    toggleBookmark();
                                }
                                break;
                            case 1:
                                refreshPage();
                                break;
                            case 2:
                                openSearch();
                                toggleBars(topBar.getContentView().getVisibility() == View.VISIBLE);
                                break;
                            case 3:
                                TransListDia.newInstance(bookId).show(getSupportFragmentManager(), "Trans");
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
        });
        floatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FloatPopup floatPopup = new FloatPopup(ReadActivityPhone.this);
                floatPopup.showPopupWindow(floatButton);
                floatPopup.setFloatOnClickListener(new FloatPopup.FloatOnClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // Popup positions: 0 pen mode, 1 highlighter mode, 2 annotation
                        // visibility, 3 div visibility; any other position is ignored.
                        switch (pos) {
                            case 0://画笔
                                enterPenMode();
                                break;
                            case 1://荧光笔
                                enterHighlightMode();
                                break;
                            case 2://标注
                                toggleAnnots();
                                break;
                            case 3:
                                toggleDiv();
                                break;
                            default:
                                break;
                        }
                    }
                });

            }
        });
        moreItem.getContentView().setPadding(pading, 0, pading, 0);


        backItem = new BaseItemImpl(this);
        backItem.setImageResource(R.drawable.pep_back_gray);
        backItem.setText(getString(R.string.hm_back));
        backItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the exit as user-initiated for onDestroy. With a loaded book and a
                // controller, the controller is closed and the activity finishes through its
                // onClose; otherwise it finishes directly.
                exiting=true;
                if (!BookPreferrence.isBookResError) {
                    if (pdfController != null) {
                        pdfController.close();
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                UmsAgent.onEvent("jx200016", "点击[返回]开始");


            }
        });
        backItem.getContentView().setPadding(CommonUtils.dpToPx(5.0F), 0, CommonUtils.dpToPx(20.0F), 0);

        // Loads the book name off the UI thread and trims names longer than 12 characters to the
        // first 12 plus "...", so a 15-character name shows as 12 characters and "...". On failure
        // the error flag and toast are set and the default title stays.
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                String tilte = "书";
                try {
                    tilte = BookDataUtils.getInstance().findSingleBook(bookId).getName();

                    if (tilte.length() > 12) {
                        tilte = tilte.substring(0, 12);
                        tilte += "...";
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
                final String finalTilte = tilte;
                // Posted back to the UI thread, which is still busy in initTopBar, so this runs
                // after titleItem has been assigned below.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleItem.setText(finalTilte);
                    }
                });
            }
        });
        titleItem = new BaseItemImpl(this);
        // The text size passed in is 6 dp already converted to pixels.
        titleItem.setTextSize(CommonUtils.dpToPx(6.0F));
        titleItem.setTextColor(getResources().getColor(R.color.black));
        // The back, search, more and refresh items share black text; transItem keeps its own
        // colour.
        for (IBaseItem item : new IBaseItem[]{backItem, searchItem, moreItem, refreshItem}) item.setTextColor(getResources().getColor(R.color.black));
        topBar.addView(titleItem, BaseBar.TB_Position.Position_CENTER);
        // Only items added to topBar are shown; the others are built so their listeners exist but
        // stay detached.
        if (config.isBack()) {
            topBar.addView(backItem, BaseBar.TB_Position.Position_LT);
        }

        if (config.isSync()) {
            if (bookType == 1) {
                topBar.addView(searchItem, BaseBar.TB_Position.Position_RB);
            } else {
                topBar.addView(moreItem, BaseBar.TB_Position.Position_RB);
            }
            topBar.addView(refreshItem, BaseBar.TB_Position.Position_RB);
        }

    }

    /**
     * The rect event's text is parsed as PepContent: index 2 shows it anchored at the rect and
     * sends an analytics event, 3 shows it without a position, and other indices do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceive(RectEvent rectEvent) {
        RectF rectF = rectEvent.getRect();
        PepContent pepContent = JsonUtil.getInstance().fromJson(rectEvent.getText(), PepContent.class);
        if (rectEvent.getIndex() == 2) {
            ((ReaderContract.IReaderPresenter) getPresent()).showContentAt(pepContent, rectF);
            UmsAgent.onEvent("jx200065", pepContent.getId());

        } else if (rectEvent.getIndex() == 3) {
            ((ReaderContract.IReaderPresenter) getPresent()).showContent(pepContent);
        }
    }

    /**
     * Opens the content with the page index carried by the event, not the controller's current
     * page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void openRes(PepContentEvent event) {
        BookCoverLoader.openResource(this, event.getContent(), bookId, pageFlipView, event.getIndex());
    }

    /**
     * Shows the view only on large screens and hides it with GONE elsewhere, so it also takes no
     * layout space.
     */
    public void setViewIsPad(View view) {
        if (DeviceUtils.isLargeScreen(this)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A marked page loses its mark immediately; an unmarked page opens the naming dialog, whose OK
     * adds the mark and selects the item. The analytics event fires in both cases, even if the
     * dialog is cancelled.
     */
    public void toggleBookmark() {

        if (MarkManager.getInstance(pageInfo).isMarked(pdfController.getPageIndex())) {
            MarkManager.getInstance(pageInfo).deleteMark(pdfController.getPageIndex());
            bookmarkItem.setSelected(false);
        } else {
            showAddBookmarkDialog();
        }
        UmsAgent.onEvent("jx200010", bookId);
    }

    /**
     * Filter for loadPageInfo: true only when the text parses as PepContent whose filepath ends in
     * ".html". Each "null" is first replaced by an empty JSON string, so {"filepath":null} becomes
     * {"filepath":""}, which yields false instead of a null filepath. Empty text or a parse
     * failure also gives false.
     */
    private boolean isHtmlPage(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }
        json = json.replace("null", "\"\"");
        PepContent pepContent = null;
        try {
            pepContent = JsonUtil.getInstance().fromJson(json, PepContent.class);
            loadedContent += json;
        } catch (Exception e) {
            Integer.toString(pdfController.getPageIndex());
            loadedContent += json;
        }
        if (pepContent == null) {
            return false;
        }
        if (pepContent.getFilepath().endsWith(".html")) {
            return true;
        }
        return false;
    }

    private String loadedContent = "";

    /**
     * Creates the presenter bound to this view and stores it through setPresenter before returning
     * it.
     */
    public BookPagePresenter newPresenter() {
        BookPagePresenter mPresenter = new BookPagePresenter(this);

        setPresenter(mPresenter);
        return mPresenter;
    }


    /**
     * A confirmed single tap toggles both bars; every callback returns false so the tap is not
     * consumed and the view still handles it.
     */
    DoubleTapListener gestureListener = new DoubleTapListener() {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            toggleBars(topBar.getContentView().getVisibility() == View.VISIBLE);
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


    /**
     * Binds BookManager to pdfView and keeps its presenter as pdfController, then registers the
     * close and tap listeners. Six built-in modules are unloaded by name and four reader modules
     * are attached in their place; the page listener, the open callback, the audio player overlay
     * and the cover loader module follow.
     */
    private void initReader() {
        BookManager.getInstance().init(this, pdfView);
        pdfController = (PdfViewPresenter) BookManager.getInstance().getPresenter();
        pdfController.setCloseListener(this);
        pdfController.addDoubleTapListener(gestureListener);

        // Names must match the registered module names exactly or the built-in module stays
        // loaded.
        pdfController.unloadModule("Stamp Module");
        pdfController.unloadModule("PDFImage Module");
        pdfController.unloadModule("Note Module");
        pdfController.unloadModule("Page Navigation Module");
        pdfController.unloadModule("TextSelect Module");
        pdfController.unloadModule("Search Module");
        pdfController.attachModule(new ViewModule(this, pdfView));
        pdfController.attachModule(new ScreenModule(this));
        pdfController.attachModule(new PageModule(this, pdfView));
        pdfController.attachModule(new AnnotModule(this));
        ScreenState.showDiv = BookPreferrence.getInstance().showHideDiv();
        PageListener pageListener = new PageListener() {
            @Override
            public void onPageChanged(int oldPageIndex, int newPageIndex) {
                int requestedPage = initialPage;
                // Runs on every page change so the bookmark item always matches the page being
                // shown.
                if (MarkManager.getInstance(pageInfo).isMarked(newPageIndex)) {
                    bookmarkItem.setSelected(true);
                } else {
                    bookmarkItem.setSelected(false);
                }

            }

            @Override
            public void onPageJumped() {

            }

            @Override
            public void onPagesWillRemove(int[] pageIndexes) {

            }

            @Override
            public void onPagesRemoved(boolean success, int[] pageIndexes) {

            }

            @Override
            public void onPagesWillInsert(int dstPageIndex, int[] pageIndexes) {

            }

            @Override
            public void onPagesInserted(boolean success, int dstPageIndex, int[] pageIndexes) {

            }

            @Override
            public void onPagesWillRotate(int[] pageIndexes, int rotation) {

            }

            @Override
            public void onPagesRotated(boolean success, int[] pageIndexes, int rotation) {

            }

            @Override
            public void onPageWillMove(int index, int dstIndex) {

            }

            @Override
            public void onPageMoved(boolean success, int index, int dstIndex) {

            }

            @Override
            public void onPageVisible(int pageIndex) {
            }

            @Override
            public void onPageInvisible(int pageIndex) {

            }
        };
        pdfController.addPageListener(pageListener);
        OpenCallback f = new OpenCallback() {
            @Override
            public void onDocOpened(MyBookView fr) {
                // Visibility flags are reapplied here because the freshly opened document starts
                // with its own flags.
                pdfController.updateAnnotFlagsWithMode(BookPreferrence.getInstance().showHideAnnot(),BookPreferrence.isResource);
                // A new loading dialog is shown only when none is open; showResources clears
                // progressDialog when loading finishes.
                if (null == progressDialog) {
                    showLoadingDialog(getString(R.string.pep_book_loading), false);
                }

                // Start page: a chapterId wins and is turned into an index from the chapter's page
                // index plus 2, then a requested page, else the last page read by this user from
                // the database. Any result of 0 or less opens index 1, so a last-read page of 0
                // still starts on index 1.
                int pageindex = 1;


                if (chapterId != null) {//获取章节首页的页码
                    chapterPage = ((ReaderContract.IReaderPresenter) getPresent()).getIndexOf(PageIndexUtils.getPageIndexByChapter(chapterId) + 2);
                    pageindex = chapterPage;
                } else if (initialPage != -1) {
                    chapterPage = ((ReaderContract.IReaderPresenter) getPresent()).getIndexOf(initialPage);
                    pageindex = chapterPage;
                } else {
                    pageindex = BookDataUtils.getInstance().getLastReadPage(bookId, BookPreferrence.getInstance().getUid());

                }
                if (pageindex <= 0) {
                    pdfController.setPageIndex(1);
                } else {
                    pdfController.setPageIndex(pageindex);
                }

                if (MarkManager.getInstance(pageInfo).isMarked(pdfController.getPageIndex())) {
                    bookmarkItem.setSelected(true);
                } else {
                    bookmarkItem.setSelected(false);
                }

                // Resources load only after the start page is set, so the background pass sees the
                // chosen page.
                loadPageInfo();
            }

            @Override
            public void onOpenFailed(MyBookView fileInfo, String s) {
            }

            @Override
            public void onDocClosed(MyBookView fileInfo) {

            }

            // Shows the saving dialog unless the book failed to load, and writes the FDF only when
            // annotations were modified and syncInfo is absent or the user's own, so another
            // version's annotations are never exported. The presenter then gets the current page
            // index and bookId.
            @Override
            public void onClosing(boolean modify) {

                if (!BookPreferrence.isBookResError) {
                    showLoadingDialog(getString(R.string.pep_saveing), false);
                }
                if (syncInfo == null || syncInfo.getVersion().equals(BookPreferrence.getInstance().getUid())) {
                    if (modify) {
                        saveAnnotFile();
                    }
                }
                ((ReaderContract.IReaderPresenter) getPresent()).updateItem(pdfController.getPageIndex(), bookId);
            }
        };
        // Registered before openBook calls openDocument, so the first open already reaches
        // onDocOpened.
        BookManager.getInstance().setOpenCallback(f);

        pageFlipView = new AudioPlayerView(this);
        // The player starts hidden and sits 70 dp above the bottom of pdfView.
        pageFlipView.hide();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = CommonUtils.dpToPx(70.0F);
        pdfView.addView(pageFlipView, params);
        new BookCoverLoader().setFragmentManager(getSupportFragmentManager());
        pdfController.attachModule(new BookCoverLoader());

    }

    /**
     * On a pool thread, removes every annotation whose text is HTML content, then asks the
     * presenter to load resources for syncInfo's version; results return through showResources.
     * openBook always leaves syncInfo non-null before the document opens, so the version read here
     * is set.
     */
    private void  loadPageInfo() {
        ThreadPoolManager.getDefault().execute(new Runnable() {
            @Override
            public void run() {
                pdfController.removeAnnotsMatching(new AnnotFilter() {
                    @Override
                    public boolean matches(String text) {
                        return isHtmlPage(text);
                    }
                });
                ((ReaderContract.IReaderPresenter) getPresent()).loadBookResources(bookId, syncInfo.getVersion());
            }
        });
    }


    /**
     * Items exist only when their config flag is set. Chapter, note and bookmark items go straight
     * to the bar, while the resource, ink, highlight, annotation and div items pass through
     * addItemToBar and so appear only on large screens. The finished bar is placed in
     * bottomToolLayout.
     */
    public void initBottomBar() {
        bottomBar=new BottomBarImpl(getApplicationContext());
        // The item spacing of 160 and the white background are fixed here.
        bottomBar.setItemSpace(160);
        bottomBar.setBackgroundColor(Color.WHITE);
        int circleBackgroundRes = R.drawable.rd_bar_circle_bg_selector;
        int textSize = getResources().getDimensionPixelSize(R.dimen.ux_text_height_toolbar);
        int interval = getResources().getDimensionPixelSize(R.dimen.ux_toolbar_button_icon_text_vert_interval);

        if (config.isChapterOrMarkList()) {
            chapterListItem = new CircleItemImpl(getApplicationContext());

            chapterListItem.setImageResource(R.drawable.ps_list_selecter_phone);
            chapterListItem.setText(AppResource.getString(this, R.string.rd_bar_panel_pep));
            chapterListItem.setTextColorResource(R.drawable.ps_text_selecter);
            chapterListItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            chapterListItem.setCircleRes(circleBackgroundRes);
            chapterListItem.setInterval(interval);
            chapterListItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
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
            resListItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            resListItem.setCircleRes(circleBackgroundRes);
            resListItem.setInterval(interval);
            resListItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
            // The resource item is attached only for bookType 0, and even then only on large
            // screens.
            if (bookType == 0)
                addItemToBar(bottomBar, resListItem);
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
            noteItem.setImageResource(R.drawable.ps_note_selecter_phone);
            noteItem.setText(AppResource.getString(this, R.string.rd_bar_note));
            noteItem.setTextColorResource(R.drawable.ps_text_selecter);
            noteItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            noteItem.setCircleRes(circleBackgroundRes);
            noteItem.setInterval(interval);
            noteItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
            bottomBar.addView(noteItem, BaseBar.TB_Position.Position_CENTER);
            noteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Arms the note tool; the tap that follows arrives as a PointEvent handled by
                    // ShowNoteViewEvent.
                    pdfController.setToolHandlerByType(ToolType.Note);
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
            inkItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            inkItem.setCircleRes(circleBackgroundRes);
            inkItem.setInterval(interval);
            inkItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
            addItemToBar(bottomBar,inkItem);

            inkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterPenMode();
                }
            });
        }


        if (config.isHighLight()) {
            highlightItem = new CircleItemImpl(getApplicationContext());
            highlightItem.setImageResource(R.drawable.ps_light_selecter);
            highlightItem.setText(AppResource.getString(this, R.string.rd_bar_light));
            highlightItem.setTextColorResource(R.drawable.ps_text_selecter);
            highlightItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            highlightItem.setCircleRes(circleBackgroundRes);
            highlightItem.setInterval(interval);
            highlightItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
            addItemToBar(bottomBar,highlightItem);
            highlightItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    enterHighlightMode();
                }
            });
        }
        // The same isShowOrHideAnnot flag also decides whether the div and paging items below
        // exist.
        if (config.isShowOrHideAnnot()) {
            annotToggleItem = new CircleItemImpl(getApplicationContext());
            annotToggleItem.setImageResource(R.drawable.res_light_selector);
            annotToggleItem.setText(getString(BookPreferrence.getInstance().showHideAnnot() ? R.string.pep_hide : R.string.pep_show));
            annotToggleItem.setTextColorResource(R.drawable.ps_pen_gray_selector);
            annotToggleItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            annotToggleItem.setCircleRes(circleBackgroundRes);
            annotToggleItem.setInterval(interval);
            annotToggleItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
            addItemToBar(bottomBar,annotToggleItem);
            annotToggleItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UmsAgent.onEvent("jx200070", bookId);
                    toggleAnnots();

                }
            });
            // Selection starts from the stored flag, which initData reset to hidden.
            annotToggleItem.setSelected(BookPreferrence.getInstance().showHideAnnot());

        }


        if (config.isShowOrHideAnnot()) {
            hideDivItem = new CircleItemImpl(getApplicationContext());
            hideDivItem.setImageResource(R.drawable.res_light_selector_requ);
            hideDivItem.setText(getString(R.string.pep_hidediy));
            hideDivItem.setTextColorResource(R.drawable.ps_text_selecter);
            hideDivItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            hideDivItem.setCircleRes(circleBackgroundRes);
            hideDivItem.setInterval(interval);
            hideDivItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));

            hideDivItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleDiv();

                }
            });
            hideDivItem.setSelected(BookPreferrence.getInstance().showHideDiv());

            addItemToBar(bottomBar,hideDivItem);



            pagingItem = new CircleItemImpl(getApplicationContext());
            pagingItem.setImageResource(R.drawable.res_light_selector);
            pagingItem.setText(AppResource.getString(this, R.string.rd_bar_paging));
            pagingItem.setTextColorResource(R.drawable.ps_text_selecter);
            pagingItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
            pagingItem.setCircleRes(circleBackgroundRes);
            pagingItem.setInterval(interval);
            pagingItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));

            // Building the paging item clears the tool-handler flag so the reader starts without
            // an armed tool.
            BookPreferrence.getInstance().setIsToolHandler(false);

            pagingItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only while pageTurnMode is true: togglePageTurn then takes its else
                    // branch, which deselects the item and re-enables the tool handler, and the
                    // mode is cleared.
                    if (pageTurnMode) {
                        togglePageTurn();
                        pageTurnMode = false;
                    }


                }
            });

        }


        bookmarkItem = new CircleItemImpl(getApplicationContext());
        bookmarkItem.setImageResource(R.drawable.bookmark_selector);
        bookmarkItem.setText(AppResource.getString(this, R.string.rd_bar_bookmark));
        bookmarkItem.setTextColorResource(R.drawable.ps_text_selecter);
        bookmarkItem.setRelation(RelativeLayout.CENTER_IN_PARENT);
        bookmarkItem.setInterval(interval);
        bookmarkItem.setTextSize(AppDisplay.getInstance(ReadActivityPhone.this).px2dp(textSize));
        bookmarkItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 cannot be bookmarked, so the tap only shows a warning there.
                if (pdfController.getCurrentPage() == 0) {
                    Toast.makeText(getApplicationContext(), getString(R.string.pep_mark_warn), Toast.LENGTH_SHORT).show();
                } else {
                    toggleBookmark();
                }
            }
        });

        bottomBar.addView(bookmarkItem, BaseBar.TB_Position.Position_CENTER);
        bottomToolLayout.addView(bottomBar.getContentView());


    }

    /**
     * 进入荧光笔模式
     */
    public void enterHighlightMode() {
        // Swaps the bottom bar for the highlighter panel and arms the Ink tool as a blue
        // highlighter with thickness 10 and opacity 50, with blue shown selected. Each colour
        // button selects itself, clears the eraser, deselects the other three colours and applies
        // its colour through setHighlightColor.
        bottomToolLayout.removeAllViews();
        bottomToolLayout.addView(lightEditView);
        pdfController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        highlighterHandler = (InkToolHandler) pdfController.getToolHandlerByType(ToolType.Ink);
        highlighterHandler.setColor(getResources().getColor(R.color.blue_color));
        highlighterHandler.setThickness(10.0F);
        highlighterHandler.setOpacity(50);
        lightYellow.setSelected(false);
        lightBlack.setSelected(false);
        lightRed.setSelected(false);
        lightBlue.setSelected(true);
        lightBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击颜色的时候,关闭橡皮擦状态
                ((ImageView) v).setSelected(true);
                lightEraser.setSelected(false);
                resetPenSelection(lightRed, lightBlue, lightYellow);
                // The colour applied here comes from the resource named in this call.
                setHighlightColor(getResources().getColor(R.color.green_color));
            }
        });

        lightRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击颜色的时候,关闭橡皮擦状态
                ((ImageView) v).setSelected(true);
                lightEraser.setSelected(false);
                resetPenSelection(lightBlack, lightBlue, lightYellow);
                setHighlightColor(getResources().getColor(R.color.red_color));
            }
        });

        lightBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击颜色的时候,关闭橡皮擦状态
                ((ImageView) v).setSelected(true);
                lightEraser.setSelected(false);
                resetPenSelection(lightBlack, lightRed, lightYellow);
                setHighlightColor(getResources().getColor(R.color.blue_color));
            }
        });

        lightYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击颜色的时候,关闭橡皮擦状态
                ((ImageView) v).setSelected(true);
                lightEraser.setSelected(false);
                resetPenSelection(lightBlack, lightRed, lightBlue);
                setHighlightColor(getResources().getColor(R.color.yellow_color));

            }
        });

        // enterPenMode installs its own listeners on lightEraser and lightClear, so whichever mode
        // was entered last decides what these two buttons do.
        lightEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                //开启橡皮擦状态
                useHighlightEraser();
            }
        });

        lightClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tool state is cleared before selectInkTool resets the pen panel and all
                // annotations are removed; no tool is armed afterwards until a colour or eraser is
                // tapped.
                pdfController.clearToolState();
                selectInkTool();
                pdfController.clearAnnots();
                UmsAgent.onEvent("jx200004", "点击[清空]");
            }
        });

        lightFinishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the eraser highlight so the next entry starts without it, then restores
                // the bottom bar.
                lightEraser.setSelected(false);
                restoreBottomBar();
            }
        });
    }

    /**
     * 进入画笔模式
     */
    public void enterPenMode() {
        // Swaps in the pen panel and resets its selection through selectInkTool, then arms Ink
        // with red, thickness 4 and opacity 50. applyPenSettings uses opacity 100, so strokes
        // drawn before any colour or size tap use 50 and strokes after such a tap use 100.
        bottomToolLayout.removeAllViews();
        bottomToolLayout.addView(penEditView);
        selectInkTool();
        penColor = getResources().getColor(R.color.red_color);
        penThickness = 4;
        pdfController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        penInkHandler = (InkToolHandler) pdfController.getToolHandlerByType(ToolType.Ink);
        penInkHandler.setColor(penColor);
        penInkHandler.setThickness(penThickness);
        penInkHandler.setOpacity(50);
        currentToolMode = INK_MODE;
        penBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.black_color);
                resetPenSelection(penYellow, penRed, penBlue);

                applyPenSettings();
            }
        });

        penYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.yellow_color);
                resetPenSelection(penBlack, penRed, penBlue);
                applyPenSettings();
            }
        });

        penRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.red_color);
                resetPenSelection(penBlack, penYellow, penBlue);
                applyPenSettings();
            }
        });

        penBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penColor = getResources().getColor(R.color.blue_color);
                resetPenSelection(penBlack, penYellow, penRed);
                applyPenSettings();
            }
        });

        // The Line handler is fetched on first use and takes the current colour and thickness, so
        // switching shapes keeps the chosen pen settings.
        penLine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penCurve.setSelected(false);
                penEraser.setSelected(false);
                penSquiggly.setSelected(false);
                setPenSizeVisible(true);
                if (lineHandler == null) {
                    lineHandler = (LineToolHandler) pdfController.getToolHandlerByType(ToolType.Line);
                }
                lineHandler.setColor(penColor);
                lineHandler.setThickness(penThickness);
                pdfController.setToolHandlerByType(ToolType.Line);
                BookPreferrence.getInstance().setIsToolHandler(true);
                currentToolMode = LINE_MODE;
            }
        });

        penCurve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penLine.setSelected(false);
                penEraser.setSelected(false);
                penSquiggly.setSelected(false);
                setPenSizeVisible(true);
                // Falls back to fetching the Ink handler only if enterPenMode or applyDefaultInk
                // has not already set it.
                if (penInkHandler == null) {
                    penInkHandler = (InkToolHandler) pdfController.getToolHandlerByType(ToolType.Ink);
                }
                penInkHandler.setColor(penColor);
                penInkHandler.setThickness(penThickness);

                pdfController.setToolHandlerByType(ToolType.Ink);
                BookPreferrence.getInstance().setIsToolHandler(true);
                currentToolMode = INK_MODE;
            }
        });


        // The size buttons are hidden because the squiggly paint takes only a colour and a fixed
        // 100. In this mode applyPenSettings matches no branch, so a later colour tap only updates
        // penColor, which reaches the squiggly handler the next time this button is tapped.
        penSquiggly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ImageView) view).setSelected(true);
                penLine.setSelected(false);
                penCurve.setSelected(false);
                penEraser.setSelected(false);
                setPenSizeVisible(false);
                if (squigglyHandler == null) {
                    squigglyHandler = (SquigglyToolHandler) pdfController.getToolHandlerByType(ToolType.Squiggly);
                }
                squigglyHandler.setPaint(penColor, 100);
                pdfController.setToolHandlerByType(ToolType.Squiggly);
                BookPreferrence.getInstance().setIsToolHandler(true);
                currentToolMode = SQUIGGLY_MODE;
            }
        });


        // The three sizes map to thickness 2, 4 and 8; each tap deselects the other two and
        // reapplies the settings to the current tool.
        penSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penMiddle.setSelected(false);
                penLarge.setSelected(false);
                penThickness = 2;
                applyPenSettings();
            }
        });

        penMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penSmall.setSelected(false);
                penLarge.setSelected(false);
                penThickness = 4;
                applyPenSettings();
            }
        });

        penLarge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ImageView) v).setSelected(true);
                penMiddle.setSelected(false);
                penSmall.setSelected(false);
                penThickness = 8;
                applyPenSettings();
            }
        });

        // currentToolMode is left unchanged, so the next colour or size tap re-arms the previous
        // ink or line tool through applyPenSettings.
        penEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示笔的粗细
                setPenSizeVisible(true);
                ((ImageView) v).setSelected(true);
                useEraser();
            }
        });

        penClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the tool, removes all annotations and then restores the default red,
                // medium-width curve pen.
                pdfController.clearToolState();
                pdfController.clearAnnots();
                applyDefaultInk();
                UmsAgent.onEvent("jx200004", "点击[清空]");
            }
        });

        lightEraser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启橡皮擦状态
                ((ImageView) v).setSelected(true);
                useHighlightEraser();
            }
        });

        lightClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pdfController.clearToolState();
                selectInkTool();
                pdfController.clearAnnots();
                UmsAgent.onEvent("jx200004", "点击[清空]");
            }
        });

        // Only the pen panel's finish goes back to the bottom bar; the eraser selection in this
        // panel stays as it was.
        penFinishView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restoreBottomBar();
            }
        });
    }

    /**
     * 使笔生效
     */
    public void applyPenSettings() {
        // The eraser is deselected first because any colour or size tap ends erasing. INK_MODE
        // pushes colour, thickness and opacity 100 to the Ink handler; LINE_MODE pushes colour and
        // thickness to the Line handler, which the line button sets before LINE_MODE can be
        // chosen.
        penEraser.setSelected(false);

        if (currentToolMode == INK_MODE) {
            penInkHandler.setColor(penColor);
            penInkHandler.setThickness(penThickness);
            penInkHandler.setOpacity(100);
            pdfController.setToolHandlerByType(ToolType.Ink);
            BookPreferrence.getInstance().setIsToolHandler(true);
            UmsAgent.onEvent("jx200005", "点击[铅笔]");
        } else if (currentToolMode == LINE_MODE) {
            lineHandler.setColor(penColor);
            lineHandler.setThickness(penThickness);
            pdfController.setToolHandlerByType(ToolType.Line);
            BookPreferrence.getInstance().setIsToolHandler(true);
            UmsAgent.onEvent("jx200006", "点击[直线]");
        }
    }

    /**
     * 画笔橡皮擦
     */
    public void useEraser() {
        //被点击的时候,关闭其他状态
        penLarge.setSelected(false);
        // Every size, colour and shape button is cleared so only the eraser, selected by the
        // caller, shows as active before the eraser tool is armed.
        penMiddle.setSelected(false);
        penSmall.setSelected(false);

        penBlue.setSelected(false);
        penRed.setSelected(false);
        penYellow.setSelected(false);
        penBlack.setSelected(false);

        penCurve.setSelected(false);
        penSquiggly.setSelected(false);
        penLine.setSelected(false);

        pdfController.setToolHandlerByType(ToolType.Eraser);
        BookPreferrence.getInstance().setIsToolHandler(true);
        UmsAgent.onEvent("jx200003", "点击[板擦]");
    }

    /**
     * 荧光笔橡皮擦
     */
    public void useHighlightEraser() {
        // Only the four colours are cleared; the caller has already selected the eraser button.
        lightYellow.setSelected(false);
        lightRed.setSelected(false);
        lightBlue.setSelected(false);
        lightBlack.setSelected(false);

        pdfController.setToolHandlerByType(ToolType.Eraser);
        BookPreferrence.getInstance().setIsToolHandler(true);
        UmsAgent.onEvent("jx200003", "点击[板擦]");
    }

    /**
     * 默认选择画笔状态,曲线和红色
     */
    public void selectInkTool() {
        // Resets the pen panel's selection and mode to curve, red and medium, but detaches the
        // tool handler while leaving the tool-handler flag on. enterPenMode arms Ink right
        // afterwards; from the highlighter's clear button no tool stays armed.
        currentToolMode = INK_MODE;

        penLarge.setSelected(false);
        penMiddle.setSelected(true);
        penSmall.setSelected(false);

        penBlue.setSelected(false);
        penRed.setSelected(true);
        penYellow.setSelected(false);
        penBlack.setSelected(false);

        penCurve.setSelected(true);
        penLine.setSelected(false);
        penSquiggly.setSelected(false);
        penEraser.setSelected(false);

        pdfController.setToolHandler((ToolHandler) null);
        BookPreferrence.getInstance().setIsToolHandler(true);
    }

    /**
     * 画笔/荧光笔点击完成后切换回之前的BottomToolBar
     */
    public void restoreBottomBar() {
        // Puts the saved bottom bar back and clears the tool flag and tool state, so no annotation
        // tool stays active once the panel is gone.
        bottomToolLayout.removeAllViews();
        bottomToolLayout.addView(bottomBar.getContentView());
        BookPreferrence.getInstance().setIsToolHandler(false);
        pdfController.clearToolState();
    }

    /**
     * A chosen bookmark is converted to a global index and shifted by one before jumping, while a
     * chosen chapter's index is used as given.
     */
    public void showChapterList() {
        ChapterListFragment f = new ChapterListFragment(bookId, new ChapterListFragment.ChapterSelectListener() {
            @Override
            public void onMarkSelected(String mark) {
                int pageIndex = PageIndexUtils.getGlobalPageIndex(mark) + 1;
                pdfController.setPageIndex(pageIndex);
                UmsAgent.onEvent("jx200054", mark);
            }

            @Override
            public void onChapterSelected(int pageIndex) {
                pdfController.setPageIndex(pageIndex);
            }
        });

        f.show(getSupportFragmentManager(), "chapter");
    }

    public void showResList() {
        // An existing fragment found by tag is shown again and keeps the page index it was created
        // with; only a new one takes the current page.
        resListFragment = (ResListFragment) getSupportFragmentManager().findFragmentByTag(("resList"));
        if (resListFragment == null) {
            resListFragment = ResListFragment.newInstance(syncInfo.getVersion(), this.bookId, pdfController.getPageIndex());
        }
        resListFragment.show(getSupportFragmentManager(), "resList");

    }


    /**
     * Restores the default pen (red, thickness 4, opacity 100, medium curve selected, sizes
     * visible); the final applyPenSettings repeats the same values to the Ink tool and sends its
     * analytics event.
     */
    public void applyDefaultInk() {
        currentToolMode = INK_MODE;

        penLarge.setSelected(false);
        penMiddle.setSelected(true);
        penSmall.setSelected(false);

        penBlue.setSelected(false);
        penRed.setSelected(true);
        penYellow.setSelected(false);
        penBlack.setSelected(false);

        penCurve.setSelected(true);
        penSquiggly.setSelected(false);
        penLine.setSelected(false);
        penEraser.setSelected(false);

        penColor = getResources().getColor(R.color.red_color);
        penThickness = 4;
        pdfController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        penInkHandler = (InkToolHandler) pdfController.getToolHandlerByType(ToolType.Ink);
        penInkHandler.setColor(penColor);
        penInkHandler.setThickness(penThickness);
        penInkHandler.setOpacity(100);
        currentToolMode = INK_MODE;

        setPenSizeVisible(true);
        applyPenSettings();

    }

    @Override
    protected void beforCreatView(Bundle savedInstanceState) {
    }

    /**
     * Pushes flags only when annotations are hidden; when they are shown it leaves the flags as
     * showResources left them.
     */
    public void applyAnnotVisibility() {
        boolean isShow = BookPreferrence.getInstance().showHideAnnot();
        if (!isShow) {
            pdfController.updateAnnotFlags(isShow);
        }
    }

    /**
     * Returns null, so no title view is supplied; the error and loading view factories below do
     * the same.
     */
    @Override
    public PepBaseTitleView createTitleBar() {
        return null;
    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    protected void bindViews() {

    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    /**
     * Empty; onDestroy calls it together with hideLoading, which does the hiding.
     */
    @Override
    public void hideLoadingDialog() {

    }


    /**
     * When syncInfo is the user's own, the FDF at app path + syncInfo id + "/" + subject + ".fdf"
     * is imported before the resource stamps are added. Clearing progressDialog lets the next
     * onDocOpened show a new loading dialog, and visibility is reapplied after the stamps exist.
     */
    @Override
    public void showResources(List<AnnotData> list) {
        if (BookPreferrence.getInstance().getUid().equals(syncInfo.getVersion())) {
            String fdfPath = BookPreferrence.getInstance().getAppFilePath() + syncInfo.getId() + "/" + syncInfo.getSubject() + ".fdf";
            FdfImport fdfImport = new FdfImport(fdfPath);
            pdfController.importFdf(fdfImport);
        }
        pdfController.addStamps(list);
        pdfController.refreshVisiblePages();
        progressDialog = null;
        applyAnnotVisibility();
        hideLoading();
    }

    @Override
    public void showPageInfo(BookPageInfo info) {

        // Stored for MarkManager and NoteResourceHelper, which receive it on their next call.
        pageInfo = info;


    }

    /**
     * Uses EventBus's default thread mode, so it runs on whichever thread posted the event.
     */
    @Subscribe
    public void openRes(final EditResEvent event) {
        BookCoverLoader.openAnnotResource(this, event.getAnnot(), bookId, pageFlipView, event.getPdfViewCtrl());
    }

    @Subscribe
    public void openRes(PepContent event) {
        // Flag 1 opens the resource at the current page, 2 shows the content, and any other value
        // removes it.
        if (event.flag == 1) {
            BookCoverLoader.openResource(this, event, bookId, pageFlipView, pdfController.getPageIndex());
        } else {
            if (event.flag == 2) {
                ((ReaderContract.IReaderPresenter) getPresent()).showContent(event);
            } else {
                ((ReaderContract.IReaderPresenter) getPresent()).removeContent(event);
            }
        }

    }


    /**
     * Forwards the result to every non-null fragment, so fragments such as the resource list that
     * asked for a permission see the answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        if (fragmentList == null) return;
        for (Fragment fragment : fragmentList) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void setPresenter(Constract.IPresenter iPresenter) {
        // Accepts only a BookPagePresenter; any other presenter type throws ClassCastException
        // here.
        p = (BookPagePresenter) iPresenter;
    }

    /**
     * Reports the reading time and, if the back item was not used, an extra exit event. Without a
     * controller only the base cleanup and EventBus unregistering run. Otherwise the audio player
     * is released and the controller, BookManager and ReaderManager are dropped before the base
     * destroy.
     */
    @Override
    public void onDestroy() {
        if (bookId != null) {
            UmsAgent.onRetEvent("jx600002", bookId, "", ReadActivity.formatReadTime(startTime));
            if (!exiting){
                UmsAgent.onEventSyn("jx200016", bookId);
            }
        }
        if (pdfController != null)
            ((ReaderContract.IReaderPresenter) getPresent()).refresh();
        hideLoadingDialog();
        hideLoading();
        if (pdfController == null) {
            super.onDestroy();
            EventBus.getDefault().unregister(this);
            return;
        }
        if (pageFlipView != null) {
            pageFlipView.releasePlayer();
            pageFlipView = null;
        }
        pdfController = null;
        BookManager.getInstance().release();
        ReaderManager.getInstance().release();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void onDataSuccess() {

    }


    /**
     * The sets are created only once, guarded by topShowAnim, and each gets a 300 ms slide
     * measured in the view's own height: the top bar moves between -1 and 0, the bottom bar
     * between 1 and 0.
     */
    void initAnimations() {
        if (null == topShowAnim) {
            topShowAnim = new AnimationSet(true);
            topHideAnim = new AnimationSet(true);
            bottomShowAnim = new AnimationSet(true);
            bottomHideAnim = new AnimationSet(true);
        }

        AnimationSet temp = topShowAnim;
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        temp.addAnimation(translateAnimation);
        topShowAnim.setDuration(300);

        temp = topHideAnim;
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        translateAnimation.setDuration(300);
        temp.addAnimation(translateAnimation);
        topHideAnim.setDuration(300);


        temp = bottomShowAnim;
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        temp.addAnimation(translateAnimation);
        bottomShowAnim.setDuration(300);

        temp = bottomHideAnim;
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(300);
        temp.addAnimation(translateAnimation);
        bottomHideAnim.setDuration(300);

        topShowAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The end listeners set the final visibility, so a bar only disappears after its
                // hide slide finishes.
                topBar.getContentView().setVisibility(View.VISIBLE);
            }
        });
        bottomShowAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomBar.getContentView().setVisibility(View.VISIBLE);
            }
        });

        topHideAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding the top bar also clears the controller's tool state, so an armed tool is
                // dropped whenever the bars are hidden.
                topBar.getContentView().setVisibility(View.GONE);
                if (pdfController != null) {
                    pdfController.clearToolState();
                }
            }
        });

        bottomHideAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                bottomBar.getContentView().setVisibility(View.GONE);

            }
        });
    }

    public BookBean getBookBean() {
        // Casts the base class's mData, so it assumes that field holds a BookBean.
        return (BookBean) mData;
    }

    @Override
    public void onClose() {
        // Returns early if the activity is already finishing, so finish is not called twice.
        if (isFinishing()) return;
        finish();
    }

    @Override
    protected void onPause() {
        // Stops any playing audio when the screen leaves the foreground; the player itself is kept
        // until onDestroy.
        super.onPause();
        // 把所有音频停止
        if (pageFlipView != null) {
            pageFlipView.stopPlayback();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
        if (resListFragment != null) {
            // Called on each return to the screen so a resource list left mid-drag is dismissed.
            resListFragment.dismissIfDragging();
        }
    }

    /**
     * true hides both bars, whose GONE state is set when the slides end; false starts the show
     * slides and sets VISIBLE right away so the bars are drawn while they slide in.
     */
    public void toggleBars(boolean visible) {
        if (visible) {
            topToolLayout.startAnimation(topHideAnim);
            bottomToolLayout.startAnimation(bottomHideAnim);

        } else {
            topToolLayout.startAnimation(topShowAnim);
            topBar.getContentView().setVisibility(View.VISIBLE);

            bottomToolLayout.startAnimation(bottomShowAnim);
            bottomBar.getContentView().setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (!BookPreferrence.isBookResError) {
            // The controller gets the key first unless the book failed to load; only keys it does
            // not handle reach the default handling.
            if (pdfController != null && pdfController.handleBackKey(this, keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Parses the resource JSON, builds its stamp data with the book id and pageInfo, places the
     * stamp at the given point and passes both resource and stamp to the presenter.
     */
    public void addNoteAtPoint(PointF point, String resourceJson) {
        ResourceBean resource = JsonUtil.getInstance().fromJson(resourceJson, ResourceBean.class);
        AnnotData date = NoteResourceHelper.getInstance().buildPepBookResource(resource, bookId, pageInfo);
        AnnotData data = pdfController.addStampAtPoint(point, date.getContent(), BookCoverLoader.buildExtra(resource));
        ((ReaderContract.IReaderPresenter) getPresent()).showResource(resource, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only the persistable-bundle variant is overridden, so the presenter refresh runs only
        // when the framework calls that variant.
        super.onSaveInstanceState(outState, outPersistentState);
        ((ReaderContract.IReaderPresenter) getPresent()).refresh();
    }


    /**
     * Synchronized so two refreshes cannot overlap. It clears the tool, reports the current page,
     * saves changed annotations when syncInfo is absent or the user's own, and asks the presenter
     * to save notes only when syncInfo exists and is the user's own.
     */
    public synchronized void refreshPage() {

        pdfController.clearToolState();
        ((ReaderContract.IReaderPresenter) getPresent()).updateItem(pdfController.getPageIndex(), bookId);
        if ((syncInfo == null || syncInfo.getVersion().equals(BookPreferrence.getInstance().getUid())) && pdfController.isAnnotChanged()) {
            saveAnnotFile();
        }
        if (syncInfo!=null&&syncInfo.getVersion().equals(BookPreferrence.getInstance().getUid())) {
            ((ReaderContract.IReaderPresenter) getPresent()).saveNote(syncInfo.getVersion(), bookId);
        }
    }

    public void addItemToBar(BaseBarImpl bar,CircleItemImpl item) {
        // On small screens the item is not attached, though its listeners stay set and other code
        // can still touch it.
        if (DeviceUtils.isLargeScreen(this)) {
            bar.addView(item, BaseBar.TB_Position.Position_CENTER);
        }

    }

    /**
     * Deselects the three given buttons; callers pass the colours other than the one just tapped.
     */
    public void resetPenSelection(ImageView close1, ImageView close2, ImageView close3) {
        close1.setSelected(false);
        close2.setSelected(false);
        close3.setSelected(false);
    }

    /**
     * 设置荧光笔的颜色
     *
     * @param color
     */
    public void setHighlightColor(int color) {
        // Opacity and thickness are reapplied with every colour change, so each tap leaves the
        // highlighter at opacity 50 and thickness 10.
        pdfController.setToolHandlerByType(ToolType.Ink);
        BookPreferrence.getInstance().setIsToolHandler(true);
        highlighterHandler.setColor(color);
        highlighterHandler.setOpacity(50);
        highlighterHandler.setThickness(10f);
        UmsAgent.onEvent("jx200007", "点击[荧光笔]（" + color + "）");
    }

    /**
     * Visibility is set to GONE, not INVISIBLE, so hidden size buttons also give up their space in
     * the panel.
     */
    public void setPenSizeVisible(boolean isVisible) {
        if (isVisible) {
            penSmall.setVisibility(View.VISIBLE);
            penMiddle.setVisibility(View.VISIBLE);
            penLarge.setVisibility(View.VISIBLE);
        } else {
            penSmall.setVisibility(View.GONE);
            penMiddle.setVisibility(View.GONE);
            penLarge.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the given syncInfo and loads this book's marks. Portrait sets layout mode 1 and
     * Screen_State 2, landscape sets mode 4 and Screen_State 1, and any other orientation leaves
     * both unchanged. The PDF is read from the book directory + bookId + "/" + bookId + ".pdf".
     */
    public void openBook(String bookId, BookInfoEvent syncInfo) {
        this.syncInfo = syncInfo;
        MarkManager.getInstance(pageInfo).loadMarks(bookId);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            pdfController.setPageLayoutMode(1);
            BookPreferrence.Screen_State = 2;
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            pdfController.setPageLayoutMode(4);
            BookPreferrence.Screen_State = 1;
        }
        DocSource fileInfo = new DocSource();
        fileInfo.setPath(BookPreferrence.getInstance().getBookDir51() + bookId + "/" + bookId + ".pdf");
        fileInfo.setBookId(bookId);
        // Without a syncInfo, a default is built with the current uid as version and bookId as
        // subject, so later version checks treat the book's annotations as the user's own.
        if (null == this.syncInfo) {
            this.syncInfo = new BookInfoEvent(BookPreferrence.getInstance().getUploadBookPath(bookId));
            this.syncInfo.setVersion(BookPreferrence.getInstance().getUid());
            this.syncInfo.setSubject(bookId);
        }
        // Opening fires the OpenCallback from initReader, whose onDocOpened picks the start page
        // and starts loading resources.
        BookManager.getInstance().openDocument(fileInfo);
    }
}
