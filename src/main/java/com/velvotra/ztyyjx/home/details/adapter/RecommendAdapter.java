/*
 * Binds recommended resource cards with the cover, title, price and sold label, and opens the item
 * through a click listener placed on the cover image.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesDetailCommend;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class RecommendAdapter extends BaseQuickAdapter<ResourcesDetailCommend, BaseViewHolder> {


    Activity mContext;

    public RecommendAdapter(Activity mContext, @Nullable ArrayList<ResourcesDetailCommend> data) {
        super(R.layout.home_detail_recommend_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourcesDetailCommend item) {

        ImageView img = helper.getView(R.id.home_detail_recommend_pic);
        ImageLoadHelper.loadInto(mContext, item.getCover(), img);
        // A null or empty title shows "无标题" in place of a blank card.
        if (item.getResourceTitle() != null && !"".equals(item.getResourceTitle())) {
            helper.setText(R.id.home_detail_recommend_title, item.getResourceTitle());
        } else {
            helper.setText(R.id.home_detail_recommend_title, "无标题");
        }

        // Only a null price falls back to "暂无定价"; anything else is shown after "¥".
        if (item.getMinPrice() != null) {
            helper.setText(R.id.home_detail_recommend_price, "¥" + item.getMinPrice());
        } else {
            helper.setText(R.id.home_detail_recommend_price, "暂无定价");
        }

        // The sold label is always "已售0", whatever the item holds.
        helper.setText(R.id.home_detail_recommend_yisou, "已售"+"0");

        // Only the image is clickable, not the whole card, and a new listener holds the current
        // item.
        img.setOnClickListener(new RecommendClickListener(this, item));

    }
}
