/*
 * Binds seller resource rows, showing the cover, title, address and minimum price, and wires a
 * click listener that carries the row's item. When no price is available, a placeholder text
 * replaces it and the price marker view is hidden.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class BusinessResAdapter extends BaseQuickAdapter<SellerShopRes, BaseViewHolder> {



    Activity mContext;

    public BusinessResAdapter(Activity mContext, @Nullable ArrayList<SellerShopRes> data) {
        super(R.layout.home_business_res_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerShopRes item) {

        ImageView img = helper.getView(R.id.img_show);
        TextView textPrice = helper.getView(R.id.home_business_y);

        ImageLoadHelper.loadInto(mContext, item.getCover(), img);
        helper.setText(R.id.title_show, item.getTitle());
        helper.setText(R.id.tv_distance, item.getAddress());

        // A null or empty min price shows "暂无价格" instead, so a price of "88" displays as 88 with
        // the marker view visible.
        if (item.getMinPrice() != null && !"".equals(item.getMinPrice())) {
            helper.setText(R.id.price_show, item.getMinPrice());
            textPrice.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.price_show, "暂无价格");
            // INVISIBLE rather than GONE keeps the marker's space, so the row layout does not
            // shift between priced and unpriced items.
            textPrice.setVisibility(View.INVISIBLE);
        }
        // A new listener is made per bind, so recycled rows always carry their current item.
        helper.getView(R.id.root_view).setOnClickListener(new ResourceClickListener(this, item));

    }
}
