/*
 * Lists uploading resources in a RecyclerView and updates each row's progress text from upload
 * events. onBindViewHolder fills in the icon and title, then records in holders which holder now
 * shows which resource id. updateProgress looks up the event's id there and writes only into that
 * row. Once a holder is rebound to another resource, events for its earlier resource are dropped.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.event.ResourceDownLoadEvent;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;

import java.util.HashMap;
import java.util.List;

/**
 * Shows resources that are uploading, with each one's progress from the upload events.
 */
public class ResUpAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<ResourceBean> resources;
    /**
     * Maps each resource id to the holder now showing it. A holder is in at most one entry,
     * because onBindViewHolder removes its old entry before adding the new one.
     */
    private HashMap<String, UploadHolder> holders = new HashMap<>();

    public ResUpAdapter(Context context, List<ResourceBean> resources) {
        this.context = context;
        this.resources = resources;
    }

    @Override
    public int getItemCount() {
        return resources == null ? 0 : resources.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UploadHolder(View.inflate(context, R.layout.item_res_d, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        UploadHolder holder = (UploadHolder) viewHolder;
        ResourceBean resource = resources.get(position);
        holder.iconView.setImageBitmap(BookCoverLoader.getTypeIcon(context, BookCoverLoader.getResourceType(resource)));
        holder.titleView.setText(resource.getTitle());
        // A recycled holder is still mapped to the id it showed before. Dropping that entry stops
        // events for the old resource from writing into this row.
        holders.values().remove(holder);
        holders.put(resource.getId(), holder);
    }

    /** A progress event (3) shows its percentage on the resource's row; an error (4) says it failed. */
    public void updateProgress(ResourceDownLoadEvent event) {
        // Events without downloadInfo, or for a resource that has no bound row, are ignored. Event
        // codes other than 3 and 4 change nothing.
        UploadHolder holder = event.downloadInfo == null ? null : holders.get(event.downloadInfo.getId());
        if (holder == null) return;
        if (event.getEvent() == 3) {
            holder.progressText.setText(event.getProgress() + "%");
        } else if (event.getEvent() == 4) {
            holder.progressText.setText("上传失败");
        }
    }

    static class UploadHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        TextView progressText;

        UploadHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_resource_icon);
            titleView = (TextView) itemView.findViewById(R.id.tv_myresource_title);
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }
}
