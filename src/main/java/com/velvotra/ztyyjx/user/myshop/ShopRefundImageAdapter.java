/*
 * Lists refund image URLs. Tapping one opens PhotoViewActivity with the tapped position and the
 * whole list.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;

import java.util.ArrayList;

class ShopRefundImageAdapter extends BaseRecyclerAdapter<String> {
  final ShopRefundDetailActivity activity;

  /**
   * This is a raw list. bindViewHold casts each element to String, so any other element type
   * throws while binding.
   */
  final ArrayList imageList;

   ShopRefundImageAdapter(ShopRefundDetailActivity activity, Activity context, int layoutResId,
      ArrayList data) {
    super(context, layoutResId);
    this.activity = activity;
    this.imageList = data;
  }

  @Override public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    holder.setImageUrl(R.id.img_item, (String) imageList.get(position));
    // The lambda captures the position from this bind call.
    holder.setOnClickListener(R.id.img_item, view -> {
      PhotoViewActivity.start(activity.getActivity(), position, imageList, null);
    });
  }
}
