/*
 * Lists periodical issues in a RecyclerView. Each row shows the name, issue text, total size,
 * publish date and a cover image, plus a download button. Data arrives through setPeriodicals,
 * which replaces the contents, or appendPeriodicals, which adds to the end; both redraw the whole
 * list. bindHolder fills a row and wires the button to downloadBook. downloadBook either links an
 * issue already on the device to the current uid and posts a BookListEvent, or refuses an id that
 * is already downloading, or queues a BookDownloadJob on DownloadDispatcher.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.CenterPeriodicalBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.SwitchableImgLoader;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.view.ProgressView;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class QiKanBookCenterAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<CenterPeriodicalBean> periodicals;

    /**
     * Host list handed to every cover loader. The constructor fills it with book hosts, and
     * loadPicHosts replaces it with picture hosts only when it is still null.
     */
    private List<DeviceEntity> hosts;
    public static final String TAG = QiKanBookCenterAdapter.class.getSimpleName();
    private HashMap<String,BookHolder> holderCache = new HashMap<>();

    public QiKanBookCenterAdapter(Context context) {
        this.context = context;
        hosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
    }

    /**
     * The first call keeps the caller's list itself. Later calls add into that same instance, so
     * the caller's original list grows too.
     */
    public void appendPeriodicals(List<CenterPeriodicalBean> periodicals){
        if(this.periodicals !=null ){
            this.periodicals.addAll(periodicals);
            notifyDataSetChanged();
        }else {
            this.periodicals = periodicals;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        if (periodicals != null) {
            return periodicals.size();
        } else {
            return 0;
        }
    }

    /**
     * Carries the API 23 requirement because bindHolder is annotated the same way.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((BookHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createHolder(parent, position);
    }

    /**
     * Once a list exists it is cleared and refilled in place, so the instance adopted on the first
     * call stays the backing list. The first call stores the caller's list directly.
     */
    public void setPeriodicals(List<CenterPeriodicalBean> periodicals) {
        if(this.periodicals != null){
            this.periodicals.clear();
            this.periodicals.addAll(periodicals);
            notifyDataSetChanged();
        }else {
            this.periodicals = periodicals;
            notifyDataSetChanged();
        }
        if (holderCache != null) {
            holderCache.clear();
        }
    }


    public BookHolder createHolder(ViewGroup parent, int position) {
        View view = null;
        // Large screens use item_book_pep and others use item_book_center_pep. BookHolder looks up
        // the same ids in both.
        if(DeviceUtils.isLargeScreen(context)){
            view = View.inflate(context, R.layout.item_book_pep, null);
        }else{
            view = View.inflate(context, R.layout.item_book_center_pep, null);
        }
        BookHolder holder = new BookHolder(view,context);

        return holder;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void bindHolder(BookHolder holder, int position) {
        holder.itemLayout.setVisibility(View.VISIBLE);
        final CenterPeriodicalBean periodical = periodicals.get(position);
        // A null entry leaves the row with whatever it showed last, apart from itemLayout having
        // been made visible.
        if (periodical == null) return;

        holder.nameView.setText(periodical.getName());
        holder.gradeView.setVisibility(View.GONE);
        holder.editionView.setLines(2);
        holder.editionView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Builds two lines from year Y, per_month M and per_amount N: "Y年第M期", then "（总第N期）". The
        // editionView is set to two lines so both fit.
        StringBuffer sbShowYearInfo = new StringBuffer(periodical.getPer_year())
                .append("年")
                .append("第")
                .append(periodical.getPer_month())
                .append("期")
                .append("\n")
                .append("（总第")
                .append(periodical.getPer_amount())
                .append("期")
                .append("）");
        holder.editionView.setText(sbShowYearInfo.toString());

        // The size shown is the book file plus its resource zip, formatted by
        // CommonUtils.formatSize.
        holder.sizeView.setText("期刊大小:" + CommonUtils.formatSize((long) periodical.getBook_size() + periodical.getRes_zip_size()));
        holder.resourceSizeView.setVisibility(View.VISIBLE);
        // When there is no modify time, the view is cleared so a recycled holder shows no old text.
        if(!EmptyChecker.isEmpty(periodical.getS_modify_time())){
            holder.resourceSizeView.setText("发布时间:" + formatDate(periodical.getS_modify_time()));
        }else {
            holder.resourceSizeView.setText("");
        }
        holder.gradeView.setVisibility(View.GONE);
        // Cover path under a fixed directory keyed by the issue id. It is passed with the hosts
        // list to SwitchableImgLoader.
        String coverUrl = "/pub_cloud/100/10/" + periodical.getId() + "/1001.JPG";
        if(!TextUtils.isEmpty(coverUrl)) {
            new SwitchableImgLoader(hosts, holder.coverImage, coverUrl).
                    placeholder(R.drawable.book_default_bg).
                    error(R.drawable.book_default_bg)
                    .loadRoundedCorners(20);
        }else {
            new SwitchableImgLoader(hosts, holder.coverImage, coverUrl).
                    placeholder(R.drawable.book_default_bg).
                    error(R.drawable.book_default_bg)
                    .loadRoundedCorners(20);
        }


        holder.downloadLayout.setBackgroundResource(R.drawable.sel_selector);

        holder.downloadButton.setTextColor(context.getResources().getColor(R.color.pep_main));


        // The button reads 下载 in either mode. moreChapterButton ends up hidden on every bind,
        // because it is set GONE again a few steps below this branch.
        if(BookPreferrence.isResource) {
            holder.downloadButton.setText("下载");
            holder.gapView.setVisibility(View.GONE);
            holder.moreChapterButton.setVisibility(View.VISIBLE);
        }else {
            holder.downloadButton.setText("下载");
        }

        // Progress widgets are hidden on each bind, so a recycled row shows none.
        holder.progressBar.setVisibility(View.GONE);
        holder.progressText.setVisibility(View.GONE);

        holder.moreChapterButton.setVisibility(View.GONE);

        holder.context = context;
        // The listener is replaced on each bind, so it acts on the periodical bound to this row
        // now.
        holder.downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event with the issue id is sent before the block check, so it is
                // recorded even when the download is blocked.
                UmsAgent.onEvent("jx200218",periodical.getId());
                if(CommonUtils.isDownloadBlocked(context)){
                    return;
                }
                downloadBook(periodical);

            }
        });

    }

    /**
     * Keeps the first ten characters and turns dashes into dots, so "YYYY-MM-DD hh:mm" becomes
     * "YYYY.MM.DD". A string shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String formatDate(String date){
        String currentTime = date.substring(0,10);
        String newTime = currentTime.replace("-", ".");
        return newTime;
    }

    private void downloadBook(CenterPeriodicalBean bean) {
        try {
            String id = bean.getId();
            // An issue counts as present when BookEngine.checkBook accepts the stored record for
            // this id.
            boolean isBookExits = BookEngine.checkBook(BookDataUtils.getInstance().findSingleBook(id), id);
            if (isBookExits) {
                // The issue may be on the device without being linked to the current uid. The
                // toast shows either way; a missing link is inserted first, and BookListEvent is
                // posted in both cases.
                boolean contansBook = BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), id);
                Toast.makeText(context,"期刊已下载，请在我的期刊进行查看",Toast.LENGTH_SHORT).show();
                if(contansBook){
                    EventBus.getDefault().post(new BookListEvent());
                    return;
                }else {
                    BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(),id);
                    EventBus.getDefault().post(new BookListEvent());
                    return;
                }
            }

            // A second request is refused while BookDownLoadManager already tracks this id.
            if(BookDownLoadManager.getInstance().containsBook(id) ) {
                Toast.makeText(context,"该本书正在下载,请勿重复下载",Toast.LENGTH_SHORT).show();
                return;
            }

            DownloadTask task = new DownloadTask();
            task.setBookId(id);
            task.setResourceSize((long) bean.getRes_zip_size());
            // Every periodical task is given book type 4.
            task.setBookType(4);
            // The job is created with PepManager's context rather than the adapter's, and it is
            // queued under the issue id.
            DownloadDispatcher.getInstance().addTask(id, new BookDownloadJob(PepManager.getContext(), task));
        } catch (Exception e) {
            String text = TAG + "checkDownLoadBook()";
        }

    }


    /**
     * Switches to picture hosts only when the constructor's book-host lookup returned null; an
     * existing list is kept.
     */
    public void loadPicHosts() {
        if (this.hosts == null) {
            this.hosts = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        }
    }
    /**
     * When not in resource mode, the constructor hides moreChapterButton and gapView up front. The
     * context field is assigned later, by bindHolder.
     */
    static class BookHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView gradeView;
        public TextView editionView;
        public TextView sizeView;
        public TextView resourceSizeView;
        public TextView progressText;
        public ImageView coverImage;
        public ProgressView progressBar;
        public Button downloadButton;
        public RelativeLayout downloadLayout;
        public View moreChapterButton;
        public View itemLayout;
        public View gapView;
        Context context;

        public BookHolder(View itemView,Context context) {
            super(itemView);
            coverImage = ((ImageView) itemView.findViewById(R.id.book_icon));
            progressBar = (ProgressView) itemView.findViewById(R.id.progress_bar);
            nameView = ((TextView) itemView.findViewById(R.id.tv_name));
            sizeView = ((TextView) itemView.findViewById(R.id.tv_book_size));
            resourceSizeView = ((TextView) itemView.findViewById(R.id.tv_resource_size));
            moreChapterButton = itemView.findViewById(R.id.btn_moreChapter);
            downloadLayout = (RelativeLayout) itemView.findViewById(R.id.rl_download);
            gapView = itemView.findViewById(R.id.gap);
            if(!BookPreferrence.isResource) {
                moreChapterButton.setVisibility(View.GONE);
                gapView.setVisibility(View.GONE);
            }


            downloadButton = (Button) itemView.findViewById(R.id.item_mybook_download);
            itemLayout = itemView.findViewById(R.id.item_mybook_rlt);
            gradeView = (TextView) itemView.findViewById(R.id.tv_grad);
            editionView = (TextView) itemView.findViewById(R.id.tv_ed);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);

        }

    }
}
