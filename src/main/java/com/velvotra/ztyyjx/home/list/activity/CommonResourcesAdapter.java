/*
 * Binds each ResourceBean.ListBean to a resource-list row: cover, title, views, price, rating,
 * distance, up to three tag labels, and a tap that opens the detail screen. The activity's
 * categoryCode decides extra fields: "7" shows a status icon and date range, and "4" hides the
 * address.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

import java.util.List;

class CommonResourcesAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {
    /**
     * Rows are read from this list by position, not from the base adapter, so it must hold the
     * items being displayed.
     */
    final List dataList;
    final CommonResourcesActivity activity;

    CommonResourcesAdapter(CommonResourcesActivity activity, Activity context, int layoutId, List data) {
        super(context, layoutId);
        this.activity = activity;
        dataList = data;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        ResourceBean.ListBean lb = (ResourceBean.ListBean) dataList.get(position);
        ImageView iv_good = (ImageView) holder.getView(R.id.img_show);
        ImageLoadHelper.loadInto(activity, lb.cover, iv_good);
        // Only category "7" shows the status tag and time row; every other category hides both, so
        // recycled rows never keep them.
        if ("7".equals(activity.categoryCode)) {
            holder.setVisible(R.id.img_tag, true);
            holder.setVisible(R.id.tv_time, true);
            // Status "1" and "2" pick their own icons, and any other value gets the finished icon.
            // holidayStatus must be non-null here, since a switch on a null String throws.
            switch (lb.holidayStatus) {
                case "1":
                    holder.setImageResource(R.id.img_tag, R.mipmap.ic_has_registration);
                    break;
                case "2":
                    holder.setImageResource(R.id.img_tag, R.mipmap.ic_on_going);
                    break;
                default:
                    holder.setImageResource(R.id.img_tag, R.mipmap.ic_has_over);
                    break;
            }
            // Each time keeps only the text before its first space, so a "day time" value shows
            // just the day part; a null start or end time throws.
            holder.setText(R.id.tv_time, "活动时间：" + lb.starttime.split(" ")[0] + "——" + lb.endtime.split(" ")[0]);
        } else {
            holder.setVisible(R.id.img_tag, false);
            holder.setVisible(R.id.tv_time, false);
        }
        if ("4".equals(activity.categoryCode)) {
            holder.setVisible(R.id.tv_address, false);
        } else {
            holder.setVisible(R.id.tv_address, true);
            holder.setText(R.id.tv_address, lb.address);
        }
        // Values above 1000 are divided by 1000 and suffixed "km"; 1000 or less is shown unchanged
        // with "米", so exactly 1000 reads as meters.
        String distanceText = lb.distance > 1000 ? lb.distance / 1000 + "km" : lb.distance + "米";
        holder.setVisible(R.id.ll_distance, true);
        holder.setText(R.id.tv_distance, "距离我" + distanceText);

        //点击条目跳转到详情界面
        holder.itemView.setOnClickListener(v -> {
            ResourcesDetailActivity.start(activity.getActivity(), activity.categoryCode, "" + lb.id, false, activity.filterResult.startDate, activity.filterResult.endDate, iv_good);
        });
        holder.setText(R.id.title_show, lb.title);
        holder.setText(R.id.comment_count, SafeStringUtil.getReadNum(lb.readNum) + "浏览");
        holder.setText(R.id.price_show, SafeStringUtil.getPrice(lb.minPrice, true));
        SimpleRatingBar simpleRatingBar = (SimpleRatingBar) holder.getView(R.id.tab_rating);
        simpleRatingBar.setRating(lb.score);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_tab_tag);
        // A new layout manager and tag adapter are set on every bind, so recycled rows never show
        // another item's tags.
        recyclerView.setLayoutManager(new LinearLayoutManager(((BaseSwipeBackActivity) activity).context, LinearLayoutManager.HORIZONTAL, false));
        CommonResourcesTagAdapter adapter = new CommonResourcesTagAdapter(this, activity, R.layout.home_recycle_item_common_tab_tag, lb);
        recyclerView.setAdapter(adapter);
        // The bean's own list is replaced by a view of its first three labels, so later binds of
        // the same item find at most three.
        if (ValidationUtils.isAvailable(lb.lables) && lb.lables.size() > 3) {
            lb.lables = lb.lables.subList(0, 3);
        }
        adapter.setDatas(lb.lables);
        adapter.notifyDataSetChanged();
    }
}
