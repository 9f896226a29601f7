/*
 * Shows a shelf of books as RecyclerView rows, each with a cover, name, grade and edition text,
 * size, and a download area whose button label decides what a tap does. setBooks replaces the
 * list, and inflateHolder builds one BookViewHolder per row. bindHolder fills a row from the book,
 * the download state held by BookDownLoadManager and the current viewMode, and it records which
 * holder currently shows which book id in viewHolders. onDownloadEvent uses that map to repaint
 * only the affected row as progress, completion or failure events arrive. Labels set during
 * binding and event handling are later compared by the button's click handler, so the label is
 * also the row's state.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.JumpEvent;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.BookDownloader;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.download.update.DownloadManager;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.SwitchableImgLoader;
import com.dorlavio.szjc.sdk.read.callback.MessageCallback;
import com.dorlavio.szjc.sdk.read.dia.ConfirmDialog;
import com.dorlavio.szjc.sdk.read.utils.ReadEventLogger;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.NetworkUtils;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.view.ProgressView;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

/**
 * Every row uses the same holder type. In viewMode 1 the row after the last book is an extra "add"
 * row.
 */
public class BookAdapter extends RecyclerView.Adapter {

    /**
     * Also used as the prefix of the local tag string built in startDownload.
     */
    public static final String TAG = BookAdapter.class.getSimpleName();

    /**
     * Holds the list passed to the constructor, not a copy. Removals and reorders made here also
     * change the caller's list object.
     */
    List<BookBean> books;

    /**
     * Image hosts handed to SwitchableImgLoader for every cover. They are picture hosts from the
     * constructor and book hosts after setPeriodicalMode.
     */
    private List<DeviceEntity> hosts;

    Context context;

    /**
     * Maps a book id to the holder currently bound to it. bindHolder drops a holder's old entry
     * before adding the new one, so each holder appears at most once and onDownloadEvent never
     * paints one book's progress onto another book's row.
     */
    private HashMap<String, BookViewHolder> viewHolders = new HashMap<>();

    /**
     * Holds "book", or "bookPeriodical" after setPeriodicalMode. It only picks which add-row icon
     * is drawn.
     */
    private String listType = "book";

    /**
     * Mode 1 shows the trailing add row and download controls, and mode 2 shows a delete button on
     * every row. With any other value getItemCount counts only the books and bindHolder leaves the
     * download controls as the holder last had them.
     */
    int viewMode = 1;

    private MessageCallback listener;

    /**
     * Read only in the update branch of the button handler. When true, a DownloadTask is queued on
     * DownloadDispatcher. When false, a BookDownloadHelper is added to DownloadManager.
     */
    boolean useNewDownload;

    /**
     * When true, a cover tap opens the book through PepManager.openBook instead of starting
     * ReadActivity. It starts false.
     */
    boolean useDirectOpen;

    /**
     * Used only by the delete confirmation. The cancel-download confirmation uses its own local
     * dialog.
     */
    ConfirmDialog confirmDialog;

    /**
     * The picture hosts are fetched once here. refreshHosts loads them again only if this lookup
     * gave null.
     */
    public BookAdapter(List<BookBean> list, Context context, MessageCallback messageCallback) {
        this.books = list;
        this.context = context;
        this.listener = messageCallback;
        hosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
    }

