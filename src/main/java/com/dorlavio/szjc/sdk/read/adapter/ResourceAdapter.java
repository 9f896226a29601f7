/*
 * Feeds an AdapterView with the user's resources: each row shows a type icon and a title.
 * showResources swaps the list and redraws it. A tap posts a PepContent with the resource id and
 * flag 1 on the EventBus. A long press starts a platform drag that carries the resource and asks
 * the callback to hide the list.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.ClipData;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;
import com.velvalix.frame.utils.json.JsonUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The user's resources of the page. A tap opens a resource in its viewer; a long press drags it onto the page: the
 * drag carries the resource as JSON in its label, and the list is hidden while it moves.
 */
public class ResourceAdapter extends BaseAdapter {
    private List<ResourceBean> resources;
    private final Context context;
    private final OnAdapterCallback callback;

    public interface OnAdapterCallback {
        void onHideMyResource();
    }

    public ResourceAdapter(List<ResourceBean> resources, Context context, int type, OnAdapterCallback callback) {
        this.resources = resources;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Replaces the list by reference. A null list shows as empty, since getCount then answers 0.
     */
    public void showResources(List<ResourceBean> resources) {
        this.resources = resources;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return resources == null ? 0 : resources.size();
    }

    @Override
    public Object getItem(int position) {
        return resources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids do not stay with a resource across showResources.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled. An existing convertView is refilled and its listeners are replaced
        // below, so each row's handlers see the resource now at its position.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_inner_res, null);
        }
        final ResourceBean resource = resources.get(position);
        ((ImageView) convertView.findViewById(R.id.iv_resource_icon)).setImageBitmap(
                BookCoverLoader.getTypeIcon(context, BookCoverLoader.getResourceType(resource)));
        ((TextView) convertView.findViewById(R.id.tv_myresource_title)).setText(resource.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PepContent content = new PepContent();
                content.setId(resource.getId());
                content.flag = 1; // the reader opens it in its viewer
                EventBus.getDefault().post(content);
            }
        });
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The clip's label is the resource as JSON and its text is the resource id. The
                // resource object also goes along as the drag's local state, which only drop
                // targets in the same activity can read.
                ClipData data = ClipData.newPlainText(JsonUtil.getInstance().toJson(resource), resource.getId());
                v.startDrag(data, new View.DragShadowBuilder(v), resource, 0);
                if (callback != null) callback.onHideMyResource();
                // Returning true consumes the long press, so the tap listener does not also fire.
                return true;
            }
        });
        return convertView;
    }
}
