/*
 * Shows one textbook's detail screen and starts its download. initData wires the views, then
 * loadDetail fetches the book by the "book_id" intent extra and fills text fields, cover
 * thumbnails and the shared urls and resSizeValue fields from the JSON reply. The thumbnail clicks
 * read urls, and the download button reads resSizeValue through download(). Login state and the
 * BookPreferrence.isResource flag decide which controls appear. A logged-out user who taps
 * chapters or download triggers a PepLoginEvent post instead of the action.
 */
package com.dorlavio.szjc.sdk.read.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BasePepActivity;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.BookDetailBean;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.bean.CoreItem;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.PepLoginEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.modle.SwitchableImgLoader;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.view.BarUtils;
import com.dorlavio.szjc.sdk.read.view.ChooseResDialog;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.view.TitleView;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.utils.json.JsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookDetailActivity extends BasePepActivity implements View.OnClickListener {

    private List<DeviceEntity> picHosts;
    private Button downloadButton;
    private ImageButton moreChapterButton;
    private ImageView bookHeadImage, bookBody1Image, bookBody2Image, bookBody3Image, bookShowImage;
    private RelativeLayout bookImgLayout, downloadLayout;
    private TextView introductionView, titleView;
    private TextView author, edition, pubTime, publisher, series, bookSize,
            downTimes, folio, isbn, resSize, resCount;
    /**
     * Resource size from the last successful detail reply; stays 0 until then and is passed into
     * each DownloadTask.
     */
    private long resSizeValue;
    /**
     * Image paths from the detail reply; null until loadDetail succeeds, which is what onClick
     * checks.
     */
    private BookDetailBean.DetailBean.UrlsBean urls;

    private View gapView;
    private TitleView titleBarView;

    @Override
    public PepBaseTitleView createTitleBar() {
        titleBarView = new TitleView(this);
        return titleBarView;
    }

    @Override
    public int getLayoutId() {
        // Child mode swaps in a different layout, so every id looked up in initData must exist in
        // both layouts.
        if (ThemeUtils.isChildMode()) {
            return R.layout.act_book_detail_pep_child;
        }
        return R.layout.act_book_detail_pep;
    }


    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @SuppressLint("WrongConstant")
    @Override
    protected void initData(Bundle savedInstanceState) {
        // Child mode paints the status bar with a drawable and light-mode icons; otherwise
        // BarUtils applies its default bar color.
        if (ThemeUtils.isChildMode()) {
            int color = 0;
            BarUtils.setStatusBarColor(this, color).setBackgroundResource(R.drawable.icon_child_statusbar);
            BarUtils.setStatusBarLightMode(this, true);
        } else {
            BarUtils.setBarColor(this);
        }
        initTitleBar();

        // May be null if the caller sent no extra; it is still passed to loadDetail and the click
        // handlers.
        final String bookId = getIntent().getStringExtra("book_id");
        introductionView = (TextView) findViewById(R.id.book_introduction);
        introductionView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Returns false so the TextView still scrolls itself; it only toggles whether the parent
        // may steal the gesture.
        introductionView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //处理ScrollView与TextView的滑动冲突
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Blocks the parent's interception while the finger is down or moving, so the
                    // introduction's scroll wins over the outer scroll view.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Hands interception back to the parent once the finger lifts.
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });

        titleView = (TextView) findViewById(R.id.book_title);
        author = (TextView) findViewById(R.id.book_edition);
        edition = (TextView) findViewById(R.id.publish_time);
        series = (TextView) findViewById(R.id.series);
        bookSize = (TextView) findViewById(R.id.book_size);
        downTimes = (TextView) findViewById(R.id.down_times);
        folio = (TextView) findViewById(R.id.folio);
        isbn = (TextView) findViewById(R.id.isbn);
        resSize = (TextView) findViewById(R.id.res_size);
        resCount = (TextView) findViewById(R.id.res_count);
        moreChapterButton = (ImageButton) findViewById(R.id.btn_moreChapter);
        downloadButton = (Button) findViewById(R.id.item_mybook_download);
        ThemeUtils.applyButtonStyle(this, downloadButton);
        publisher = (TextView) findViewById(R.id.publisher);
        gapView = findViewById(R.id.gap);
        bookImgLayout = (RelativeLayout) findViewById(R.id.book_img_rl);
        downloadLayout = (RelativeLayout) findViewById(R.id.download_rl);

        bookShowImage = (ImageView) findViewById(R.id.book_show);
        bookHeadImage = (ImageView) findViewById(R.id.book_one);
        bookBody1Image = (ImageView) findViewById(R.id.book_two);
        bookBody2Image = (ImageView) findViewById(R.id.book_three);
        bookBody3Image = (ImageView) findViewById(R.id.book_fore);
        pubTime = (TextView) findViewById(R.id.published_time);

        bookHeadImage.setOnClickListener(this);
        bookBody1Image.setOnClickListener(this);
        bookBody2Image.setOnClickListener(this);
        bookBody3Image.setOnClickListener(this);

        // Initial visibility only; a successful detail reply later resets downloadLayout from the
        // book's own fields, whatever the login state.
        if (BookPreferrence.getInstance().isLogin()) {
            downloadLayout.setVisibility(View.VISIBLE);
        } else {
            downloadLayout.setVisibility(View.GONE);
        }

        loadDetail(bookId);

        // The large thumbnail strip is shown only on large screens.
        if (DeviceUtils.isLargeScreen(this)) {
            bookImgLayout.setVisibility(View.VISIBLE);
        } else {
            bookImgLayout.setVisibility(View.GONE);
        }
        if (BookPreferrence.isResource) {
            moreChapterButton.setVisibility(View.VISIBLE);

        } else {
            // Without resource mode, both the chapter button and its spacer are hidden.
            moreChapterButton.setVisibility(View.GONE);
            gapView.setVisibility(View.GONE);
        }

        moreChapterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!BookPreferrence.getInstance().isLogin()) {
                    PepLoginEvent event = new PepLoginEvent();
                    EventBus.getDefault().post(event);
                    return;
                }

                UmsAgent.onEvent("jx200180", bookId);
                showChapterSelect(bookId);
            }
        });

        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (!BookPreferrence.getInstance().isLogin()) {
                    PepLoginEvent event = new PepLoginEvent();
                    EventBus.getDefault().post(event);
                    return;
                }

                // A book already stored for this uid is not downloaded again; the toast and
                // BookListEvent are shown instead.
                if (BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)) {

                    Toast.makeText(BookDetailActivity.this, "教材已下载，请在我的教材进行查看", Toast.LENGTH_SHORT).show();

                    BookListEvent event = new BookListEvent();
                    EventBus.getDefault().post(event);

                    return;
                }
                // Defaults to including resources; in resource mode the dialog then overwrites it
                // with the user's choice before download runs.
                BookPreferrence.isChooseResource = true;
                if (BookPreferrence.isResource) {
                    chooseResDialog = new ChooseResDialog(BookDetailActivity.this, new ChooseResDialog.OnChooseResListener() {
                        @Override
                        public void isChooseRes(boolean isChoo) {
                            BookPreferrence.isChooseResource = isChoo;
                            download(bookId);
                            chooseResDialog.dismiss();
                        }
                    });
                    chooseResDialog.show();
                } else {
                    download(bookId);
                }
            }
        });

        // The same host list feeds every SwitchableImgLoader here and in the detail callback.
        picHosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
    }

    /**
     * Kept in a field so the anonymous listener can dismiss the dialog it belongs to.
     */
    ChooseResDialog chooseResDialog;

    @Override
    public void onClick(View view) {
        // Ignores clicks until the detail reply has set urls, since there is nothing to load yet.
        if (urls == null) {
            return;
        }
        int vId = view.getId();
        if (vId == R.id.book_one) {
            new SwitchableImgLoader(picHosts, bookShowImage, urls.getHead()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
        } else if (vId == R.id.book_two) {
            new SwitchableImgLoader(picHosts, bookShowImage, urls.getBody1()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
        } else if (vId == R.id.book_three) {
            new SwitchableImgLoader(picHosts, bookShowImage, urls.getBody2()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
        } else if (vId == R.id.book_fore) {
            new SwitchableImgLoader(picHosts, bookShowImage, urls.getBody3()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
        } else {
            new SwitchableImgLoader(picHosts, bookShowImage, urls.getHead()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDataSuccess() {

    }

    /**
     * Keeps the first ten characters and swaps dashes for dots, so "YYYY-MM-DD hh:mm" becomes
     * "YYYY.MM.DD"; a null or shorter string throws.
     */
    private String formatDate(String string) {
        return string.substring(0, 10).replace("-", ".");
    }

    @Override
    protected void beforCreatView(Bundle savedInstanceState) {

    }


    /**
     * There is no presenter; the request is issued directly from loadDetail.
     */
    @Override
    public Constract.IPresenter createPresent() {
        return null;
    }

    @Override
    public void setPresenter(Constract.IPresenter presenter) {

    }

    @Override
    protected void bindViews() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    /**
     * Holds the fast-click check for both paths; repeats the login check because it is also
     * reached from the resource dialog callback.
     */
    final void download(final String bookId) {
        // Logged before the login and fast-click checks, so blocked attempts are counted too.
        UmsAgent.onEvent("jx200218", bookId, "下载类型:教材详情下载", "");

        if (!BookPreferrence.getInstance().isLogin()) {
            PepLoginEvent event = new PepLoginEvent();
            EventBus.getDefault().post(event);
            return;
        }

        // Returns early on a quick repeat tap so the same book is not queued twice.
        if (CommonUtils.isFastClick(this)) {
            return;
        }
        DownloadTask task = new DownloadTask();
        // Uses whatever resSizeValue holds now, which is 0 if the detail reply has not arrived.
        task.setResourceSize(resSizeValue);
        task.setBookId(bookId);

        int bookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
        // Book type 2 is set only when BookEngine.checkBook accepts the id and the database
        // already has chapters for it; otherwise the task keeps its default type.
        if (BookEngine.checkBook(bookId) && bookChapterNum > 0) {
            task.setBookType(2);
        }

        // The dispatcher is keyed by book id and gets the application context from PepManager
        // rather than this activity.
        DownloadDispatcher.getInstance().addTask(task.getBookId(), new BookDownloadJob(PepManager.getContext(), task));
    }

    /**
     * Sends an async GET for the book detail; on success it fills every field view, the thumbnails
     * and the download visibility, and on failure it only shows a toast.
     */
    private void loadDetail(final String bookid) {
        ReqType reqType = ReqType.GetBookDetailStr;
        reqType.addParam("id", bookid);
        new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(reqType).SetRequestType(0).SetCacheType(0).CallBack(new ICallBack() {
            @Override
            public void Success(String result) {
                // A reply whose data is null leaves every view as it was.
                BookDetailBean.DetailBean data = JsonUtil.getInstance().fromJson(result, BookDetailBean.class).getData();
                if (data != null) {
                    // Null or empty content shows the placeholder text instead.
                    if ("".equals(data.getContent())||data.getContent()==null) {
                        introductionView.setText("暂无");
                        introductionView.requestLayout();
                    }else
                    {
                        introductionView.setText(data.getContent());
                        introductionView.requestLayout();
                    }

                    titleView.setText(data.getName());
                    // The third argument is the label length including its colon; setStyledText
                    // bolds all but that colon, so "编著：" (3) bolds the first 2 characters.
                    setStyledText(author, "编著：" + data.getEdition(), 3);
                    setStyledText(edition, "版次：" + data.getPublish_time(), 3);
                    setStyledText(pubTime, "发布时间:" + formatDate(data.getPub_time()), 5);


                    //获取出版社
                    List<CoreItem> coreContents = CoreData.getInstance().getCoreDataItem("1012").getContent();
                    for (CoreItem cd : coreContents) {
                        if (cd.getKey().equals(data.getPublisher())) {
                            setStyledText(publisher, "出版社：" + cd.getValue(), 4);
                        }
                    }

                    setStyledText(series, "丛书：" + data.getSeries(), 3);
                    long size = data.getBook_size();
                    setStyledText(bookSize, "课本大小：" + CommonUtils.formatSize(size), 5);
                    setStyledText(downTimes, "下载次数：" + data.getDown_times(), 5);
                    setStyledText(folio, "开本：" + data.getFolio(), 3);
                    setStyledText(isbn, "ISBN：" + data.getIsbn(), 5);
                    // Kept for download(), which passes it to the task.
                    resSizeValue = data.getRes_size();
                    setStyledText(resSize, "资源大小：" + CommonUtils.formatSize(resSizeValue), 5);
                    // The text is still set, so the view only needs to be made visible to show it.
                    if (!BookPreferrence.isResource) {
                        resSize.setVisibility(View.GONE);
                    }

                    // A missing count shows as 0.
                    if (data.getRes_count() != null) {
                        setStyledText(resCount, "资源数量：" + data.getRes_count() + "个", 5);
                    } else {
                        setStyledText(resCount, "资源数量：0个", 5);
                    }

                    urls = data.getUrls();
                    // Each thumbnail gets its own loader; the final call also fills the large
                    // preview with the head image as its starting picture.
                    new SwitchableImgLoader(picHosts, bookHeadImage, urls.getHead()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
                    new SwitchableImgLoader(picHosts, bookBody1Image, urls.getBody1()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
                    new SwitchableImgLoader(picHosts, bookBody2Image, urls.getBody2()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
                    new SwitchableImgLoader(picHosts, bookBody3Image, urls.getBody3()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();
                    new SwitchableImgLoader(picHosts, bookShowImage, urls.getHead()).placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).load();

                    //隐藏下载入口
                    boolean downloadIsShow;
                    // For auth type 1, download shows only when rkxd equals auth_rkxd; for any
                    // other type it follows the reply's isDownload flag.
                    if (data.getAuth_type() == 1) {
                        if (data.getAuth_type() == 1) {
                            downloadIsShow = data.getRkxd() == data.getAuth_rkxd();
                        } else {
                            downloadIsShow = data.getAble_times() > 0;
                        }
                    } else {
                        downloadIsShow = data.isDownload();
                    }

                    if (downloadIsShow) {
                        downloadLayout.setVisibility(View.VISIBLE);
                    } else {
                        downloadLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void Error(Object... objects) {
                Toast.makeText(BookDetailActivity.this, "教材详情加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }).requestAsync();
    }

    private void initTitleBar() {
        // Non-child mode parses PepManager's color strings with Color.parseColor, which throws on
        // a badly formed value.
        ThemeUtils.applyButtonStyle(this, mTitleBar.getRight_button());
        if (!ThemeUtils.isChildMode()) {
            mTitleBar.getTitle_text().setText("教材详情");
            mTitleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
            mTitleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
            titleBarView.getLine().setVisibility(View.VISIBLE);
            setupBackButton(ContextCompat.getDrawable(this, R.drawable.pep_back_gray));

        } else {
            // Child mode hands styling to ThemeUtils, first with the title text and then with a
            // back listener that closes the screen.
            ThemeUtils.applyTitleBarStyle(getApplicationContext(), mTitleBar, "教材详情");
            ThemeUtils.applyTitleBarStyle(getApplicationContext(), mTitleBar, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    /**
     * Tints the back icon with PepManager's button colors and puts it on the left button as a
     * compound drawable.
     */
    private void setupBackButton(Drawable drawable) {
        final android.content.res.ColorStateList titleBarButtonColor = PepManager.titleBarButtonColor;
        drawable = DeviceUtils.tintDrawable(drawable, titleBarButtonColor);
        // Bounds start 15 px in, shifting the icon right by 15 px; setCompoundDrawables keeps
        // these bounds as given.
        drawable.setBounds(15, 0, 15 + drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        mTitleBar.getLeft_button().setBackground(null);
        mTitleBar.getLeft_button().setCompoundDrawables(drawable, null, null, null);
        mTitleBar.getLeft_button().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showChapterSelect(String bookId) {
        // Opens the chapter picker as a dialog fragment tagged "chapter".
        ChapterSelectDia selectDia = ChapterSelectDia.newInstance(bookId);
        selectDia.show(getSupportFragmentManager(), "chapter");
    }

    /**
     * Marks the label part of text with MyStyleSpan and leaves the value plain. For "ISBN：" with
     * titleLength 5 the span covers indices 0 to 4 exclusive, so "ISBN" is bolded and the colon is
     * not.
     */
    private void setStyledText(TextView textView, String text, int titleLength) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new MyStyleSpan(Typeface.NORMAL), 0, titleLength - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * A NORMAL-style span that turns on fake bold; the other overrides only delegate to StyleSpan.
     */
    public class MyStyleSpan extends StyleSpan {
        public MyStyleSpan(int style) {
            super(style);
        }

        @Override
        public int describeContents() {
            return super.describeContents();
        }

        @Override
        public int getSpanTypeId() {
            return super.getSpanTypeId();
        }

        @Override
        public int getStyle() {
            return super.getStyle();
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            // Fake bold is set before super so the paint is bolded for drawing.
            tp.setFakeBoldText(true);
            super.updateDrawState(tp);
        }

        @Override
        public void updateMeasureState(TextPaint p) {
            // Bolding the measure pass too keeps the measured width equal to the drawn, bolded
            // width.
            p.setFakeBoldText(true);
            super.updateMeasureState(p);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
        }
    }
}
