/*
 * Recycler adapter for the confirm-order food rows, binding each row's cover, name, unit, price
 * and selected count.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;

class ConfirmOrderFoodAdapter extends BaseRecyclerAdapter<FoodBean> {

  final ConfirmOrderActivity activity4;

  ConfirmOrderFoodAdapter(ConfirmOrderActivity activity, Activity ac, int layout) {
    super(ac, layout);
    activity4 = activity;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder viewHolder, int position) {
    // Rows are read from the activity's selectedFoods rather than from the adapter itself, so that
    // list must hold an entry at every position that gets bound.
    FoodBean foodInfo = (FoodBean) activity4.selectedFoods.get(position);
    viewHolder.setImageUrl(R.id.img_cover, foodInfo.getIcon());
    viewHolder.setText(R.id.tv_food_name, foodInfo.getName());
    viewHolder.setText(R.id.tv_food_unit, "单位："+foodInfo.unit);
    viewHolder.setText(R.id.tv_price, foodInfo.getStrPrice(activity4.getActivity()).toString());
    // The count is prefixed with X, e.g. a select count of 3 shows X3.
    viewHolder.setText(R.id.tv_count, "X" + foodInfo.getSelectCount());
  }
}
