/*
 * Fills each horizontal activity card from the owning binder's list, and opens the resource detail
 * screen when a card is tapped.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.LayoutRes;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

class ActivityHolidayItemAdapter extends BaseRecyclerAdapter<HomeDataBean.ActivityHolidayBean> {

    final ActivityHolidayBinder owner;

    ActivityHolidayItemAdapter(ActivityHolidayBinder owner, Activity activity, @LayoutRes int itemRes) {
        super(activity, itemRes);
        this.owner = owner;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, final int position) {
        // Reads owner.items at the same position, not the adapter's own data.
        HomeDataBean.ActivityHolidayBean item=owner.items.get(position);
        holder.setImageUrl((R.id.img_show),item.cover);
        holder.setText(R.id.title_show,item.resourceTitle);
        // Joins start and end with a dash, so 10:00 and 12:00 give 10:00-12:00.
        holder.setText(R.id.time_show,item.startTime+"-"+item.endTime);
        // The resourceId is passed as a string built by concatenation.
        holder.itemView.setOnClickListener(view -> ResourcesDetailActivity.start(owner.activity, item.resourceType, item.resourceId + ""));
    }
}
