/*
 * Shows a list of textbook entries in a RecyclerView and turns each row's action button into a
 * download, activate or details action, based on the entry's show state. Callers pass data in
 * through setBooks or appendBooks, and bindHolder fills each row and attaches its click handlers.
 * A click leads to one of three paths: downloadBook, which queues a download job or asks the
 * server for permission; activateBook, which sends an HTTP request and posts the result as an
 * ActivationBookStateEvent on EventBus; or BookDetailActivity. The rows share the global
 * BookPreferrence flags for resource mode, resource choice and login. When activation codes come
 * from outside, activatingHolder and activatingPosition remember the row until
 * onActivationBookEvent arrives.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CenterBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.event.ActivationBookEvent;
import com.dorlavio.szjc.sdk.event.ActivationBookStateEvent;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.PepLoginEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.modle.SwitchableImgLoader;
import com.dorlavio.szjc.sdk.read.activity.BookDetailActivity;
import com.dorlavio.szjc.sdk.read.callback.MessageCallback;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.view.ChooseResDialog;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.NetworkUtils;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.view.ActivationDialog;
import com.dorlavio.szjc.sdk.view.ProgressView;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter that uses a single holder type, BookViewHolder. It relies on the show value of each
 * entry's detail to choose the button state: 1 means download, 2 means activate, and any other
 * value opens the detail screen.
 */
