/*
 * Binds the cards of the horizontal resource strip: cover and title are shown, price and comment
 * count hidden, and a tap opens the resource detail screen. Items are read by position from the
 * list handed in by CommonResourcesLineObserver, and the date range comes from the activity's
 * filterResult at tap time, not at bind time.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

import java.util.ArrayList;

class CommonResourcesLineAdapter extends BaseRecyclerAdapter<HomeDataBean.LineBean> {
    final CommonResourcesLineObserver owner;
    final ArrayList items;

    CommonResourcesLineAdapter(CommonResourcesLineObserver owner, Activity context, int layoutId, ArrayList items) {
        super(context, layoutId);
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Reads from the constructor's list rather than the base adapter's data;
        // CommonResourcesLineObserver passes the same list to both.
        HomeDataBean.LineBean item = (HomeDataBean.LineBean) this.items.get(position);
        holder.setImageUrl(R.id.img_show, item.cover);
        holder.setText(R.id.title_show, item.resourceTitle);
        holder.setVisible(R.id.price_show, false);
        holder.setVisible(R.id.comment_count, false);
        // resourceId is turned into a String by concatenation, and the cover view is passed along
        // with the date range.
        holder.itemView.setOnClickListener(v -> ResourcesDetailActivity.start(owner.activity.getActivity(), item.resourceType, "" + item.resourceId, false, owner.activity.filterResult.startDate, owner.activity.filterResult.endDate, holder.getView(R.id.img_show)));
    }
}
