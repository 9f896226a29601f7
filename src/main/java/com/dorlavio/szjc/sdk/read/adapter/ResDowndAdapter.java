/*
 * Shows resources that are being downloaded. Each row has a type icon, a title, progress text, a
 * pause/resume toggle and a delete button. bindHolder fills a row, wires the buttons to
 * ResourceDownloadManager, restores the pause icon from KeyValueStore and records the holder in
 * holderCache under the resource id. onDownloadEvent takes a ResourceDownLoadEvent and uses that
 * cache to update only the row currently showing that id. On event code 2 it drops the resource
 * from the list and redraws.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.ResourceDownloadManager;
import com.dorlavio.szjc.sdk.event.CloseEvent;
import com.dorlavio.szjc.sdk.event.ResourceDownLoadEvent;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.store.KeyValueStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResDowndAdapter extends RecyclerView.Adapter {
    public final String TAG = "ResDowndAdapter";

    private List<ResourceBean> resources;
    private Context context;
    /**
     * Maps a resource id to the holder last bound to it. An entry is removed when that resource's
     * download finishes or when its holder is bound to another resource.
     */
    private HashMap<String, DownloadHolder> holderCache;
    public List<Boolean> pauseStates;

    public ResDowndAdapter(Context context, List<ResourceBean> resources) {
        this.context = context;
        holderCache = new HashMap<String, DownloadHolder>();
        pauseStates = new ArrayList<Boolean>();
        this.resources = resources;
    }

    @Override
    public int getItemCount() {
        if (resources != null) {
            return resources.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((DownloadHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public void onDownloadEvent(ResourceDownLoadEvent event) {
        String resId = event.id;

        DownloadHolder holder = null;
        // Events for ids with no bound row are ignored. The percent shown is read fresh from the
        // manager, not from the event.
        if (holderCache.containsKey(resId)) {
            holder = holderCache.get(resId);
        } else {
            return;
        }

        if (holder == null) return;
        DownloadData downloadData = ResourceDownloadManager.getInstance().getDownloadData(resId);

        if(downloadData == null) return;
        // Converting through a string and float truncates the value, so 45.8 is shown as 45%.
        int precent = (int) Float.parseFloat(downloadData.getTotalPercent() + "");
        holder.progressText.setText(precent + "%");
        // the item layout provides no progress bar, so it may be null
        if (holder.progressBar != null) {
            holder.progressBar.setProgress(precent);
        }

        // 2: download finished
        if(event.getEvent() == 2){
            ResourceBean resource = null;
            // The finished resource is found by id, not position. Its cache entry is removed with
            // it, and the full rebind reassigns holders to the remaining ids.
            for(ResourceBean tmp:resources){
                if(tmp.getId().equals(resId)){
                    resource = tmp;
                    break;
                }
            }

            if(resource != null){
                resources.remove(resource);
                holderCache.remove(resId);
                notifyDataSetChanged();
            }
        }else {
            // 4: download failed
            if(event.getEvent() == 4){
                holder.progressText.setText("下载失败");
            }
        }
    }

    @NonNull
    public DownloadHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_res_down, null);
        DownloadHolder holder = new DownloadHolder(view);
        return holder;
    }

    public void bindHolder(@NonNull final DownloadHolder holder, final int position) {
        final ResourceBean resource = resources.get(position);
        Bitmap bitmap = BookCoverLoader.getTypeIcon(context, BookCoverLoader.getResourceType(resource));
        holder.iconView.setImageBitmap(bitmap);
        holder.titleView.setText(resource.getTitle());

        // Delete cancels the download, removes the row at the position captured when it was bound,
        // clears the pause flag, drops the loader and the stored resource record, then posts a
        // CloseEvent. The full redraw rebinds every row, so later clicks capture fresh positions.
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResourceDownloadManager.getInstance().cancel(resource.getId());
                resources.remove(position);
                KeyValueStore.putBoolean(resource.getId(), false);
                ResourceDownloadManager.getInstance().removeLoader(resource.getId());

                BookDataUtils.getInstance().deleteResource(resource.getId());

                CloseEvent event = new CloseEvent();
                EventBus.getDefault().post(event);
                notifyDataSetChanged();
            }
        });

        holder.pauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This toggle reads the flag keyed by resource id. It writes both that flag and a
                // flag keyed by row position, and bind reads only the id-keyed one. True means
                // paused, and the play icon shows in that state.
                Boolean currentState = KeyValueStore.getBoolean(resource.getId(), false); // true表示暂停了
                if (!currentState) { // 当前是运行状态
                    holder.pauseButton.setImageResource(R.drawable.play);
                    ResourceDownloadManager.getInstance().pause(resource.getId());
                } else {
                    holder.pauseButton.setImageResource(R.drawable.pause);
                    ResourceDownloadManager.getInstance().resume(resource.getId());
                }

                KeyValueStore.putBoolean("ispause" + position, !currentState);
                KeyValueStore.putBoolean(resource.getId(), !currentState);
            }
        });
        // The icon is restored from the stored flag, so a row keeps its paused look across
        // rebinds: play when paused, pause when running.
        boolean flag = KeyValueStore.getBoolean(resource.getId(), false);
        if (flag) {
            holder.pauseButton.setImageResource(R.drawable.play);
        } else {
            holder.pauseButton.setImageResource(R.drawable.pause);
        }

        // The holder is stored under the id it now shows, and any entry for an id it showed
        // before is dropped.
        holderCache.values().remove(holder);
        holderCache.put(resource.getId(), holder);
    }

    /**
     * The constructor never assigns progressBar, so it stays null and progress updates change only
     * the text.
     */
    static class DownloadHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        ImageButton deleteButton;
        TextView titleView;
        ImageView pauseButton;
        TextView progressText;
        ProgressBar progressBar;

        public DownloadHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_resource_icon);
            titleView  = (TextView) itemView.findViewById(R.id.tv_myresource_title);
            deleteButton  = (ImageButton) itemView.findViewById(R.id.iv_download_delete);
            pauseButton  = (ImageView) itemView.findViewById(R.id.iv_download_pause);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }
}