public class BookCenterAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, null until the first setBooks or appendBooks call. After that it is the
     * caller's own list object and is changed in place.
     */
    List<CenterBean.ListBean> beans;
    Context context;
    /**
     * Kept in a field so the dialog's cancel listener can dismiss the instance that is currently
     * shown.
     */
    ActivationDialog activationDialog;
    /**
     * Kept in a field so the choose listener can dismiss the dialog after it starts the download.
     */
    ChooseResDialog chooseResDialog;
    /**
     * Overwritten on each bind, so it holds the value for the row bound most recently. With
     * auth_type 1 it is true only when rkxd equals auth_rkxd. Otherwise it is true when able_times
     * is above zero; for example, able_times 0 gives false.
     */
    boolean authorized;
    /**
     * Show value of the row bound most recently; bindHolder passes it to updateButtonState.
     */
    int showState;
    /**
     * Row whose activate button was tapped while PepManager.isActivation was set.
     * onActivationBookEvent needs it to update that row's button later.
     */
    BookViewHolder activatingHolder;
    int activatingPosition;
    public final static String TAG = BookAdapter.class.getSimpleName();
    /**
     * Emptied whenever setBooks replaces the list.
     */
    private HashMap<String, BookAdapter.BookViewHolder> holderCache = new HashMap<String, BookAdapter.BookViewHolder>();
    /**
     * Image host list handed to every SwitchableImgLoader for cover images. It can be null if
     * preferences had none at construction; ensurePicHosts loads it again.
     */
    private List<DeviceEntity> picHosts;
    /**
     * Receives the book id when a logged-in user taps the more-chapters button.
     */
    private MessageCallback callback;

    /**
     * Reads the picture hosts once, at construction. Later changes to preferences are seen only
     * through ensurePicHosts, and only while the field is still null.
     */
    public BookCenterAdapter(Context context, MessageCallback callback) {
        this.context = context;
        picHosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until a list has been supplied.
        return beans == null ? 0 : beans.size();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because createHolder is the only place that builds holders for this
        // adapter.
        BookViewHolder vHolder = (BookViewHolder) holder;
        bindHolder(vHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * On the first call the given list itself becomes the backing list, so later appends also grow
     * the caller's list. The whole list is redrawn rather than only the new range.
     */
    public void appendBooks(List<CenterBean.ListBean> moreBooks) {
        if (this.beans != null) {
            beans.addAll(moreBooks);
            this.notifyDataSetChanged();
        } else {
            this.beans = moreBooks;
            this.notifyDataSetChanged();
        }
    }

    /**
     * 设置所有的书籍列表
     */
    public void setBooks(List<CenterBean.ListBean> books) {
        // With an existing list, its contents are swapped in place, so the object first passed in
        // keeps being the backing list. Passing that same object as books would clear it before
        // addAll and leave it empty.
        if (this.beans != null) {
            this.beans.clear();
            this.beans.addAll(books);
            this.notifyDataSetChanged();
        } else {
            this.beans = books;
            this.notifyDataSetChanged();
        }
        if (holderCache != null) {
            holderCache.clear();
        }
    }


    /**
     * Chooses one of four row layouts from screen size and theme; viewType is not used. Layouts
     * are inflated with no parent, so the root view's layout params are not taken from the
     * RecyclerView.
     */
    public BookViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (DeviceUtils.isLargeScreen(context)) {
            if (ThemeUtils.isPrimaryTheme()) {
                view = View.inflate(context, R.layout.item_book_pep_primary, null);
            } else {
                view = View.inflate(context, R.layout.item_book_pep, null);
            }
        } else {
            if (ThemeUtils.isPrimaryTheme()) {
                view = View.inflate(context, R.layout.item_book_center_pep_primary, null);
            } else {
                view = View.inflate(context, R.layout.item_book_center_pep, null);
            }
        }
        return new BookViewHolder(view, context);
    }

    /**
     * Fills one row from beans[position] and attaches the click handlers for that row. It must run
     * on every bind, because recycled holders keep the visibility, text and listeners of the row
     * they showed before.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindHolder(final BookViewHolder bookHolder, final int position) {
        // Reset first, because an earlier bind may have hidden this recycled row when its detail
        // was null.
        bookHolder.itemRoot.setVisibility(View.VISIBLE);
        final CenterBean.ListBean bean = beans.get(position);
        if (bean == null) return;
        CenterBean.DetailBean detailBean;
        detailBean = bean.getDetail();
        if (detailBean != null) {
            // The name is taken from zxxkc_name first and from the entry's own name second. If
            // both are empty, the text left from a previous bind stays.
            String zxxkc_name = detailBean.getZxxkc_name();
            if (!TextUtils.isEmpty(zxxkc_name)) {
                bookHolder.nameText.setText(zxxkc_name);
            } else if (!TextUtils.isEmpty(bean.getName())) {
                bookHolder.nameText.setText(bean.getName());
            }

            // Grade line is nj_name, edition and fascicule name joined with no separator. For
            // example, the parts A, B and C produce ABC. Empty grade or edition values are
            // skipped.
            StringBuilder stringBuilder = new StringBuilder();
            if (!TextUtils.isEmpty(detailBean.getNj_name())) {
                stringBuilder.append(detailBean.getNj_name());
            }
            if (!TextUtils.isEmpty(detailBean.getEdition())) {
                stringBuilder.append(detailBean.getEdition());
            }
            stringBuilder.append(detailBean.getFascicule_name());

            bookHolder.gradeText.setText(stringBuilder.toString());
            stringBuilder = null;

            if (TextUtils.isEmpty(detailBean.getEdition())) {
                bookHolder.editionText.setText("");
            } else {
                // Trims the edition and removes every inner space as well; for example, " X Y "
                // becomes "XY".
                bookHolder.editionText.setText(detailBean.getEdition().trim().replace(" ", ""));
            }

            // The int book size is added into a long. In resource mode the label shows book plus
            // resources; for example, book 100 and resources 50 give 150. Otherwise it shows the
            // book size alone.
            long resource_size = detailBean.getRes_size();
            int book_size = detailBean.getBook_size();
            long textbook_size = resource_size + book_size;
            if (!BookPreferrence.isResource) {
                bookHolder.bookSizeText.setText("课本大小:" + CommonUtils.formatSize(book_size));
            } else {
                bookHolder.bookSizeText.setText("教材大小:" + CommonUtils.formatSize(textbook_size));
            }

            // The publish time goes into the resource-size view. The view is kept INVISIBLE rather
            // than GONE when there is no time, so the layout spacing stays the same.
            if (!TextUtils.isEmpty(detailBean.getPub_time())) {
                bookHolder.resourceSizeText.setVisibility(View.VISIBLE);
                bookHolder.resourceSizeText.setText("发布时间:" + formatDate(detailBean.getPub_time()));
            } else {
                bookHolder.resourceSizeText.setVisibility(View.INVISIBLE);
            }

            if (!DeviceUtils.isLargeScreen(context)) {
                bookHolder.editionText.setVisibility(View.INVISIBLE);
            }
        }
        // The cover loads before the null-detail check below, so a hidden row still starts its
        // image request.
        String coverImageUrl = bean.getCover_img_url();
        if (!TextUtils.isEmpty(coverImageUrl)) {
            if (DeviceUtils.isLargeScreen(context)) {
                new SwitchableImgLoader(picHosts, bookHolder.coverImage, coverImageUrl)
                        .placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).loadRoundedCorners(20);
            } else {
                new SwitchableImgLoader(picHosts, bookHolder.coverImage, coverImageUrl)
                        .placeholder(R.drawable.book_default_bg).error(R.drawable.book_default_bg).loadRoundedCorners(20);
            }
        }
        // Rows without detail are collapsed and get no listeners, which is why the listener code
        // below can call getDetail freely.
        if (detailBean == null) {
            bookHolder.itemRoot.setVisibility(View.GONE);
            return;
        }
        if (detailBean.getAuth_type() == 1) {
            authorized = (detailBean.getRkxd() == detailBean.getAuth_rkxd()) ? true : false;
        } else {
            authorized = (detailBean.getAble_times() > 0) ? true : false;
        }

        showState = detailBean.getShow();
        // When the entry is already downloaded and PepManager.isGuangDong is set, the downloaded
        // look (state 3) replaces the server's show value.
        if (detailBean.isDownload() && PepManager.isGuangDong) {
            //判断是否已下载
            updateButtonState(3, bookHolder);
        } else {
            updateButtonState(showState, bookHolder);
        }
        // Progress widgets are always hidden here; this adapter never shows them.
        bookHolder.progressBar.setVisibility(View.GONE);
        bookHolder.progressText.setVisibility(View.GONE);
        ThemeUtils.applyButtonStyle(context, bookHolder.downloadButton);
        bookHolder.moreChapterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, a login event is posted and nothing else
                // happens. No analytics are sent and the callback is not called.
                if (!BookPreferrence.getInstance().isLogin()) {
                    EventBus.getDefault().post(new PepLoginEvent());
                    return;
                }

                UmsAgent.onEvent("jx200180", bean.getId());
                if (callback != null) {
                    callback.onMessage(bean.getId());
                }
            }
        });

        bookHolder.context = context;
        bookHolder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The show value is read again from the list at click time, not taken from bind
                // time. As a result, once activateBook sets show to 1, the next tap on this row
                // takes the download path without a rebind.
                if (beans.get(position).getDetail().getShow() == 1) {
                    // The mobile-data notice is only informational; the flow goes on to the login
                    // check.
                    if (NetworkUtils.isMobileData()) {
                        Toast.makeText(context, "正在使用移动网络", Toast.LENGTH_SHORT).show();
                    }
                    if (!BookPreferrence.getInstance().isLogin()) {
                        EventBus.getDefault().post(new PepLoginEvent());
                        return;
                    } else {
                        if (CommonUtils.isDownloadBlocked(context)) {
                            return;
                        }
                        // Resets the global resource choice to true before any dialog. Outside
                        // resource mode it stays true for downloadBook's job.
                        BookPreferrence.isChooseResource = true;
                        if (BookPreferrence.isResource) {
                            // In resource mode the user picks a whole download (book with
                            // resources) or the book only. The choice is stored globally before
                            // downloadBook runs, and the button switches to the downloaded look
                            // right away, before the download finishes.
                            chooseResDialog = new ChooseResDialog(context, new ChooseResDialog.OnChooseResListener() {
                                @Override
                                public void isChooseRes(boolean chooseRes) {
                                    BookPreferrence.isChooseResource = chooseRes;
                                    if (chooseRes) {
                                        UmsAgent.onEvent("jx200218", bean.getId(), "下载类型:教材中心整本下载", "");
                                    } else {
                                        UmsAgent.onEvent("jx200218", bean.getId(), "下载类型:教材中心只下教材", "");
                                    }
                                    downloadBook(bean);
                                    updateButtonState(3, bookHolder);
                                    chooseResDialog.dismiss();
                                }
                            });
                            chooseResDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            chooseResDialog.show();
                        } else {
                            downloadBook(bean);
                            updateButtonState(3, bookHolder);
                        }
                    }
                } else if (beans.get(position).getDetail().getShow() == 2) {
                    // With PepManager.isActivation set, the code comes from outside. The row and
                    // position are stored so onActivationBookEvent can finish the activation with
                    // them. Otherwise the code is typed in ActivationDialog.
                    if (PepManager.isActivation) {
                        activatingHolder = bookHolder;
                        activatingPosition = position;
                        ActivationBookEvent e = new ActivationBookEvent(bean.getId(), "activation");
                        EventBus.getDefault().post(e);
                    } else {
                        activationDialog = new ActivationDialog.Builder(context)
                                .setMessage("注意：激活码一经使用无法撤销，请核对激活码后按确定键激活教材")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        activationDialog.dismiss();
                                    }
                                })
                                .setPositiveButton("确认", new ActivationDialog.PositiveButtonClickListener() {
                                    @Override
                                    public void message(String message) {
                                        // The text entered in the dialog becomes the activation
                                        // code. The detail is looked up again so setShow(1)
                                        // changes the entry that the list holds.
                                        activateBook(message, bean.getId(), bookHolder, beans.get(position).getDetail());
                                    }
                                })
                                .create();
                        activationDialog.show();
                    }

                } else {
                    // Any show value other than 1 or 2 opens the detail screen, keyed by the entry
                    // id.
                    if (bean == null) {
                        return;
                    }
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    intent.putExtra("book_id", bean.getId());
                    context.startActivity(intent);
                }
            }
        });
        // Tapping the cover always opens details, whatever the show state.
        bookHolder.coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null) {
                    return;
                }

                Intent intent = new Intent(context, BookDetailActivity.class);
                intent.putExtra("book_id", bean.getId());
                context.startActivity(intent);
            }
        });
        // Runs last so that, outside resource mode, the more-chapters button ends up hidden even
        // if updateButtonState made it visible.
        if(!BookPreferrence.isResource){
            bookHolder.moreChapterButton.setVisibility(View.GONE);
        }

    }

    /**
     * Restyles the action button for a state: 0 means view details, 1 means download, 2 means
     * activate, and 3 means a downloaded or started download shown as a cloud icon. Other values
     * only reapply the base style. In resource mode, states 1 and 3 show the gap and more-chapters
     * button, while states 0 and 2 hide them.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private void updateButtonState(int state, BookViewHolder holder) {
        ThemeUtils.applyButtonStyle(context, holder.downloadButton);
        if (state == 0) {
            holder.gapView.setVisibility(View.GONE);
            holder.moreChapterButton.setVisibility(View.GONE);
            holder.downloadButton.setText("查看详情");
            //设置查看详情字体颜色、背景颜色
            holder.downloadButton.setTextColor(context.getResources().getColor(R.color.pep_main));
            if (ThemeUtils.isPrimaryTheme()) {
                holder.downloadButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            } else {
                holder.downloadButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }
        } else if (state == 1) {
            if (ThemeUtils.isPrimaryTheme()) {
                holder.downloadLayout.setBackgroundResource(R.drawable.selector_child_btn_green);
                holder.downloadButton.setTextColor(context.getResources().getColor(R.color.ux_color_white));
            } else {
                holder.downloadLayout.setBackgroundResource(R.drawable.sel_selector);
                holder.downloadButton.setTextColor(context.getResources().getColor(R.color.pep_main));
                holder.downloadButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));

            }
            if (BookPreferrence.isResource) {
                holder.downloadButton.setText("下载");
                holder.gapView.setVisibility(View.VISIBLE);
                holder.moreChapterButton.setVisibility(View.VISIBLE);
            } else {
                holder.downloadButton.setText("下载");
            }
        } else if (state == 2) {
            holder.gapView.setVisibility(View.GONE);
            holder.moreChapterButton.setVisibility(View.GONE);
            //激活
            holder.downloadButton.setText("激活");
            holder.downloadButton.setTextColor(context.getResources().getColor(R.color.ux_color_white));
            holder.downloadLayout.setBackgroundResource(R.drawable.activation);
        } else if (state == 3) {
            // State 3 clears the button text and uses only an icon in resource mode; outside
            // resource mode the button becomes transparent and has no text.
            if (ThemeUtils.isPrimaryTheme()) {
                holder.downloadButton.setTextColor(context.getResources().getColor(R.color.ux_color_white));
                if (BookPreferrence.isResource) {
                    holder.downloadButton.setText("");
                    holder.downloadButton.setBackgroundResource(R.drawable.cloud_guangdong_student);
                    holder.gapView.setVisibility(View.VISIBLE);
                    holder.moreChapterButton.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.downloadButton.setText("");
                }
            } else {
                if (BookPreferrence.isResource) {
                    holder.downloadButton.setText("");
                    holder.downloadButton.setBackgroundResource(R.drawable.cloud_guangdong);
                    holder.gapView.setVisibility(View.VISIBLE);
                    holder.moreChapterButton.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadButton.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                    holder.downloadButton.setText("");
                }
            }
        }
    }

    /**
     * Finishes an activation started from a row's button while PepManager.isActivation was set. It
     * needs a tap to have stored activatingHolder and activatingPosition first, and the list must
     * still contain that position.
     */
    public void onActivationBookEvent(ActivationBookEvent event) {
        activateBook(event.code, event.bookId, activatingHolder, beans.get(activatingPosition).getDetail());
    }

    /**
     * Sends the code and book id as an asynchronous request with caching set to 0. The outcome is
     * posted as an ActivationBookStateEvent on EventBus. Network errors, JSON parse errors and any
     * errno other than 0 or 5 all post a failure.
     */
    final void activateBook(final String number, String bookId, final BookViewHolder holder, final CenterBean.DetailBean bookBean) {
        ReqType activateType = ReqType.ActiveBook;
        // Parameters are added to the shared ReqType.ActiveBook constant, not to a new object.
        activateType.addParam("code", number);
        activateType.addParam("book_id", bookId);
        new HttpUtil.Builder()
                .UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(activateType)
                .SetRequestType(1)
                .SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Error(Object... objects) {
                        EventBus.getDefault().post(new ActivationBookStateEvent(false, "激活失败"));
                    }

                    @RequiresApi(api = Build.VERSION_CODES.M)
                    @Override
                    public void Success(String response) {
                        try {
                            JSONObject object = new JSONObject(response);
                            int state = object.optInt("errno");
                            String message = object.optString("errmsg");
                            // The server's errmsg is shown whether the activation succeeded or
                            // failed.
                            Toast.makeText(context, message + "!", Toast.LENGTH_SHORT).show();
                            // An errno of 0 or 5 counts as success. The entry's show value changes
                            // to 1, so that later taps download the book, and the stored holder is
                            // switched to the download look.
                            if (state == 0 || state == 5) {
                                //将激活按钮改为可下载按钮,返回激活成功的文字
                                bookBean.setShow(1);
                                updateButtonState(1, holder);
                                EventBus.getDefault().post(new ActivationBookStateEvent(true, message));
                            } else {
                                EventBus.getDefault().post(new ActivationBookStateEvent(false, message));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new ActivationBookStateEvent(false, "激活失败"));
                        }
                    }
                })
                .requestAsync();
    }


    /**
     * Expects at least ten characters shaped as year, month and day joined by hyphens, and turns
     * the hyphens into dots. A shorter string makes substring throw.
     */
    private String formatDate(String pub_time) {
        return pub_time.substring(0, 10).replace("-", ".");
    }

    /**
     * Downloads for the given entry can follow one of three paths. The first queues a
     * BookDownloadJob through DownloadDispatcher. The second, for a book the current user already
     * owns, points to the user's books. The third asks the server for permission and saves the
     * locally stored book record when permission is granted. Any exception in the synchronous part
     * is caught and printed.
     */
    private void downloadBook(CenterBean.ListBean bean) {
        try {
            final String bookId = bean.getDetail().getId();
            final BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
            int chapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
            // The local book record and its chapter count decide the path: a book that is not an
            // isHaiKouBook, or that has stored chapters, goes straight to the download queue.
            boolean isHaiKouBook = BookEngine.checkBook(book, bookId);

            if (!isHaiKouBook || chapterNum > 0) {
                // If the download manager already holds this id, the request is refused, so the
                // same book is never queued twice.
                if (BookDownLoadManager.getInstance().containsBook(bookId)) {
                    Toast.makeText(context, "该本书正在下载,请勿重复下载", Toast.LENGTH_SHORT).show();
                    return;
                }
                DownloadTask task = new DownloadTask();
                task.setBookId(bookId);
                // Book type 2 is set only when isHaiKouBook is true and chapters exist; the other
                // queued tasks keep the default type.
                if (isHaiKouBook && chapterNum > 0) {
                    task.setBookType(2);
                }
                DownloadDispatcher.getInstance().addTask(bookId, new BookDownloadJob(PepManager.getContext(), task));
                return;
            }

            // Only reached for an isHaiKouBook with no chapters. If the current uid already owns
            // the id, a BookListEvent is posted and no request is sent.
            if (BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)) {
                Toast.makeText(context, "教材已下载，请在我的教材进行查看", Toast.LENGTH_SHORT).show();
                EventBus.getDefault().post(new BookListEvent());
                return;
            }

            ReqType checkBookType = ReqType.checkBook;
            checkBookType.addParam("textbookId", bookId);
            new HttpUtil.Builder()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(checkBookType)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .CallBack(new ICallBack() {
                        @Override
                        public void Error(Object... objects) {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void Success(String response) {
                            if (TextUtils.isEmpty(response)) {
                                Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            try {
                                JSONObject object = new JSONObject(response);
                                int optCode = object.optInt("_APP_RESULT_OPT_CODE");
                                int canDown = object.optInt("returnFlag");
                                // Permission is granted only when the opt code is 110 and
                                // returnFlag is 1. The uid and book pair is then recorded and the
                                // book record found earlier is saved. Any other result shows a
                                // no-permission message. A JSON error is only printed.
                                if (optCode == 110 && canDown == 1) {
                                    Toast.makeText(context, "教材已下载，请在我的教材进行查看", Toast.LENGTH_SHORT).show();
                                    BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
                                    BookDownloadHelper.saveBook(book);
                                } else {
                                    Toast.makeText(context, "无权限下载", Toast.LENGTH_SHORT).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .requestAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads the picture hosts only while the field is still null. A list that is already loaded
     * is never refreshed.
     */
    public void ensurePicHosts() {
        if (picHosts == null) {
            picHosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        }
    }


    /**
     * Holds the views of one row; the ids must exist in all four layouts that createHolder can
     * inflate.
     */
    static class BookViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        ProgressView progressBar;
        TextView nameText;
        TextView bookSizeText;
        TextView resourceSizeText;
        View moreChapterButton;
        RelativeLayout downloadLayout;
        View gapView;

        Button downloadButton;
        View itemRoot;

        /**
         * Set by bindHolder as well as stored by the caller, but the holder itself only uses it
         * through the adapter.
         */
        Context context;
        TextView gradeText;
        TextView editionText;
        TextView progressText;

        public BookViewHolder(View itemView, Context context) {
            super(itemView);
            coverImage = (ImageView) itemView.findViewById(R.id.book_icon);
            progressBar = (ProgressView) itemView.findViewById(R.id.progress_bar);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            bookSizeText = (TextView) itemView.findViewById(R.id.tv_book_size);
            resourceSizeText = (TextView) itemView.findViewById(R.id.tv_resource_size);
            moreChapterButton = itemView.findViewById(R.id.btn_moreChapter);
            downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
            gapView = itemView.findViewById(R.id.gap);
            // Outside resource mode the more-chapters button and its gap start hidden.
            // updateButtonState can still show them later when resource mode is on.
            if (!BookPreferrence.isResource) {
                moreChapterButton.setVisibility(View.GONE);
                gapView.setVisibility(View.GONE);
            }

            downloadButton = (Button) itemView.findViewById(R.id.item_mybook_download);
            itemRoot = itemView.findViewById(R.id.item_mybook_rlt);
            gradeText = (TextView) itemView.findViewById(R.id.tv_grad);
            editionText = (TextView) itemView.findViewById(R.id.tv_ed);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }

}
