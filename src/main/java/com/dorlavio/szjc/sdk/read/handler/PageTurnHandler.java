/*
 * Drives an animated page-curl turn over a PDFViewCtrl. Touches on a SlidingPdfView are
 * intercepted once a swipe passes the touch slop; a PagerView overlay is then attached at page
 * size, given page bitmaps, and dragged with the finger. On release the real page change is posted
 * after a delay. The bitmap fields are shared state between this class, PageBitmapLoader (which
 * receives this instance) and PagerView. As a PdfModule, setPdfView must come before loadModule,
 * which registers the page listener and creates the Handler that every delayed step posts to;
 * unloadModule undoes this. BookPreferrence switches decide whether swipes are intercepted at all.
 */
package com.dorlavio.szjc.sdk.read.handler;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.utils.OnPageEventListener;
import com.zaltero.uiextensions60.utils.UIToast;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.utils.PageBitmapLoader;
import com.dorlavio.szjc.sdk.read.view.PagerView;
import com.dorlavio.szjc.sdk.read.view.SlidingPdfView;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.cache.PdfModule;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PageTurnHandler implements PdfModule {
    private Context context;
    /**
     * Filled from selfRef in the constructor, so it always refers to this instance.
     */
    PageTurnHandler self;
    WeakReference<PageTurnHandler> selfRef;
    private WeakReference<ReadActivity> activityRef;
    private PageTurnMessageHandler handler;
    /**
     * When false, attachPagerView uses a blank bitmap instead of the cached page bitmaps. It is
     * not assigned anywhere in this class.
     */
    public boolean cacheReady;
    public PagerView pagerView;
    public ExecutorService executor;
    /**
     * front, middle and back are the bitmaps last handed to the PagerView; showPagerForPage picks
     * them from the cached page bitmaps below.
     */
    public Bitmap frontBitmap;
    public Bitmap middleBitmap;
    public Bitmap backBitmap;
    private SlidingPdfView slidingView;
    /**
     * Taken from the PDF page rect in attachPagerView and showPagerForPage; createBlankBitmap
     * needs both to be positive, since Bitmap.createBitmap rejects a zero size.
     */
    public int pageWidth;
    public int pageHeight;
    public int screenWidth;
    public int screenHeight;
    /**
     * Holds 108 or 114 from getDirection; every touch branch compares against these two values.
     */
    private int direction;
    /**
     * Raw point where the swipe first passed the touch slop; startRawX and startRawY hold the
     * ACTION_DOWN point.
     */
    private float touchDownX;
    private float touchDownY;
    private float startRawX;
    private float startRawY;
    private int bottomEdge;
    private int centerX;
    private int topMargin;
    public boolean landscape;
    private int leftMargin;
    /**
     * Lets showPagerForPage load bitmaps into the pager once per drag; it is reset on release
     * after a drag.
     */
    private boolean bitmapsLoaded;
    /**
     * The intercept decision returned for every event; it is reset to false on each ACTION_DOWN.
     */
    private boolean turnHandled;
    /**
     * Cached page images, null until set. This class only clears them (clearBitmaps) and reads
     * them; a missing one is replaced by a blank bitmap.
     */
    public Bitmap backPageBitmap;
    public Bitmap leftCoverBitmap;
    public Bitmap leftPageBitmap;
    public Bitmap rightPageBitmap;
    public Bitmap rightCoverBitmap;
    public Bitmap rightBackBitmap;
    public PageBitmapLoader pageFlipper;
    /**
     * Set true by the constructor, openPageTurn and release, and never set false here, so each
     * page change re-renders while page turn is on.
     */
    public boolean needsRefresh;
    /**
     * Set by release so the next swipe may attach a pager even when the page rect width no longer
     * equals pageWidth.
     */
    private boolean resetPending;
    private boolean dragging;
    public PDFViewCtrl pdfView;
    private long lastTapTime;
    public boolean doubleTapped;
    /**
     * Its return value is what SlidingPdfView receives as the intercept decision for each event.
     */
    private SlidingPdfView.IInterceptTouchEvent interceptTouchListener = new SlidingPdfView.IInterceptTouchEvent() {
        @Override
        public boolean interceptTouchEvent(MotionEvent motionEvent) {
            int action = motionEvent.getAction();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                    startRawX = motionEvent.getRawX();
                    startRawY =  motionEvent.getRawY();
                    turnHandled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!BookPreferrence.getInstance().isToolHandler() && BookPreferrence.getInstance().isOpenPageTurn()){
                        // Movement below the platform touch slop counts as a tap, not a swipe.
                        final float threshold = ViewConfiguration.get(context).getScaledTouchSlop();
                        if (Math.abs(startRawX - motionEvent.getRawX()) >= threshold || Math.abs(startRawY - motionEvent.getRawY()) >= threshold) {
                            computeLayout();
                            touchDownX = (int) motionEvent.getRawX();
                            touchDownY = (int) motionEvent.getRawY();
                            // The rect of the page after the current one; its width is compared
                            // with the last recorded pageWidth.
                            Rect rect = pdfView.getPageViewRect(pdfView.getCurrentPage() + 1);
                            if (motionEvent.getPointerCount() != 2) {
                                // A turn starts only with one pointer and when the page is still
                                // drawn at the recorded width or a release has just happened. For
                                // example, pageWidth 540 and a rect width of 1080 give a
                                // difference of 540, so nothing is intercepted.
                                if (resetPending || rect.width() - pageWidth == 0) {
                                    resetPending = false;
                                    float deltaX = touchDownX - startRawX;
                                    // A finger that moved right (positive deltaX) means 108,
                                    // otherwise 114.
                                    direction = getDirection(deltaX);
                                    // A second slop-crossing swipe within 1000 ms of the previous
                                    // one counts as a double tap and starts no turn.
                                    if (!isDoubleTap()) {
                                        if (activityRef.get().isTopBarVisible()) {
                                            activityRef.get().animateBars(true);
                                        }
                                        // The half of the screen under the finger picks the curl
                                        // corner. For example, with screenWidth 1080, touchDownX
                                        // 700 is at least 540, so the right style is used.
                                        if (touchDownX >= screenWidth / 2) {
                                            attachPagerView(slidingView, "right");
                                            if(!doubleTapped || direction != 114){
                                                turnHandled = true;
                                            }
                                        } else if (touchDownX < screenWidth / 2) {
                                            attachPagerView(slidingView, "left");
                                            if(!doubleTapped || direction != 108){
                                                turnHandled = true;
                                            }
                                        } else {
                                            turnHandled = true;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Inside the slop only the horizontal sense is recorded. A finger
                            // moving left (startRawX larger) stores false, one moving right stores
                            // true, and zero movement leaves the flag unchanged.
                            if(startRawX - motionEvent.getRawX() >0){//向左滑动
                                BookPreferrence.getInstance().setLeftQuickPaging(false);
                            }else if(startRawX - motionEvent.getRawX() <0){
                                BookPreferrence.getInstance().setLeftQuickPaging(true);
                            }
                            turnHandled = false;
                        }
                    }else{
                        turnHandled = false;
                    }
                    break;
            }
            return turnHandled;
        }
    };
    public boolean touchUp = false;
    /**
     * Handles events once the intercept listener has taken the gesture; it returns true for every
     * action, so each event is consumed.
     */
    private SlidingPdfView.ITouchEventListener touchListener = new SlidingPdfView.ITouchEventListener() {
        @Override
        public boolean onTouchEvent(MotionEvent motionEvent) {
            switch (motionEvent.getAction()){
                case MotionEvent.ACTION_MOVE:
                    touchUp = false;
                    if (pagerView != null) {
                        // Blocks turning past the end. Landscape shows two pages, so with
                        // pageCount 10 the last turn starts from page 8 (8 >= 10 - 2); portrait
                        // stops at page 9.
                        if (pagerView.getStyle().equals("STYLE_LOWER_RIGHT") && direction == 114) {
                            int offset = 1;
                            if (landscape) {
                                offset = 2;
                            }
                            int pageCount = pdfView.getPageCount();
                            if (pdfView.getCurrentPage() >= pageCount - offset) {
                                UIToast.getInstance(context).show("已是最后页！");
                                return true;
                            }
                        } else if (pagerView.getStyle().equals("STYLE_LOWER_LEFT") && direction == 108) {
                            if (pdfView.getCurrentPage() == 0) {
                                UIToast.getInstance(context).show("这是第一页！");
                                return true;
                            }
                        }
                    }
                    // Moves of more than 5 pixels from touchDownX or touchDownY on either axis
                    // count as a drag; smaller ones fall through to the release code.
                    if (Math.abs(motionEvent.getRawX() - touchDownX) > 5 || Math.abs(motionEvent.getRawY() - touchDownY) > 5) {
                        dragging = true;
                        if (pagerView != null) {
                            if (pagerView.getStyle().equals("STYLE_LOWER_RIGHT") && direction == 114) {
                                // Loads bitmaps and makes the pager visible only on the first call
                                // of a drag; once the pager is visible, later calls change
                                // nothing.
                                showPagerForPage(pdfView.getCurrentPage());
                                pagerView.onTouchEvent(motionEvent);
                            } else if (pagerView.getStyle().equals("STYLE_LOWER_LEFT") && direction == 108) {
                                showPagerForPage(pdfView.getCurrentPage());
                                pagerView.onTouchEvent(motionEvent);
                            }
                        }
                        return true;
                    }
                    // a move within the threshold is handled like a release
                case MotionEvent.ACTION_UP :
                    touchUp = true;
                    if (pagerView != null) {
                        if (pagerView.getStyle().equals("STYLE_LOWER_RIGHT") && direction == 114) {
                            int offset = 1;
                            if (landscape) {
                                offset = 2;
                            }
                            int pageCount = pdfView.getPageCount();
                            if (pdfView.getCurrentPage() >= pageCount - offset) {
                                UIToast.getInstance(context).show("已是最后页！");
                                return true;
                            }
                        } else if (pagerView.getStyle().equals("STYLE_LOWER_LEFT") && direction == 108) {
                            if (pdfView.getCurrentPage() == 0) {
                                UIToast.getInstance(context).show("这是第一页！");
                                return true;
                            }
                        }
                    }
                    if (Math.abs(motionEvent.getRawX() - touchDownX) > 5 || Math.abs(motionEvent.getRawY() - touchDownY) > 5) {
                        // The real page change waits 600 ms in landscape and 300 ms in portrait
                        // after release.
                        final int delay = landscape ? 600 : 300;
                        pagerView.setFocusable(false);
                        slidingView.setFocusable(false);
                        if (pagerView != null && BookPreferrence.getInstance().isOpenPageTurn) {
                            if (pagerView.style.equals("STYLE_LOWER_RIGHT") && direction == 114) {
                                // The surrounding pages are rendered before the posted page change
                                // runs.
                                pageFlipper.renderVisiblePages();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (landscape) {
                                            // Landscape turns a whole spread: from page 4 it goes
                                            // to page 6, and back to page 2 on a left turn.
                                            pdfView.gotoPage(pdfView.getCurrentPage() + 2);
                                        } else {
                                            pdfView.gotoNextPage();
                                        }
                                    }
                                }, delay);
                            } else if (pagerView.style.equals("STYLE_LOWER_LEFT") && direction == 108) {
                                pageFlipper.renderVisiblePages();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (landscape) {
                                            pdfView.gotoPage(pdfView.getCurrentPage() - 2);
                                        } else {
                                            pdfView.gotoPrevPage();
                                        }
                                    }
                                }, delay);
                            }
                        }
                    }
                    // The pager gets the release even when no turn was scheduled.
                    pagerView.onTouchEvent(motionEvent);
                    if (dragging) {
                        // Clearing bitmapsLoaded makes the next drag pick fresh bitmaps in
                        // showPagerForPage.
                        bitmapsLoaded = false;
                        dragging = false;
                    }
                    return true;
                default:
                    return true;
            }
        }
    };
    /**
     * After a page change, focus is restored to both views and the pages are rendered again. After
     * a double tap, pending what-0 messages are removed, the cached bitmaps are dropped, and
     * rendering is deferred by 500 ms.
     */
    private PDFViewCtrl.IPageEventListener pageEventListener = new OnPageEventListener() {
        @Override
        public void onPageChanged(int oldPageIndex, int curPageIndex) {
            slidingView.setFocusable(true);
            if(pagerView!=null)pagerView.setFocusable(true);
            if (needsRefresh) {
                if(BookPreferrence.getInstance().isOpenPageTurn){
                    pageFlipper.renderVisiblePages();
                }
            }
            if(doubleTapped){
                if(BookPreferrence.getInstance().isOpenPageTurn){
                    handler.removeMessages(0);
                    clearBitmaps();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                           pageFlipper.renderVisiblePages();
                        }
                    }, 500L);
                }
            }
        }
    };

    /**
     * Keeps only the application context and a weak reference to the activity. Landscape means any
     * orientation other than portrait. PageBitmapLoader is created last, after all fields it might
     * read are set.
     */
    public PageTurnHandler(ReadActivity activity, SlidingPdfView slidingPdfView) {
        landscape = false;
        bitmapsLoaded = false;
        needsRefresh = false;
        resetPending = false;
        dragging = false;
        lastTapTime = 0;
        doubleTapped = false;
        activityRef = new WeakReference(activity);
        this.context = activity.getApplicationContext();
        slidingView = slidingPdfView;
        slidingView.setInterceptTouchEvent(interceptTouchListener);
        slidingView.setOnTouchEventListener(touchListener);
        executor =  Executors.newFixedThreadPool(5);
        landscape = activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
        selfRef = new WeakReference<>(this);
        self = selfRef.get();
        needsRefresh = true;
        pageFlipper = new PageBitmapLoader(this);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean loadModule() {
        pdfView.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
        pdfView.registerPageEventListener(this.pageEventListener);
        handler = new PageTurnMessageHandler(this);
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(5);
        }
        return true;
    }

    @Override
    public boolean unloadModule() {
        pdfView.unregisterPageEventListener(this.pageEventListener);
        if (executor != null) {
            executor.shutdown();
        }
        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }
        pdfView = null;
        activityRef = null;
        return true;
    }

    @Override
    public String getName() {
        return "MODULE_NAME_PAGING_MODULE";
    }

    /**
     * Each call stores the current time, so in a run of quick swipes each one within 1000 ms of
     * the last counts as a double tap. A double tap also hides the pager and resets its scroller.
     */
    private boolean isDoubleTap() {
        if (System.currentTimeMillis() - lastTapTime < 1000) {
            turnHandled = false;
            if (pagerView != null) {
                pagerView.setVisibility(View.GONE);
                pagerView.setScroller();
            }
            lastTapTime = System.currentTimeMillis();
            doubleTapped = true;
            return doubleTapped;
        }
        lastTapTime = System.currentTimeMillis();
        doubleTapped = false;
        return doubleTapped;
    }

    /**
     * Centers a two-page spread on the real screen. For example, screenWidth 2400 and pageWidth
     * 1000 give leftMargin 200; screenHeight 1600 and pageHeight 1400 give topMargin 100 and
     * bottomEdge 1500.
     */
    private void computeLayout() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = activityRef.get().getWindowManager();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        if (hasNavigationBar(context)) {
            leftMargin = (screenWidth - getActionBarHeight(activityRef.get()) - pageWidth * 2) / 2;
            leftMargin = (screenWidth - pageWidth * 2) / 2;
        } else {
            leftMargin = (screenWidth - pageWidth * 2) / 2;
        }
        this.centerX = screenWidth / 2;
        this.topMargin = (screenHeight - pageHeight) / 2;
        this.bottomEdge = screenHeight - topMargin;
    }

    /**
     * Gives a page-sized bitmap filled with one solid color, used wherever a cached page bitmap is
     * missing.
     */
    public Bitmap createBlankBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(pageWidth, pageHeight, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.parseColor("#EAF0EE"));
        return bitmap;
    }

    public int getLeftMargin() {
        return leftMargin;
    }

    public int getTopMargin() {
        return topMargin;
    }

    /** Turns page-turn mode on: the pages around the current one are rendered for the turn. */
    public void openPageTurn() {
        needsRefresh = true;
        pageFlipper.renderVisiblePages();
    }

    /**
     * Only drops the references; no bitmap is recycled here.
     */
    public void clearBitmaps() {
        frontBitmap = null;
        middleBitmap = null;
        backBitmap = null;
        backPageBitmap = null;
        leftCoverBitmap = null;
        leftPageBitmap = null;
        rightPageBitmap = null;
        rightCoverBitmap = null;
        rightBackBitmap = null;
    }

    /**
     * Posting with zero delay runs the hide after the messages already queued on the handler's
     * thread.
     */
    public void hidePagerLater() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pagerView != null && pagerView.getVisibility() == View.VISIBLE) {
                    pagerView.setVisibility(View.INVISIBLE);
                }
            }
        }, 0);
    }

    /**
     * Re-reads the orientation, recycles and drops the pager so the next swipe attaches a new one
     * sized for the current layout, and sets resetPending so that attach is allowed. Pages are
     * re-rendered only when no tool is active and page turn is on.
     */
    public void release() {
        resetPending = true;
        landscape = context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_PORTRAIT;
        if (pagerView != null) {
            pagerView.setVisibility(View.INVISIBLE);
            pagerView.recycleBitmap();
        }
        pagerView = null;
        needsRefresh = true;
        clearBitmaps();
        if(!BookPreferrence.getInstance().isToolHandler()){
            if(BookPreferrence.getInstance().isOpenPageTurn){
                pageFlipper.renderVisiblePages();
            }
        }
    }

    @Override
    public void setPdfView(PDFViewCtrl pdfView) {
        this.pdfView = pdfView;
    }

    /**
     * Runs only while the pager is hidden. Landscape uses three bitmaps: right style takes right
     * page, right back and right cover; left style takes back page, left page and left cover.
     * Portrait uses two: back page with right page, or back page with left cover. Any null slot
     * gets a blank bitmap.
     */
    private void showPagerForPage(final int listPosition) {
        if (pagerView.getVisibility() != View.VISIBLE) {
            Rect rect = pdfView.getPageViewRect(listPosition);
            pageWidth = rect.width();
            pageHeight = rect.height();
            if (landscape) {
                if (pagerView.getStyle().equals("STYLE_LOWER_RIGHT")) {
                    if (!bitmapsLoaded) {
                        if (rightPageBitmap != null) {
                            frontBitmap = rightPageBitmap;
                        } else {
                            frontBitmap = createBlankBitmap();
                        }
                        if (rightBackBitmap != null) {
                            middleBitmap = rightBackBitmap;
                        } else {
                            middleBitmap = createBlankBitmap();
                        }
                        if (rightCoverBitmap != null) {
                            backBitmap = rightCoverBitmap;
                        } else {
                            backBitmap = createBlankBitmap();
                        }
                        pagerView.setBitmaps(frontBitmap, middleBitmap, backBitmap);
                        bitmapsLoaded = true;
                    }
                } else if (pagerView.getStyle().equals("STYLE_LOWER_LEFT") && !bitmapsLoaded) {
                    if (backPageBitmap != null) {
                        frontBitmap = backPageBitmap;
                    } else {
                        frontBitmap = createBlankBitmap();
                    }
                    if (leftPageBitmap != null) {
                        middleBitmap = leftPageBitmap;
                    } else {
                        middleBitmap = createBlankBitmap();
                    }
                    if (leftCoverBitmap != null) {
                        backBitmap = leftCoverBitmap;
                    } else {
                        backBitmap = createBlankBitmap();
                    }
                    pagerView.setBitmaps(frontBitmap, middleBitmap, backBitmap);
                    bitmapsLoaded = true;
                }
            } else if (pagerView.getStyle().equals("STYLE_LOWER_RIGHT")) {
                if (!bitmapsLoaded) {
                    if (backPageBitmap != null) {
                        frontBitmap = backPageBitmap;
                    } else {
                        frontBitmap = createBlankBitmap();
                    }

                    if (rightPageBitmap != null) {
                        middleBitmap = rightPageBitmap;
                    } else {
                        middleBitmap = createBlankBitmap();
                    }
                    pagerView.setBitmaps(frontBitmap, middleBitmap);
                    bitmapsLoaded = true;
                }
            } else if (pagerView.getStyle().equals("STYLE_LOWER_LEFT") && !bitmapsLoaded) {
                if (backPageBitmap != null) {
                    frontBitmap = backPageBitmap;
                } else {
                    frontBitmap = createBlankBitmap();
                }
                if (leftCoverBitmap != null) {
                    middleBitmap = leftCoverBitmap;
                } else {
                    middleBitmap = createBlankBitmap();
                }
                pagerView.setBitmaps(frontBitmap, middleBitmap);
                bitmapsLoaded = true;
            }
            pagerView.setVisibility(View.VISIBLE);
        }

    }

    public boolean isLandscape() {
        return landscape;
    }

    public void hidePagerDelayed() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (pagerView != null && pagerView.getVisibility() == View.VISIBLE) {
                    pagerView.setVisibility(View.INVISIBLE);
                }
            }
        }, 0);
    }

    /**
     * Sizes the pager from the next page's rect. In landscape the pager is two pages plus 4 pixels
     * wide (pageWidth 500 gives 1004) and is shifted right by leftMargin. The pager is created
     * only once until release drops it, and it is left GONE until showPagerForPage shows it.
     */
    @TargetApi(23)
    private void attachPagerView(ViewGroup view, String where) {
        int left;
        Rect rect =pdfView.getPageViewRect(pdfView.getCurrentPage() + 1);
        pageWidth = rect.width();
        pageHeight = rect.height();
        computeLayout();
        left = landscape ? this.leftMargin : 0;
        if (pagerView == null) {
            if (landscape) {
                pagerView = new PagerView(this.context, this.pageWidth * 2 + 4, this.pageHeight, this);
            } else {
                pagerView = new PagerView(this.context, this.pageWidth, this.pageHeight, this);
            }
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(0,  0);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.setMargins(left, 0, 0, 0);
            view.addView(pagerView, layoutParams);
        }
        if (where.equals("right")) {
            pagerView.setStyle("STYLE_LOWER_RIGHT");
        } else {
            pagerView.setStyle("STYLE_LOWER_LEFT");
        }
        if (landscape) {
            if (pagerView.style.equals("STYLE_LOWER_RIGHT")) {
                if (cacheReady) {
                    frontBitmap = rightPageBitmap;
                } else {
                    frontBitmap = createBlankBitmap();
                }
            } else if (cacheReady) {
                frontBitmap = backPageBitmap;
            } else {
                frontBitmap = createBlankBitmap();
            }
        } else if (cacheReady) {
            frontBitmap = backPageBitmap;
        } else {
            frontBitmap = createBlankBitmap();
        }
        // Both slots get the same front bitmap until showPagerForPage loads the real set.
        pagerView.setBitmaps(frontBitmap, frontBitmap);
        pagerView.setVisibility(View.GONE);
    }

    /**
     * Starts from the platform's config_showNavigationBar resource (false if it is absent). The
     * qemu.hw.mainkeys system property then overrides it: "1" means no bar, "0" means a bar. Any
     * reflection failure keeps the resource value.
     */
    public static boolean hasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        boolean hasNavigationBar = false;
        if (id > 0) {
            hasNavigationBar = resources.getBoolean(id);
        }
        try {
            @SuppressLint("PrivateApi") Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception e) {
        }
        return hasNavigationBar;
    }

    /**
     * Returns 0 when the activity theme does not resolve actionBarSize.
     */
    public static int getActionBarHeight(Activity activity) {
        int actionBarHeight;
        TypedValue tv = new TypedValue();
        if (activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, activity.getResources().getDisplayMetrics());
        } else {
            actionBarHeight = 0;
        }
        return actionBarHeight;
    }

    // 108 ('l') turns to the previous page, 114 ('r') to the next one
    private int getDirection(float deltaX) {
        // deltaX of exactly 0 gives 114.
        return deltaX > 0 ? 108 : 114;
    }

    @Override
    public void setUIExtensionsManager(PDFViewCtrl.UIExtensionsManager manager) {
    }

    /**
     * Holds the page-turn handler only weakly, so a queued message does not keep it reachable.
     */
    private static class PageTurnMessageHandler extends Handler {
        WeakReference<PageTurnHandler> pageRef;

        public PageTurnMessageHandler(PageTurnHandler model) {
            this.pageRef = new WeakReference(model);
        }

        @Override
        public void handleMessage(Message msg) {
            PageTurnHandler model = pageRef.get();
            int what = msg.what;
        }
    }

}
