/*
 * Binds each URL from the given list into the row's image view. A tap starts PhotoViewActivity
 * from the detail activity, passing the tapped position and the whole list.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;

import java.util.ArrayList;

class PhotoAdapter extends BaseRecyclerAdapter<String> {
    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        String url = (String) list.get(position);
        holder.setImageUrl(R.id.img_item, url);
        // The lambda captures the position at bind time, and the listener is set again on every
        // bind, so the index passed always matches the row's current position.
        holder.itemView.setOnClickListener((view) -> {
            PhotoViewActivity.start(activity.getActivity(), position, list, null);
        });
    }

    PhotoAdapter(OrderDetailActivity activity, Activity context, int layoutId, ArrayList list) {
        super(context, layoutId);
        this.activity = activity;
        this.list = list;
    }

    private final OrderDetailActivity activity;
    private final ArrayList list;
}
