/*
 * Lists resources with a type icon and title, and reports a tap on a row's complete view to an
 * ItemClickListener as that row's position. The list comes from the constructor or setResources.
 * The listener has to be set before rows are bound, because bindHolder attaches the click handler
 * only when a listener is present.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;

import java.util.List;

public class ResTransAdapter extends RecyclerView.Adapter {
    private List<ResourceBean> resources;
    private Context context;

    public ResTransAdapter(List<ResourceBean> resources, Context context) {
        this.resources = resources;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        if (resources == null) {
            return 0;
        } else {
            return resources.size();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((ResourceHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Only swaps the reference and does not notify the RecyclerView, so new data shows after the
     * caller triggers a refresh.
     */
    public void setResources(List<ResourceBean> resources) {
        this.resources = resources;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    public ResourceHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        view = View.inflate(context, R.layout.item_res_d, null);
        ResourceHolder holder = new ResourceHolder(view);
        return  holder;
    }

    public void bindHolder(@NonNull ResourceHolder holder, final int position) {
        ResourceBean resource = resources.get(position);
        BookCoverLoader.getResourceType(resource);
        holder.iconView.setImageBitmap(BookCoverLoader.getTypeIcon(context,BookCoverLoader.getResourceType(resource)));

        holder.descView.setText(resource.getTitle());

        // With no listener no handler is attached, and a recycled row keeps any handler it got
        // from an earlier bind.
        if(listener != null){
            holder.completeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured at bind time, which matches the row only while
                    // the list is not changed without a rebind.
                    listener.onItemClick(position);
                }
            });
        }
    }

    private ItemClickListener listener;

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    static class ResourceHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView progressText;
        public TextView descView;
        public TextView completeView;

        public ResourceHolder(View itemView) {
            super(itemView);
            iconView = ((ImageView) itemView.findViewById(R.id.iv_resource_icon3));
            progressText = (TextView) itemView.findViewById(R.id.tv_progress);
            descView = (TextView) itemView.findViewById(R.id.tv_resource_desc);
            completeView = (TextView) itemView.findViewById(R.id.tv_complete);
        }
    }
}
