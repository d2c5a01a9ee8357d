/*
 * Binds one card per recently browsed resource: cover, address, distance, title, comment count,
 * price, score and up to three tag labels shown in a nested horizontal list. Items come from the
 * constructor's list and are cast by position. Each bind builds a new RecentBrowseTagAdapter for
 * the row and trims the resource's label list before handing it over.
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
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.List;

class RecentBrowseAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {
    final List resources;
    final RecentBrowseActivity activity;

    RecentBrowseAdapter(RecentBrowseActivity activity, Activity context, int layoutId, List resources) {
        super(context, layoutId);
        this.activity = activity;
        this.resources = resources;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        ResourceBean.ListBean item = (ResourceBean.ListBean) resources.get(position);
        ImageView iv_bg = holder.getView(R.id.img_show);
        ImageLoadHelper.loadInto(activity, item.cover, iv_bg);
        // Every row of this list hides the image tag and time and shows address and distance.
        holder.setVisible(R.id.img_tag, false);
        holder.setVisible(R.id.tv_time, false);
        holder.setVisible(R.id.tv_address, true);
        holder.setText(R.id.tv_address, item.address);
        holder.setVisible(R.id.ll_distance, true);
        // Values above 1000 are divided by 1000 with a km suffix, others keep the 米 suffix; e.g.
        // 800 shows 800米, and exactly 1000 still shows 1000米 because the test is strictly greater.
        holder.setText(R.id.tv_distance, "距离我" + (item.distance > 1000 ? item.distance / 1000 + "km" : item.distance + "米"));
        holder.setText(R.id.title_show, item.title);
        holder.setText(R.id.comment_count, item.commentNum + "条评论");
        // A minPrice of zero shows the no-price text instead of a starting price.
        holder.setText(R.id.price_show, item.minPrice == 0 ? "暂无价格" : item.minPrice + "起");
        SimpleRatingBar ratingBar = holder.getView(R.id.tab_rating);
        ratingBar.setRating(item.score);
        RecyclerView rv_tab_tag = holder.getView(R.id.rv_tab_tag);
        rv_tab_tag.setLayoutManager(new LinearLayoutManager(((BaseSwipeBackActivity) activity).context, LinearLayoutManager.HORIZONTAL, false));
        RecentBrowseTagAdapter adapter = new RecentBrowseTagAdapter(this, activity, R.layout.home_recycle_item_common_tab_tag, item);
        rv_tab_tag.setAdapter(adapter);

        // Trimming runs after the tag adapter is built but before setDatas. The tag adapter reads
        // resource.lables when binding, so it sees the trimmed list. The cut is written back onto
        // the bean as a subList view, so it persists for later binds of the same item.
        if (ValidationUtils.isAvailable(item.lables) && item.lables.size() > 3) {
            item.lables = item.lables.subList(0, 3);
        }
        adapter.setDatas(item.lables);
        adapter.notifyDataSetChanged();
    }

}
