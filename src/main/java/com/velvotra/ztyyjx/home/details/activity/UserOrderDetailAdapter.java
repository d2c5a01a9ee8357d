/*
 * Fills each row of an order's item list from the order's detail entries: cover image, product
 * name, unit, price with a ￥ prefix and quantity with an X prefix.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SingleOrderBean;
import com.velvotra.ztyyjx.R;

class UserOrderDetailAdapter extends BaseRecyclerAdapter<SingleOrderBean.DetailBean> {
  final UserOrderDetailActivity activity;
  final SingleOrderBean order;

  UserOrderDetailAdapter(UserOrderDetailActivity activity, Activity context, int layoutId, SingleOrderBean order) {
    super(context, layoutId);
    this.activity = activity;
    this.order = order;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    // Rows are read by position from order.detail, not from the adapter's own data list. The row
    // count must therefore not exceed order.detail's size, or binding goes out of range.
    SingleOrderBean.DetailBean detailBean = order.detail.get(position);
    holder.setImageUrl(R.id.img_cover, detailBean.productCover);
    holder.setText(R.id.tv_food_name, detailBean.productName);
    holder.setText(R.id.tv_food_unit, "单位：" + detailBean.unit);
    holder.setText(R.id.tv_price, "￥" + detailBean.price);
    holder.setText(R.id.tv_count, "X" + detailBean.quantity);

  }
}
