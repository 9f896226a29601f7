/*
 * Binds a list of textbooks to phone-layout rows in a RecyclerView, showing each book's cover,
 * grade, edition, size and download controls, plus a trailing add tile when mode is 1. bindHolder
 * reads each book's state from BookDownLoadManager and from the bean's own flags to choose the
 * download button's label, and the button's click handler later compares that label to decide
 * whether to delete, cancel, update or start a download. holdersById ties each book id to the row
 * currently showing it, so onDownLoadEvent can change progress and labels in place without a
 * rebind. Cover taps check the stored download status and the book file on disk before opening the
 * reader. Mode 2 gives every row a delete label, and download events are then ignored.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.JumpEvent;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.BookDownloader;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.download.update.DownloadManager;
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

@SuppressWarnings("ALL")
public class BookPhoneAdapter extends RecyclerView.Adapter {
    /**
     * Chooses the update path when the button shows the update label: true queues a
     * BookDownloadJob on DownloadDispatcher, and false adds a BookDownloadHelper to
     * DownloadManager.
     */
    boolean forceDownload;
    Context context;
    List<BookBean> books;
    /**
     * Holds the delete confirmation so its commit and cancel listeners can dismiss it after the
     * click handler that built it has returned.
     */
    ConfirmDialog dialog;
    /**
     * Mode 1 adds a trailing add tile and shows download controls; mode 2 shows only the delete
     * label, and onDownLoadEvent returns at once.
     */
    private int mode = 1;
    /**
     * Each key is a book id and each value the holder last bound to it; bindHolder unmaps a holder
     * before mapping it again, so a holder sits under at most one id.
     */
    private HashMap<String, PhoneViewHolder> holdersById = new HashMap<>();
    private MessageCallback callback;
    /**
     * Image hosts handed to SwitchableImgLoader for covers; the constructor may get null here,
     * which ensurePicHosts retries.
     */
    private List<DeviceEntity> picHosts;

    public static final String EMPTY = "";
    private boolean isOffline;

    /**
     * Keeps the caller's list itself, not a copy, so replaceBooks and the delete and reorder paths
     * change that same list.
     */
    public BookPhoneAdapter(List<BookBean> books, Context context, MessageCallback callback) {
        this.books = books;
        this.context = context;
        this.callback = callback;
        picHosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
    }


    @Override
    public int getItemCount() {
        // For example, 3 books give 4 rows, and the last row (position 3 == books.size()) is drawn
        // as the add tile by bindHolder.
        if (mode == 1) {
            return books.size() + 1;
        } else {
            return books.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((PhoneViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    private void setBottomVisibility(PhoneViewHolder holder, int visibility) {
        holder.bottomCover.setVisibility(visibility);
        holder.bottomBottomCover.setVisibility(visibility);
    }

    @SuppressWarnings("deprecation")
    public void replaceBooks(List<BookBean> books) {
        // With a null list nothing is replaced, but the holder map is still cleared below.
        if (this.books != null) {
            // Without the copy, clear() would empty the very list that addAll() then reads, and
            // the shelf would come back empty.
            books = new java.util.ArrayList<BookBean>(books); // the shelf may hand back the list this adapter holds
            this.books.clear();
            this.books.addAll(books);
            this.notifyDataSetChanged();
        }
        // Rows are rebound after notifyDataSetChanged, and each bind registers its holder again
        // under the new book.
        if (this.holdersById != null) this.holdersById.clear();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    /**
     * Caches the row's views once so that binding does not look them up again; book and context
     * are filled in by bindHolder.
     */
    static class PhoneViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        LinearLayout background;
        ImageView bottomCover;
        ImageView bottomBottomCover;
        ProgressView progressBar;
        TextView name;
        TextView bookSize;
        TextView resourceSize;
        View moreChapter;
        View gap;
        Button downloadButton;
        BookBean book;
        View itemLayout;
        View downloadLayout;
        TextView grade;
        TextView edition;
        Context context;
        TextView progressText;

        public PhoneViewHolder(View itemView, Context context) {
            super(itemView);
            this.cover = itemView.findViewById(R.id.book_icon);
            this.background = itemView.findViewById(R.id.ll_bg);
            this.bottomCover = itemView.findViewById(R.id.book_bottom);
            this.bottomBottomCover = itemView.findViewById(R.id.book_bottom_bottom);
            this.progressBar = itemView.findViewById(R.id.progress_bar);
            this.name = (TextView) itemView.findViewById(R.id.tv_name);
            this.bookSize = (TextView) itemView.findViewById(R.id.tv_book_size);
            this.resourceSize = (TextView) itemView.findViewById(R.id.tv_resource_size);
            this.moreChapter = itemView.findViewById(R.id.btn_moreChapter);
            this.gap = itemView.findViewById(R.id.gap);
            // isResource is read when the row is built, so a row keeps the chapter button and gap
            // hidden for as long as it is reused.
            if (!BookPreferrence.isResource) {
                this.moreChapter.setVisibility(View.GONE);
                this.gap.setVisibility(View.GONE);
            }
            this.downloadButton = (Button) itemView.findViewById(R.id.item_mybook_download);
            this.itemLayout = itemView.findViewById(R.id.item_mybook_rlt);
            this.downloadLayout = itemView.findViewById(R.id.rl_download);
            this.grade = (TextView) itemView.findViewById(R.id.tv_grad);
            this.edition = (TextView) itemView.findViewById(R.id.tv_ed);
            this.progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }

    /**
     * Inflates with a null parent, so the row gets no layout params from the RecyclerView.
     */
    public PhoneViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_book_pep_phone, null);
        PhoneViewHolder holder = new PhoneViewHolder(view, context);

        return holder;
    }

    /**
     * Resets every view a recycled row may have changed, sets the button label from the book's
     * download state, and wires click listeners that capture this holder and this position.
     */
    public void bindHolder(final PhoneViewHolder holder, final int position) {
        holdersById.values().remove(holder); // a recycled row no longer shows the book it was put under

        // The background is reset on every bind because rows are reused across themes and across
        // the add tile.
        if (ThemeUtils.isLightTheme()) {
            holder.background.setBackgroundColor(context.getResources().getColor(R.color.child_bg_light_orange));
        } else {
            holder.background.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
        }


        // Only reached in mode 1, since in mode 2 getItemCount never yields a position equal to
        // books.size().
        if (position == books.size()) {
            holder.cover.setImageResource(R.drawable.add_selector);
            holder.itemLayout.setVisibility(View.INVISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            holder.downloadLayout.setVisibility(View.INVISIBLE);
            holder.itemLayout.setVisibility(View.GONE);
            holder.cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Posts a JumpEvent with code 1 on the default EventBus; the adapter does not
                    // handle it itself.
                    JumpEvent jump = new JumpEvent(1);
                    EventBus.getDefault().post(jump);
                }
            });
            setBottomVisibility(holder, View.GONE);
            return;
        }
        // The add tile hides these, so a real book row must show them again.
        setBottomVisibility(holder, View.VISIBLE);

        ThemeUtils.applyTheme(context, holder.downloadButton);
        holder.downloadLayout.setVisibility(View.VISIBLE);
        holder.itemLayout.setVisibility(View.GONE);
        holder.itemLayout.setVisibility(View.GONE);

        // holder.book is the same object as the list entry, so onDownLoadEvent's status changes on
        // it persist across rebinds.
        BookBean book = books.get(position);
        holder.book = book;
        if (book == null) {
            return;
        }
        // Registered only for non-null books, so onDownLoadEvent can find this row by id.
        holdersById.put(book.getId(), holder);
        String bookName = holder.book.getZxxkc_name();
        StringBuilder gradeBuilder = new StringBuilder();

        // The parts are joined with no separator, for example "G" + "S" + "F" gives "GSF", and the
        // sub heading is skipped when empty.
        gradeBuilder.append(holder.book.getNj_name());
        if (!TextUtils.isEmpty((holder.book.getSub_heading()))) {
            gradeBuilder.append(holder.book.getSub_heading());
        }
        gradeBuilder.append(holder.book.getFascicule_name());
        holder.grade.setText(gradeBuilder.toString());
        if (TextUtils.isEmpty(holder.book.getEd())) {
            holder.edition.setText(EMPTY);
        } else {
            // Trims the edition and removes every space, so " A B " becomes "AB".
            holder.edition.setText(holder.book.getEd().trim().replace(" ", ""));
        }
        holder.name.setText(bookName);
        // With resources on, the shown size is the textbook size plus the resource size, e.g. 100
        // and 50 formatted as one total of 150.
        if (!BookPreferrence.isResource) {
            holder.bookSize.setText("" + CommonUtils.formatSize(holder.book.getTextbook_size_mobile()));
        } else {
            holder.bookSize.setText("" + CommonUtils.formatSize(holder.book.getTextbook_size_mobile() + holder.book.getResource_size_mobile()));
        }
        // The view named for resource size shows the book's year.
        holder.resourceSize.setText("" + holder.book.getYear());

        String coverURL = holder.book.getCover_url();

        // Falls back to book_default_bg both while loading and on error, and rounds the corners
        // with radius 20.
        SwitchableImgLoader switchableImgLoader = new SwitchableImgLoader(picHosts, holder.cover, coverURL);
        switchableImgLoader.placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).loadRoundedCorners(20);
        // Captured once per bind, and the cover click later reads this same value, not a fresh
        // one.
        final DownloadData downloadData = BookDownLoadManager.getInstance().getDownloadData(holder.book.getId());
        // True while BookDownLoadManager holds a loader for this id, which takes priority over the
        // bean's status flags below.
        boolean isDownload = BookDownLoadManager.getInstance().containsBook(holder.book.getId());
        // In mode 1 the branches set the button label that the click handler later matches:
        // s_cancle while loading, none when finished, EMPTY for status 0, pep_goOn otherwise.
        if (mode == 1) {
            if (isDownload) {
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.setText(EMPTY);
                if (downloadData != null) {
                    holder.progressText.setVisibility(View.VISIBLE);
                    holder.progressText.setText(EMPTY);
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The total percent is cast to int, so 42.7 shows as 42.
                    holder.progressBar.setProgress((int) downloadData.getTotalPercent());
                }
                holder.moreChapter.setVisibility(View.GONE);
                holder.gap.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                holder.downloadLayout.setSelected(true);
            } else if (holder.book.isBookFinish && holder.book.getDownload_status() == 1) {
                holder.progressText.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.GONE);
                holder.moreChapter.setVisibility(View.GONE);
                holder.gap.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.GONE);
            } else {
                // Status 0 leaves the button text as EMPTY, which routes a later tap to the
                // cancel-download confirmation.
                if (holder.book.getDownload_status() == 0) {
                    holder.downloadButton.setText(EMPTY);
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.moreChapter.setVisibility(View.VISIBLE);
                    holder.gap.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(0);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);

                    holder.progressText.setText(EMPTY);

                    holder.downloadLayout.setSelected(false);
                } else {
                    // Any other status, together with no active loader and no finished flag, gets
                    // the pep_goOn label.
                    holder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.moreChapter.setVisibility(View.VISIBLE);
                    holder.gap.setVisibility(View.VISIBLE);
                    holder.progressBar.setProgress(0);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.progressText.setText(EMPTY);
                    holder.downloadLayout.setSelected(false);
                }
            }
            // Runs after the status branches, so a book flagged for update always gets the
            // pep_update label, even if it is finished or loading.
            if (holder.book.isUpdate) {
                holder.moreChapter.setVisibility(View.GONE);
                holder.gap.setVisibility(View.GONE);
                holder.downloadButton.setVisibility(View.VISIBLE);
                holder.downloadButton.setText(CommonUtils.getString(R.string.pep_update));
                holder.downloadLayout.setSelected(true);
            }
        } else if (mode == 2) {
            holder.moreChapter.setVisibility(View.GONE);
            holder.gap.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.VISIBLE);
            holder.downloadButton.setText(CommonUtils.getString(R.string.pep_del));
            holder.downloadLayout.setSelected(true);
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
        }

        // Reports the book id to the callback; the id is read from the holder at click time, so it
        // follows the row's latest bind.
        holder.moreChapter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgent.onEvent(EMPTY, holder.book.getId());
                if (callback != null) {
                    callback.onMessage(holder.book.getId());
                }
            }
        });
        holder.context = context;
        // Branches on the button's current text, comparing it without regard to case against each
        // label, so whatever label bind or a download event set last decides the action.
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete asks for confirmation, with a different message when isInvide is true.
                if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_del))) {//删除书籍

                    UmsAgent.onEvent(EMPTY, holder.book.getId());

                    // The cast needs the adapter's context to be an Activity.
                    dialog = new ConfirmDialog((Activity) context);
                    dialog.setTitleVisible(false);
                    if (holder.book.isInvide()) {
                        dialog.setMessage(CommonUtils.getString(R.string.pep_fate));
                    } else {
                        dialog.setMessage(CommonUtils.getString(R.string.pep_del_book));
                    }
                    dialog.setCommitButton(CommonUtils.getString(R.string.btn_commit), new ConfirmDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            // position is the one captured at bind time; this guard only stops an
                            // index past the current end of the list.
                            if (position >= books.size()) {
                                dialog.dismiss();
                                return;
                            }

                            dialog.dismiss();

                            trackAndRun(holder.book.getId());

                            // Resets the status, drops the loader and cancels any DownloadManager
                            // job before the entry leaves the list.
                            books.get(position).setDownload_status(0);

                            BookDownLoadManager.getInstance().removeLoader(holder.book.getId());

                            DownloadManager.getInstance().cancel(holder.book.getId());

                            // Removes the entry from the shared list, then notifies twice: a
                            // removal animation, then a full refresh so the captured positions of
                            // the other rows are rebound.
                            books.remove(position);
                            notifyItemRemoved(position);
                            notifyDataSetChanged();

                        }
                    });
                    dialog.setCancelButton(CommonUtils.getString(R.string.s_cancle), new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(EMPTY)) {

                    UmsAgent.onEvent(EMPTY, holder.book.getId());
                    // Reached when the button text is EMPTY, which bind sets for books with status
                    // 0.
                    final ConfirmDialog confirmDialog = new ConfirmDialog((Activity) context);
                    confirmDialog.setTitleVisible(false);
                    confirmDialog.setMessage("确定取消下载吗?");
                    confirmDialog.setCommitButton(CommonUtils.getString(R.string.btn_commit), new ConfirmDialog.OnCommitListener() {
                        @Override
                        public void onCommit() {
                            confirmDialog.dismiss();
                            // Hides progress at once, before the rebind that notifyItemChanged
                            // triggers below.
                            holder.progressBar.setVisibility(View.GONE);
                            holder.progressText.setVisibility(View.GONE);
                            // Posts BookListEvent on the default EventBus before the loader is
                            // dropped.
                            EventBus.getDefault().post(new BookListEvent());
                            BookDownloader downloader = BookDownLoadManager.getInstance().removeLoader(holder.book.getId());
                            // syncStatus runs only for a loader that was removed and had not
                            // finished.
                            if (downloader != null && !downloader.isAlreadyDownloaded()) {
                                downloader.syncStatus();
                            }

                            // Uses the holder's current layout position rather than the captured
                            // one, so the right row is rebound even after the list has shifted.
                            notifyItemChanged(holder.getLayoutPosition());
                        }
                    });
                    confirmDialog.setCancelButton(CommonUtils.getString(R.string.s_cancle), new ConfirmDialog.OnCancelListener() {
                        @Override
                        public void onCancel() {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(EMPTY)) {

                    if (!NetworkUtils.isConnected()) {

                        Toast.makeText(context, "", Toast.LENGTH_SHORT)
                                .show();
                    } else if (NetworkUtils.isMobileData()) {
                        UmsAgent.onEvent(EMPTY, holder.book.getId(), "下载类型:我的教材继续下载", "");
                        final ConfirmDialog confirmDialog = new ConfirmDialog(context);
                        confirmDialog.setTitleVisible(false);
                        confirmDialog.setMessage("是否使用移动网络下载，请确认！");
                        confirmDialog.setCommitButton(CommonUtils.getString(R.string.btn_commit), new ConfirmDialog.OnCommitListener() {
                            @Override
                            public void onCommit() {
                                resumeDownload(holder);

                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.setCancelButton(CommonUtils.getString(R.string.s_cancle), new ConfirmDialog.OnCancelListener() {
                            @Override
                            public void onCancel() {
                                confirmDialog.dismiss();
                            }
                        });
                        confirmDialog.show();

                    } else {
                        resumeDownload(holder);
                    }

                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_update))) {//更新

                    // Update logs the click, then restarts the book through one of two download
                    // paths chosen by forceDownload.
                    String id = holder.book.getId();
                    UmsAgent.onEvent(EMPTY, id);

                    // The forced path records the action and queues a full download job keyed by
                    // book id.
                    if (forceDownload) {
                        trackAndRun(holder.book.getId());
                        DownloadTask task = new DownloadTask();

                        task.setBookId(holder.book.getId());
                        int chapterNum = BookDataUtils.getInstance().checkBookChapterNum(holder.book.getId());

                        // Type 2 is set only when the book passes BookEngine.checkBook and the
                        // database holds at least one chapter, e.g. 3 chapters with a passing
                        // check gives type 2, and 0 chapters leaves the default.
                        if (BookEngine.checkBook(holder.book, holder.book.getId()) && chapterNum > 0) {
                            task.setBookType(2);
                        }
                        DownloadDispatcher.getInstance().addTask(task.getBookId(), new BookDownloadJob(PepManager.getContext(), task));
                    } else {
                        // The non-forced path hands a helper for this id to DownloadManager.
                        BookDownloadHelper helper = new BookDownloadHelper(id);
                        DownloadManager.getInstance().add(id, helper);
                    }
                    // The row switches to the loading look at once, without waiting for the first
                    // download event.
                    holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    holder.downloadLayout.setSelected(true);
                    holder.moreChapter.setVisibility(View.GONE);
                    holder.gap.setVisibility(View.GONE);
                } else if (holder.downloadButton.getText().toString().equalsIgnoreCase(CommonUtils.getString(R.string.pep_download))) {//下载(下载按钮)
                    UmsAgent.onEvent(EMPTY, holder.book.getId(), "下载类型:我的教材下载", "");
                    // Returns before any task is built when CommonUtils reports downloads blocked
                    // for this context.
                    if (CommonUtils.isDownloadBlocked(context))
                        return;
                    DownloadTask task = new DownloadTask();
                    task.setResourceSize(holder.book.getResource_size_mobile());
                    task.setBookId(holder.book.getId());
                    int chapterNum = BookDataUtils.getInstance().checkBookChapterNum(holder.book.getId());

                    // Same type rule as the update path: a passing checkBook and more than zero
                    // chapters mark the task as type 2.
                    if (BookEngine.checkBook(holder.book, holder.book.getId()) && chapterNum > 0) {
                        task.setBookType(2);
                    }
                    // Uses the app-wide context from PepManager so the job does not hold the
                    // adapter's context.
                    DownloadDispatcher.getInstance().addTask(task.getBookId(), new BookDownloadJob(PepManager.getContext(), task));
                    holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                    holder.downloadLayout.setSelected(true);
                    holder.progressBar.setProgress(0);
                    holder.progressText.setText(EMPTY);
                    holder.moreChapter.setVisibility(View.GONE);
                    holder.gap.setVisibility(View.GONE);
                }
            }
        });
        // Opens the book only when the database marks it downloaded, it is not listed in
        // BookOpenChecker, and its PDF exists on disk; otherwise it shows a toast.
        holder.cover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.book == null) {
                    return;
                }
                // Reads the stored row from the database rather than the list entry, so the status
                // check follows what was last saved.
                BookBean storedBook = BookDataUtils.getInstance().findSingleBook(holder.book.getId());
                if (storedBook == null) {
                    return;
                }
                // Not downloaded: downloadData from bind time picks the toast, go_download when no
                // download was known and loading_later when one was.
                if (storedBook.getDownload_status() != 1) {
                    if (downloadData == null) {
                        Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.go_download), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.loading_later), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A book listed in BookOpenChecker gets the pep_unzip toast instead of opening.
                if (!BookOpenChecker.getInstance().contains(holder.book.getId())) {
                    // 书籍文件缺失时重置下载状态
                    if (!new File(BookPreferrence.getInstance().getBookDir51() + holder.book.getId() + "/" + holder.book.getId()
                            + ".pdf").exists()) {
                        // The path is bookDir51 + id + "/" + id + ".pdf", so id "b7" looks for
                        // b7/b7.pdf; when it is missing, status 0 is written to the bean, the book
                        // table and the chapter table so the row offers a download again.
                        Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.bookdestory), Toast.LENGTH_SHORT).show();
                        trackAndRun(holder.book.getId());
                        holder.book.setDownload_status(0);
                        updateBookStatus(0, holder.book.getId());
                        return;
                    }
                    // When isOffline is set, opening goes through PepManager.openBook with code 19
                    // instead of starting the reader here.
                    if (isOffline) {
                        new Random();
                        PepManager.openBook(context, holder.book.getId(), 19);
                    } else {
                        UmsAgent.onEventSyn(EMPTY, holder.book.getId());
                        ReadEventLogger.log("", String.format("", holder.book.getId()), holder.book.getId(), "");
                        // The reader gets the book id under the "bookid" extra.
                        Intent intent = new Intent(context, ReadActivityPhone.class);
                        intent.putExtra("bookid", holder.book.getId());
                        context.startActivity(intent);
                        // When the change time is updated, the book moves to the top of the list;
                        // this uses the bind-time position to remove the old entry.
                        if (BookDataUtils.getInstance().updateUidBookChangeTime(holder.book.getId())) {
                            books.remove(position);
                            books.add(0, holder.book);
                            notifyDataSetChanged();
                        }
                    }
                } else {
                    Toast.makeText(PepManager.getContext(), CommonUtils.getString(R.string.pep_unzip), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Runs after every branch above, so with resources off the chapter button stays hidden
        // whatever a branch set.
        if (!BookPreferrence.isResource) {
            holder.moreChapter.setVisibility(View.GONE);
        }

    }

    /**
     * Resumes a download from the book's failed sources, or just hides the controls when nothing
     * is left to fetch.
     */
    private void resumeDownload(final PhoneViewHolder holder) {

        // Read on the calling thread and handed to the background task, so the task works on this
        // same list.
        final List failSources = BookDataUtils.getInstance().findFailSourceByBookId(holder.book.getId());
        // No failed sources and status 1 means the book is complete, so the row shows no controls.
        if (EmptyChecker.isEmpty(failSources) && holder.book.getDownload_status() == 1) {
            holder.progressBar.setVisibility(View.GONE);
            holder.progressText.setVisibility(View.GONE);
            holder.moreChapter.setVisibility(View.GONE);
            holder.gap.setVisibility(View.GONE);
            holder.downloadButton.setVisibility(View.GONE);
        } else {
            // Shows the loading look with progress at zero before the download work starts.
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.progressText.setVisibility(View.VISIBLE);
            holder.progressBar.setProgress(0);
            holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
            holder.downloadLayout.setSelected(true);
            holder.moreChapter.setVisibility(View.GONE);
            holder.gap.setVisibility(View.GONE);
            holder.progressBar.setProgress(0);
            // BookEngine.chooseDownLoad runs on the thread pool, and progress then arrives through
            // onDownLoadEvent.
            ThreadPoolManager.getInstance().execute(new Runnable() {
                @Override
                public void run() {
                    BookEngine.chooseDownLoad(holder.book.getId(), failSources);
                }
            });
        }
    }

    /**
     * Writes the same status to both the book table and its chapter rows, so the two stay in step.
     */
    private void updateBookStatus(int downloadStatus, String bookid) {
        BookDataUtils.getInstance().updateBookStatusWithBookId(downloadStatus, bookid);
        BookDataUtils.getInstance().updatecChapterStatusByBookId(downloadStatus, bookid);
    }


    /**
     * 事件处理
     */
    private void trackAndRun(final String id) {
        // Logs at once on the calling thread; recordAction runs later on the pool, so callers
        // never wait for it.
        UmsAgent.onEvent(EMPTY, id);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                CommonUtils.recordAction(id);
            }
        });
    }


    /**
     * Updates, in place, the row currently bound to the event's book id, and changes the shared
     * bean for codes 9 and 8 so a later rebind agrees.
     */
    @SuppressWarnings("ConstantConditions")
    public void onDownLoadEvent(DownLoadEvent event) {
        // Delete mode keeps its delete labels, so download events are dropped.
        if (mode == 2) {
            return;
        }
        // Only events whose model is 2 are handled; any other model is ignored.
        if (event.getModel() == 2) {
            //通过数据模型类型进行过滤
            String book = event.id;

            // No holder means the book is not on screen now, or the list was just replaced, so
            // nothing is drawn.
            final PhoneViewHolder holder = holdersById.get(book);
            if (holder == null) {
                return;
            }

            // Codes handled are 1, 3, 8, 9 and 13; any other code leaves the row unchanged.
            switch (event.getEvent()) {
                // Switches to the loading look only when the chapter button still shows, so
                // repeated events do not reset the label.
                case 1:
                    if (holder.progressBar.getVisibility() == View.GONE || holder.progressBar.getVisibility() == View.INVISIBLE) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.progressText.setVisibility(View.VISIBLE);
                    }
                    if (holder.moreChapter.getVisibility() != View.GONE) {
                        holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                        holder.moreChapter.setVisibility(View.GONE);
                        holder.gap.setVisibility(View.GONE);
                        holder.downloadLayout.setSelected(true);
                    }
                    break;
                // Goes back to the pep_goOn label and drops the loader, without changing the
                // bean's status.
                case 13:
                    holder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                    holder.moreChapter.setVisibility(View.VISIBLE);
                    holder.gap.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.downloadLayout.setSelected(false);
                    BookDownLoadManager.getInstance().removeLoader(holder.book.getId());
                    break;
                // Same switch as code 1, then draws progress capped at 100, so 130 draws as 100
                // and 57 as 57, with the speed text beside it.
                case 3:
                    if (holder.progressBar.getVisibility() == View.GONE || holder.progressBar.getVisibility() == View.INVISIBLE) {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.progressText.setVisibility(View.VISIBLE);
                    }
                    if (holder.moreChapter.getVisibility() != View.GONE) {
                        holder.downloadButton.setText(CommonUtils.getString(R.string.s_cancle));
                        holder.moreChapter.setVisibility(View.GONE);
                        holder.gap.setVisibility(View.GONE);
                        holder.downloadLayout.setSelected(true);
                    }
                    int progress = event.getProgress() > 100 ? 100 : event.getProgress();
                    holder.progressBar.setPbSpeed(progress, null);
                    holder.progressText.setText(event.getSpeed());
                    break;
                // Like code 13, but also sets status 0 and the finished flag on the shared bean
                // and drops the loader.
                case 9:
                    holder.downloadButton.setText(CommonUtils.getString(R.string.pep_goOn));
                    holder.moreChapter.setVisibility(View.VISIBLE);
                    holder.gap.setVisibility(View.VISIBLE);
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.downloadLayout.setSelected(false);
                    holder.book.setDownload_status(0);
                    holder.book.isBookFinish = true;
                    BookDownLoadManager.getInstance().removeLoader(holder.book.getId());
                    break;
                // Hides every control, marks the bean as downloaded and finished, and drops the
                // loader, so a rebind takes the finished branch.
                case 8:
                    holder.progressBar.setVisibility(View.GONE);
                    holder.progressText.setVisibility(View.GONE);
                    holder.moreChapter.setVisibility(View.GONE);
                    holder.gap.setVisibility(View.GONE);
                    holder.downloadButton.setVisibility(View.GONE);
                    holder.downloadLayout.setVisibility(View.GONE);
                    holder.book.setDownload_status(1);
                    holder.book.isBookFinish = true;
                    BookDownLoadManager.getInstance().removeLoader(holder.book.getId());
                    break;
            }
        }
    }


    /**
     * Reloads the image hosts only when the constructor got null, so a list loaded earlier is
     * never replaced.
     */
    public void ensurePicHosts() {
        if (picHosts == null) {
            picHosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        }
    }
}
