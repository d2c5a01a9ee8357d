/*
 * Binds each seller resource row on the business detail page. The cover, title, starting price and
 * score are filled from the list given at construction. Tapping a row opens the resource detail
 * screen for that item's type and id.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SellerShopResList;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

/**
 * 商家详情-资源Adapter
 */
class SellerResourceAdapter extends BaseRecyclerAdapter<SellerShopResList.SellerResource> {
    final BusinessDetailActivity activity10;
    /**
     * A raw list read by position in bindViewHold. Its items must be
     * SellerShopResList.SellerResource, or the cast fails.
     */
    final ArrayList list;
    SellerResourceAdapter(BusinessDetailActivity activity, Activity context, int itemLayoutResId, ArrayList list) {
        super(context, itemLayoutResId);
        this.activity10 = activity;
        this.list = list;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        SellerShopResList.SellerResource resource = (SellerShopResList.SellerResource) list.get(position);
        holder.setRoundImageUrl(R.id.img_cover, resource.getCover());
        holder.setText(R.id.tv_title, resource.getTitle());
        // Example: a minimum price of 88 shows "￥88起". Otherwise "￥0起" is set and the visibility
        // is left unchanged.
        if (ValidationUtils.isAvailable(resource.getMinPrice())) {
            holder.setVisible(R.id.tv_price, true);
            holder.setText(R.id.tv_price, "￥" + resource.getMinPrice() + "起");
        } else {
            holder.setText(R.id.tv_price, "￥0起");
        }
        SimpleRatingBar homeDetailRatingBar = (SimpleRatingBar) holder.getView(R.id.tab_rating);
        // The score must be a numeric string; Float.parseFloat throws on anything else.
        homeDetailRatingBar.setRating(Float.parseFloat(resource.getScore()));
        holder.setText(R.id.tv_rating_number, resource.getScore());
        holder.itemView.setOnClickListener(v -> ResourcesDetailActivity.start(activity10, resource.getResourceType(), resource.getId()));
    }
}
