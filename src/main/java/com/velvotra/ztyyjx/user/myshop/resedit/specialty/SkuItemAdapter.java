/*
 * Recycler adapter that lists SKU names for SpecialtyPriceAndSkuActivity and opens
 * SpecialSkuDetailActivity when a row is tapped. Each bound row is read by position from the
 * skuList given to the constructor.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SpecialSkuItemBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class SkuItemAdapter extends BaseRecyclerAdapter<SpecialSkuItemBean> {
    final SpecialtyPriceAndSkuActivity activity;
    final ArrayList skuList;

    SkuItemAdapter(SpecialtyPriceAndSkuActivity activity,
                   Activity mAcitvity,
                   int mLayoutId,
                   ArrayList skuList) {
        super(mAcitvity, mLayoutId);
        this.activity = activity;
        this.skuList = skuList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder viewHolder, int position) {
        // skuList is a raw ArrayList, so each element needs a cast; an element of another type
        // would throw ClassCastException here.
        SpecialSkuItemBean bean = (SpecialSkuItemBean) skuList.get(position);
        viewHolder.setText(R.id.tv_name, bean.skuName);

        viewHolder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The id is passed as a string under "skuId", so id 42 becomes "42". bean is captured
            // per row, so each click opens its own item.
            bundle.putString("skuId", bean.id + "");
            activity.startActivity(SpecialSkuDetailActivity.class, bundle);
        });
    }
}
