/*
 * Binds the preset price ranges of a SortOtherBean into buttons, showing each key and reflecting
 * selected as the button state. Each button gets a CommonPriceClickListener holding its bind-time
 * position and bean.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.app.Activity;
import android.widget.Button;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztyyjx.R;

class CommonPriceAdapter extends BaseRecyclerAdapter<SortOtherBean.PriceBean> {
  final CommonResourceFiltrateDialog dialog;
  final SortOtherBean data;

  CommonPriceAdapter(CommonResourceFiltrateDialog dialog, Activity activity, int layoutId, SortOtherBean data){
    super(activity, layoutId);
    this.dialog = dialog;
    this.data = data;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    // Items come from data.price, so that list must cover every position the adapter binds.
    SortOtherBean.PriceBean bean = data.price.get(position);
    holder.setText(R.id.home_filter_btn, bean.key);
    Button btn = (Button) holder.getView(R.id.home_filter_btn);
    btn.setSelected(bean.selected);
    holder.setOnClickListener(R.id.home_filter_btn, new CommonPriceClickListener(this,position,bean));
  }
}