    @Override
    public int getItemCount() {
        // In mode 1 the count has one extra slot for the add row. For example, 3 books give 4
        // rows, and position 3 becomes the add row in bindHolder.
        return viewMode == 1 ?  books.size() + 1 : books.size();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder always returns a BookViewHolder from
        // inflateHolder.
        bindHolder((BookViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateHolder(parent, viewType);
    }


    /**
     * Sends the analytics event on the calling thread, then runs CommonUtils.recordAction on a
     * ThreadPoolManager thread so the caller does not wait for it.
     */
    final void trackEvent(final String eventName) {

        UmsAgent.onEvent("", eventName);

        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CommonUtils.recordAction(eventName);
            }
        });
    }

    /**
     * Copies the incoming list before clearing. If the caller passes the same list object this
     * adapter holds, clear() would empty it, addAll would add nothing, and the shelf would end up
     * blank. When this.books is null, nothing is loaded and no refresh is requested.
     */
    public void setBooks(List<BookBean> books) {
        if (this.books != null){
            books = new java.util.ArrayList<BookBean>(books); // the shelf may hand back the list this adapter holds
            this.books.clear();
            this.books.addAll(books);
            this.notifyDataSetChanged();
        }
        if (viewHolders != null){
            // The map is rebuilt as rows rebind after the refresh, so stale id-to-holder entries
            // from the old list cannot receive events.
            this.viewHolders.clear();
        }
    }

    /**
     * No refresh is requested here. The caller must notify the adapter for rows and the item count
     * to change.
     */
    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public void setUseNewDownload(boolean useNewDownload) {
        this.useNewDownload = useNewDownload;
    }

    /**
     * viewType is not used. The theme alone picks between the primary and the default row layout.
     */
    public BookViewHolder inflateHolder(ViewGroup parent, int viewType) {
        View itemView = null;

        LinearLayout layout = (LinearLayout) View.inflate(context, R.layout.item_book_pep, null).findViewById(R.id.ll_book_item);
        if (ThemeUtils.isPrimaryTheme()) {
            itemView = View.inflate(context, R.layout.item_book_pep_primary, null);
            layout.setBackgroundColor(context.getResources().getColor(R.color.child_bg_light_orange));
        } else {
            itemView = View.inflate(context, R.layout.item_book_pep, null);
            layout.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }

        // The holder looks views up by id, so both row layouts must define the same ids.
        BookViewHolder viewHolder = new BookViewHolder(itemView, context);
        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindHolder(final BookViewHolder holder, final int position) {
        // Removing by value clears the mapping left from this holder's previous bind. For example,
        // a holder that showed book A and is now bound to B stops receiving A's download events.
        viewHolders.values().remove(holder); // a recycled row no longer shows the book it was put under
        // Only mode 1 reaches this case, because in other modes the last position is books.size()
        // minus one.
        if (position == books.size()) {
            if(listType.equals("book")){
                holder.cover.setImageResource(R.drawable.add_selector);
            }else{
                holder.cover.setImageResource(R.drawable.add_p_selector);
            }
            // The row body is hidden with INVISIBLE so the cell keeps its size, while the cover
            // stays visible as the add button.
            holder.itemLayout.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            holder.cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the add row posts a JumpEvent(1) on the default EventBus. Whatever
                    // subscribes there handles the navigation.
                    JumpEvent jumpEvent = new JumpEvent(1);
                    EventBus.getDefault().post(jumpEvent);
                }
            });
            // Returning here skips every later listener and state assignment for this row.
            return ;
        }else {
           holder.itemLayout.setVisibility(View.VISIBLE);
        }

        // holder.book is set even when the entry is null. A null entry returns before any map
        // entry is made, so the row keeps the views from its last bind.
        BookBean book = books.get(position);
        holder.book = book;

        if (book == null) {
            return;
        }

        viewHolders.put(book.getId(), holder);

        String name;

        name = holder.book.getZxxkc_name();

        // The grade line joins grade name, the optional subheading and the fascicule name with no
        // separator. For example, "G3", an empty subheading and "Vol1" give "G3Vol1".
        StringBuilder edBuilder = new StringBuilder();
        edBuilder.append(holder.book.getNj_name());
        if(!TextUtils.isEmpty(holder.book.getSub_heading())){
            edBuilder.append(holder.book.getSub_heading());
        }
        String ed = edBuilder.append(holder.book.getFascicule_name()).toString();


        holder.gradeView.setText(ed);

        if (TextUtils.isEmpty(holder.book.getEd())) {
            holder.edView.setText("");
        } else {
            // Surrounding whitespace is trimmed and every inner space removed, so " A B " shows as
            // "AB".
            holder.edView.setText(holder.book.getEd().trim().replace(" ", ""));
        }

        // Type 1 books replace the grade line with their own name and a two-line text of year,
        // subheading and creator. The appended empty strings add nothing, so "Y", "S" and "C" show
        // as "YSC".
        if (holder.book.getBook_type() == 1) {
            holder.gradeView.setVisibility(View.INVISIBLE);
            name = holder.book.getName();
            holder.edView.setLines(2);
            String audioBookInfo = new StringBuffer(holder.book.getYear()).append("").
                    append("").append(holder.book.getSub_heading()).append("").append("")
                    .append(holder.book.getS_creator_name()).append("").toString();
            holder.edView.setText(audioBookInfo);
        }
        holder.nameView.setText(name);



        // When isResource is false only the textbook size is shown. Otherwise the textbook and
        // resource sizes are added before formatting, and both inner branches compute the same
        // sum.
        if (!BookPreferrence.isResource) {
            holder.sizeView.setText("" + CommonUtils.formatSize(holder.book.getTextbook_size_mobile()));
        } else {
            if (holder.book.getBook_type() == 1) {
                holder.sizeView.setText("" + CommonUtils.formatSize(holder.book.getTextbook_size_mobile()
                        + holder.book.getResource_size_mobile() ));
            } else {
                holder.sizeView.setText("" + CommonUtils.formatSize(holder.book.getTextbook_size_mobile() + holder.book.getResource_size_mobile()));
            }
        }

        String cover;
        // Type 1 covers use a fixed path built from the book id. Other types use their cover_url.
        // Either path is resolved against hosts by SwitchableImgLoader.
        if (holder.book.getBook_type() == 1) {
            String mouth = holder.book.getPublication_time();
            // The publication time is split by character position, so a non-empty value needs at
            // least six characters or substring throws. The text that is finally set is only the
            // year.
            if (!EmptyChecker.isEmpty(holder.book.getPublication_time())) {
                String year = mouth.substring(0,4);
                String month = mouth.substring(4,6);
                String day = mouth.substring(mouth.length()-2,mouth.length());
                String mouth_ymd = year + "." + month + "." + day;
                holder.resourceSizeView.setText("" + holder.book.getYear());
            }
            cover = "/pub_cloud/100/10/" + holder.book.getId() + "/1001.JPG";
        } else {
            holder.resourceSizeView.setText("" + holder.book.getYear());
            cover = holder.book.getCover_url();
        }
        SwitchableImgLoader imgLoader = new SwitchableImgLoader(hosts, holder.cover, cover);
        imgLoader.placeholder(R.drawable.book_default_bg)
                .error(R.drawable.book_default_bg)
                .loadRoundedCorners(20);

        // Captured at bind time for the cover click, where null chooses the "go download" toast
        // over the "loading" toast.
        final DownloadData downloadData = BookDownLoadManager.getInstance().getDownloadData(holder.book.getId());

        // True while BookDownLoadManager holds a loader for this book. In mode 1 that turns the
        // row into an in-progress row with a cancel label.
        boolean isHasBook = BookDownLoadManager.getInstance().containsBook(holder.book.getId());

        ThemeUtils.applyTheme(context, holder.downloadButton);

        // Context.getColor(int) exists only from API 23, which is why this branch checks the SDK
        // level and the bind methods carry @RequiresApi.
        if (ThemeUtils.isPrimaryTheme() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.downloadButton.setTextColor(context.getColor(android.R.color.white));
        }

        // Mode 1 picks one of three states: in progress with a cancel label, finished with the
        // download area hidden, or not finished with the continue label and the more-chapter
        // button. An isUpdate book then overrides the result.
        if (viewMode == 1) {
            if (isHasBook) {
                //SHOW PROGRESS BAR LOGIC
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setText("");
                if (downloadData != null) {
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.progressText.setText("");
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The cast to int drops any fraction, so 42.9 percent shows as 42.
                    holder.progressBar.setProgress((int) downloadData.getTotalPercent());
                }
                holder.moreChapterButton.setVisibility(View.GONE);
                holder.gap.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                holder.downloadLayout.setSelected(true);
            } else {
                // The area is hidden only when the finish flag is set and the status is 1. That is
                // the same pair onDownloadEvent sets on completion, so a later rebind keeps the
                // row hidden.
                if (holder.book.isBookFinish&&holder.book.getDownload_status() == 1) {
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.downloadLayout.setVisibility(View.GONE);
                } else {
                    holder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.moreChapterButton.setVisibility(View.VISIBLE);
                    holder.gap.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(0);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressText.setText("");
                    holder.downloadLayout.setSelected(false);
                }
            }

            // This runs after the state above, so an update label wins even over a finished row
            // whose download area had just been hidden.
            if (holder.book.isUpdate) {
                holder.moreChapterButton.setVisibility(View.GONE);
                holder.gap.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setText(CommonUtils.getString(R.string.pep_update));
                holder.downloadLayout.setSelected(true);
            }
        } else if (viewMode == 2) {
            // Delete mode always shows the delete label and hides progress, whatever the download
            // state.
            holder.moreChapterButton.setVisibility(View.GONE);
            holder.gap.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.VISIBLE);
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadButton.setText(CommonUtils.getString(R.string.pep_del));
            holder.downloadLayout.setSelected(true);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
        }


        holder.moreChapterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more-chapter tap only reports the book id to the MessageCallback given to
                // the constructor. Nothing happens when it is null.
                UmsAgent.onEvent("", holder.book.getId());

                if (listener != null) {
                    listener.onMessage(holder.book.getId());
                }
            }
        });

        holder.context = context;
        // The handler branches on the button's current label, compared case-insensitively with the
        // string resources in this order: delete, empty, continue, update, download. A label that
        // matches none does nothing, so renaming a string resource changes which branch runs.
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_del))) {

                    UmsAgent.onEvent("", holder.book.getId());
                    // The cast requires the adapter's context to be an Activity, since the dialog
                    // is built on one.
                    confirmDialog = new ConfirmDialog((Activity) context);
                    confirmDialog.setTitleVisible(false);
                    if(holder.book.isInvide()){
                        confirmDialog.setMessage(CommonUtils.getString(R.string.pep_fate));
                    }else {
                        confirmDialog.setMessage(CommonUtils.getString(R.string.pep_del_book));
                    }
                    confirmDialog.setCommitButton(CommonUtils.getString(R.string.btn_commit), new ConfirmDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            // position was captured when this row was bound. If the list has since
                            // shrunk to that size or below, the commit only dismisses the dialog.
                            if (position < books.size()) {
                                confirmDialog.dismiss();
                                trackEvent(holder.book.getId());
                                // The status is reset on the book object before it leaves the
                                // list. Because the list is shared, the caller sees the removal
                                // too.
                                books.get(position).setDownload_status(0);
                                // The in-progress loader and any queued DownloadManager job are
                                // both dropped by book id, so no download continues for a deleted
                                // book.
                                BookDownLoadManager.getInstance().removeLoader(holder.book.getId());
                                DownloadManager.getInstance().cancel(holder.book.getId());
                                books.remove(position);
                                notifyItemRemoved(position);
                                // The full refresh rebinds every row, so each click handler
                                // captures its new position after the removal.
                                notifyDataSetChanged();
                            } else {
                                confirmDialog.dismiss();
                            }
                        }
                    });

                    confirmDialog.setCancelButton(CommonUtils.getString(R.string.s_cancle), new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();

                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase("")) {


                    // An empty label leads to a confirmation. On commit it hides progress, removes
                    // the loader, and syncs the downloader's status only if it had not already
                    // finished.
                    UmsAgent.onEvent("", holder.book.getId());

                    final ConfirmDialog confirmDialog = new ConfirmDialog((Activity) context);
                    confirmDialog.setTitleVisible(false);
                    confirmDialog.setMessage("确定取消下载吗?");
                    confirmDialog.setCommitButton(CommonUtils.getString(R.string.btn_commit), new ConfirmDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {

                            confirmDialog.dismiss();

                            holder.progressBar.setVisibility(View.GONE);
                            holder.progressText.setVisibility(View.GONE);

                            BookDownloader downloader = BookDownLoadManager.getInstance().removeLoader(holder.book.getId());

                            if (downloader != null && !downloader.isAlreadyDownloaded()) {
                                downloader.syncStatus();
                            }
                            // Rebinding at the holder's current layout position recomputes the row
                            // from BookDownLoadManager, which no longer has a loader, so the
                            // continue state is shown.
                            notifyItemChanged(holder.getLayoutPosition());
                            // A BookListEvent is posted so that whatever subscribes can refresh
                            // the list after a cancel.
                            EventBus.getDefault().post(new BookListEvent());
                        }
                    });

                    confirmDialog.setCancelButton(CommonUtils.getString(R.string.s_cancle), new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });

                    confirmDialog.show();

                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_goOn))) {

                    /**
                     *  继续下载
                     */
                    if (!NetworkUtils.isConnected()) {
                        // With no connection the continue branch only shows a toast and changes
                        // nothing.
                        Toast.makeText(context, "", Toast.LENGTH_SHORT).show();
                    } else {

                        UmsAgent.onEvent("", holder.book.getId(), "下载类型:我的教材继续下载", "");

                        // Only chapters recorded as failed for this book are fetched, and that
                        // list is what the engine is asked to download again.
                        final List<ChapterBean> chapters = BookDataUtils.getInstance().findFailSourceByBookId(holder.book.getId());

                        // When no failed chapters remain and the book's status is already 1, there
                        // is nothing to resume. The controls are hidden instead of starting a
                        // download.
                        if (EmptyChecker.isEmpty(chapters) && holder.book.getDownload_status() == 1) {
                            holder.progressBar.setVisibility(View.GONE);
                            holder.progressText.setVisibility(View.GONE);
                            holder.moreChapterButton.setVisibility(View.GONE);
                            holder.gap.setVisibility(View.GONE);
                            holder.downloadButton.setVisibility(View.GONE);
                        } else {
                            holder.progressBar.setVisibility(View.VISIBLE);
                            holder.progressText.setVisibility(View.VISIBLE);
                            holder.progressBar.setProgress(0);
                            holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                            holder.downloadLayout.setSelected(true);
                            holder.moreChapterButton.setVisibility(View.GONE);
                            holder.gap.setVisibility(View.GONE);
                            holder.progressBar.setProgress(0);
                            // The engine call runs on a pool thread. isZHPT picks which BookEngine
                            // entry point receives the failed chapters.
                            ThreadPoolManager.getInstance().execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (BookPreferrence.isZHPT) {
                                        BookEngine.chooseDownLoadSZJC(holder.book.getId(), chapters);
                                    } else {
                                        BookEngine.chooseDownLoad(holder.book.getId(), chapters);
                                    }


                                }
                            });
                        }
                    }
                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_update))) {
                    // Type 1 books go through startDownload as a type 4 task. Other types use
                    // either the dispatcher or the older DownloadManager path, chosen by
                    // useNewDownload.
                    if(holder.book.getBook_type() == 1){
                        startDownload(holder.book);
                    }else {
                        String bookId = holder.book.getId();

                        UmsAgent.onEvent("", bookId);

                        // On mobile data a toast is shown, but the update still proceeds.
                        if (NetworkUtils.isMobileData()) {
                            Toast.makeText(context, "正在使用移动网络", Toast.LENGTH_SHORT).show();
                        }

                        if (useNewDownload) {
                            trackEvent(holder.book.getId());
                            DownloadTask downloadTask = new DownloadTask();
                            downloadTask.setBookId(holder.book.getId());

                            UmsAgent.onEvent("", holder.book.getId());


                            // A task is marked type 2 only when BookEngine.checkBook passes and
                            // the database holds at least one chapter for the book. Otherwise it
                            // keeps the DownloadTask default.
                            int chapaterNum = BookDataUtils.getInstance().checkBookChapterNum(holder.book.getId());
                            if (BookEngine.checkBook(holder.book, holder.book.getId()) && chapaterNum > 0) {
                                downloadTask.setBookType(2);
                            }

                            DownloadDispatcher.getInstance().addTask(downloadTask.getBookId(),
                                    new BookDownloadJob(PepManager.getContext(), downloadTask));
                        } else {
                            BookDownloadHelper helper = new BookDownloadHelper(bookId);
                            DownloadManager.getInstance().add(bookId, helper);
                        }

                        // The label is switched to cancel right away, before any progress event
                        // arrives, so a second tap takes another branch instead of queuing a
                        // second job.
                        holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                        holder.downloadLayout.setSelected(true);
                        holder.moreChapterButton.setVisibility(View.GONE);
                        holder.gap.setVisibility(View.GONE);

                    }
                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_download))) {

                    // The mobile-data toast and the analytics event happen before the block check,
                    // so they still fire when the download is then refused.
                    if (NetworkUtils.isMobileData()) {
                        Toast.makeText(context, "正在使用移动网络", Toast.LENGTH_SHORT).show();
                    }

                    UmsAgent.onEvent("", holder.book.getId(), "下载类型:我的教材下载", "");


                    if (CommonUtils.isDownloadBlocked(context)) {
                        return;
                    }

                    DownloadTask downloadTask = new DownloadTask();
                    // A fresh download also carries the resource size, which the update path does
                    // not set.
                    downloadTask.setResourceSize(holder.book.getResource_size_mobile());
                    downloadTask.setBookId(holder.book.getId());
                    int chapaterNum = BookDataUtils.getInstance().checkBookChapterNum(holder.book.getId());
                    if (BookEngine.checkBook(holder.book, holder.book.getId()) && chapaterNum > 0) {
                        downloadTask.setBookType(2);
                    }

                    // The job is keyed by book id on DownloadDispatcher and built with the SDK's
                    // own context rather than the adapter's.
                    DownloadDispatcher.getInstance().addTask(downloadTask.getBookId(),
                            new BookDownloadJob(PepManager.getContext(), downloadTask));

                    holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    holder.downloadLayout.setSelected(true);
                    holder.progressBar.setProgress(0);
                    holder.progressText.setText("");
                    holder.moreChapterButton.setVisibility(View.GONE);
                    holder.gap.setVisibility(View.GONE);
                }
            }
        });
        // The cover tap reads the book again from the database, so the status it checks is the
        // stored one, not the copy held by the row.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (holder.book == null) {
                        return;
                    }

                    BookBean tempBook = BookDataUtils.getInstance().findSingleBook(holder.book.getId());

                    if (tempBook == null) {
                        return;
                    }

                    // Any stored status other than 1 blocks opening. The toast depends on whether
                    // a download record existed when the row was bound.
                    if (tempBook.getDownload_status() != 1) {
                        if (downloadData == null) {
                            Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.go_download), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.loading_later), Toast.LENGTH_SHORT).show();
                        }

                        return;
                    }

                    // When BookOpenChecker already holds this id, only the unzip toast is shown.
                    // Otherwise the PDF must exist before the book can open.
                    if (!BookOpenChecker.getInstance().contains(holder.book.getId())) {
                        // The path is built by plain concatenation, so getBookDir51 must end with
                        // a separator. A directory "D/" and id "b1" give "D/b1/b1.pdf".
                        if (!new File(BookPreferrence.getInstance().getBookDir51() + holder.book.getId() + "/" + holder.book.getId() + ".pdf").exists()) {
                            Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.bookdestory), Toast.LENGTH_SHORT).show();
                            trackEvent(holder.book.getId());
                            // A missing PDF resets the status to 0 on the row's book and, through
                            // updateBookStatus, in both the book and the chapter records, so the
                            // next bind shows the continue state.
                            holder.book.setDownload_status(0);
                            updateBookStatus(0, holder.book.getId());
                            return;
                        }

                        if (useDirectOpen) {
                            Random random = new Random();
                            PepManager.openBook(BookAdapter.this.context, holder.book.getId(), 18);
                        } else {
                            //ums调用读书引擎
                            UmsAgent.onEventSyn("", holder.book.getId());

                            //统计阅读埋点
                            ReadEventLogger.log("",
                                    String.format("", holder.book.getId()),
                                    holder.book.getId(),
                                    "");

                            // The book id always travels under "bookid". "bookType" is added only
                            // when EmptyChecker does not treat the type as empty.
                            Intent intentZxxk = new Intent(context, ReadActivity.class);
                            intentZxxk.putExtra("bookid", holder.book.getId());
                            if (!EmptyChecker.isEmpty(holder.book.getBook_type())){
                                intentZxxk.putExtra("bookType", holder.book.getBook_type());
                            }

                            context.startActivity(intentZxxk);

                            // After the change time is stored, the book moves to the front of the
                            // list using the position captured at bind time, and every row is
                            // rebound.
                            boolean result = BookDataUtils.getInstance().updateUidBookChangeTime(holder.book.getId());
                            if (result) {
                                books.remove(position);
                                books.add(0, holder.book);
                                notifyDataSetChanged();
                            }
                        }
                    } else {
                        Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.pep_unzip), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    // Any exception in the open path ends with an error toast instead of reaching
                    // the click dispatcher.
                    Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.pep_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // When isResource is false, the more-chapter button is hidden after every branch above,
        // even where a branch had just made it visible.
        if (!BookPreferrence.isResource) {
            holder.moreChapterButton.setVisibility(View.GONE);
        }

    }

    /**
     * Nothing is queued when BookDownLoadManager already holds a loader for the id; a toast is
     * shown instead. Otherwise a type 4 task carrying the resource size goes to
     * DownloadDispatcher.
     */
    private void startDownload(BookBean bookBean) {
        try {
            String bookId = bookBean.getId();

            BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);

            if (BookDownLoadManager.getInstance().containsBook(bookId)) {
                Toast.makeText(context, "该本书正在下载,请勿重复下载", Toast.LENGTH_SHORT).show();
            } else {
                DownloadTask downloadTask = new DownloadTask();
                downloadTask.setBookId(bookId);
                downloadTask.setResourceSize(bookBean.getResource_size_mobile());
                downloadTask.setBookType(4);
                DownloadDispatcher.getInstance().addTask(bookId,
                        new BookDownloadJob(PepManager.getContext(), downloadTask));
            }
        } catch (Exception e) {
            String selfTag = TAG + "checkDownLoadBook()";
        }
    }

    /**
     * The book row and its chapter rows are written with the same status.
     */
    private void updateBookStatus(int status, String bookId) {
        BookDataUtils.getInstance().updateBookStatusWithBookId(status, bookId);
        BookDataUtils.getInstance().updatecChapterStatusByBookId(status, bookId);
    }

    /**
     * 下载事件回调处理
     *
     * @param downLoadEvent
     */
    public void onDownloadEvent(DownLoadEvent downLoadEvent) {
        // In delete mode, and for events whose model is not 2, nothing changes.
        if (viewMode == 2) {
            return;
        }
        if (downLoadEvent.getModel() != 2) {
            return;
        }
        // Events for books not bound to a visible row find no holder and are dropped. Those rows
        // take their state from BookDownLoadManager on their next bind.
        BookViewHolder viewHolder = viewHolders.get(downLoadEvent.id);

        if (viewHolder == null) {
            return;
        }

        int event = downLoadEvent.getEvent();
        switch (event) {
            case 1:
                // Codes 1 and 3 both make sure progress is shown. The cancel-label swap runs only
                // while the more-chapter button is still visible, so it happens once per download.
                if (viewHolder.progressBar.getVisibility() == View.GONE || viewHolder.progressBar.getVisibility() == View.INVISIBLE) {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.progressText.setVisibility(View.VISIBLE);
                }
                if (viewHolder.moreChapterButton.getVisibility() != View.GONE) {
                    viewHolder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    viewHolder.progressText.setText("");
                    viewHolder.moreChapterButton.setVisibility(View.GONE);
                    viewHolder.gap.setVisibility(View.GONE);
                    viewHolder.downloadLayout.setSelected(true);
                }
                break;
            case 3://下载进度更新
                if (viewHolder.progressBar.getVisibility() == View.GONE || viewHolder.progressBar.getVisibility() == View.INVISIBLE) {
                    viewHolder.progressBar.setVisibility(View.VISIBLE);
                    viewHolder.progressText.setVisibility(View.VISIBLE);
                }
                if (viewHolder.moreChapterButton.getVisibility() != View.GONE) {
                    viewHolder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    viewHolder.moreChapterButton.setVisibility(View.GONE);
                    viewHolder.gap.setVisibility(View.GONE);
                    viewHolder.downloadLayout.setSelected(true);
                }
                // Progress above 100 is clamped, so a reported 130 draws as 100.
                viewHolder.progressBar.setPbSpeed(downLoadEvent.getProgress() <= 100 ? downLoadEvent.getProgress() : 100, null);
                viewHolder.progressText.setText(downLoadEvent.getSpeed());
                break;
            case 5:
                // Code 5 hides the bar but keeps the progress text visible.
                if (viewHolder.moreChapterButton.getVisibility() != View.GONE) {
                    viewHolder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    viewHolder.gap.setVisibility(View.GONE);
                    viewHolder.downloadLayout.setSelected(true);
                }
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.progressText.setVisibility(View.VISIBLE);
                break;
            case 13:
                // Code 13 puts the row back to the continue state and drops the loader, but leaves
                // the book's status as it was.
                viewHolder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                ThemeUtils.isPrimaryTheme();
                viewHolder.moreChapterButton.setVisibility(View.VISIBLE);
                viewHolder.gap.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.progressText.setVisibility(View.GONE);
                viewHolder.downloadLayout.setSelected(false);
                BookDownLoadManager.getInstance().removeLoader(viewHolder.book.getId());
                break;
            case 8://下载完成
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.progressText.setVisibility(View.GONE);
                viewHolder.downloadLayout.setVisibility(View.GONE);
                // Setting status 1 together with the finish flag matches the check in bindHolder,
                // so a rebind keeps the download area hidden.
                viewHolder.book.setDownload_status(1);
                viewHolder.book.isBookFinish = true;
                BookDownLoadManager.getInstance().removeLoader(viewHolder.book.getId());
                break;
            case 9:
                // Code 9 also returns to the continue state, but resets the status to 0 while
                // setting the finish flag, so a rebind shows the continue label.
                viewHolder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                ThemeUtils.isPrimaryTheme();
                viewHolder.moreChapterButton.setVisibility(View.VISIBLE);
                viewHolder.gap.setVisibility(View.VISIBLE);
                viewHolder.progressBar.setVisibility(View.GONE);
                viewHolder.progressText.setVisibility(View.GONE);
                viewHolder.downloadLayout.setSelected(false);
                viewHolder.book.setDownload_status(0);
                viewHolder.book.isBookFinish = true;
                BookDownLoadManager.getInstance().removeLoader(viewHolder.book.getId());
                break;
        }


        // The same isResource rule as in bindHolder, applied again because codes 13 and 9 make the
        // more-chapter button visible.
        if (!BookPreferrence.isResource) {
            viewHolder.moreChapterButton.setVisibility(View.GONE);
        }
    }

    /**
     * Views are looked up once at creation. book and context are assigned on every bind, and book
     * is what the click handlers and onDownloadEvent read.
     */
    static class BookViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        TextView nameView;
        TextView edView;
        TextView sizeView;
        TextView resourceSizeView;
        ProgressView progressBar;
        TextView progressText;
        View moreChapterButton;
        View gap;
        Button downloadButton;
        RelativeLayout downloadLayout;
        TextView gradeView;
        BookBean book;
        Context context;
        View itemLayout;

        public BookViewHolder(View itemView, Context context) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.book_icon);
            progressBar = (ProgressView) itemView.findViewById(R.id.progress_bar);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            sizeView = (TextView) itemView.findViewById(R.id.tv_book_size);
            resourceSizeView = (TextView) itemView.findViewById(R.id.tv_resource_size);
            moreChapterButton = itemView.findViewById(R.id.btn_moreChapter);
            gap = itemView.findViewById(R.id.gap);
            // The more-chapter button and its gap start hidden when isResource is false. Binding
            // and event handling hide the button again after any branch shows it.
            if (!BookPreferrence.isResource) {
                moreChapterButton.setVisibility(View.GONE);
                gap.setVisibility(View.GONE);
            }
            downloadButton = (Button) itemView.findViewById(R.id.item_mybook_download);
            downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
            itemLayout = itemView.findViewById(R.id.item_mybook_rlt);
            gradeView = (TextView) itemView.findViewById(R.id.tv_grad);


            edView = (TextView) itemView.findViewById(R.id.tv_ed);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }

    /**
     * Hosts are loaded only if the earlier lookup gave null. An existing list is kept, even if it
     * is empty.
     */
    public void refreshHosts(){
        if (hosts == null){
            hosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        }
    }

    /**
     * The new hosts and add icon apply only to rows bound after this call. Already-bound rows keep
     * their covers until they rebind.
     */
    public void setPeriodicalMode(String type){
        listType = "bookPeriodical";
        hosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
    }
}
