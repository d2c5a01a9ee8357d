/*
 * Binds the position options of a SortOtherBean into text rows, marking the selected one. Each row
 * gets a CommonPositionClickListener carrying the row's bind-time position and its bean.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztyyjx.R;

class CommonPositionAdapter extends BaseRecyclerAdapter<SortOtherBean.PositionBean> {
  final CommonResourceFiltrateDialog dialog;
  final SortOtherBean data;

  CommonPositionAdapter(CommonResourceFiltrateDialog dialog, Activity activity, int layoutId, SortOtherBean data){
    super(activity, layoutId);
    this.dialog = dialog;
    this.data = data;
  }
  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    // Items come from data.position, so that list must cover every position the adapter binds.
    SortOtherBean.PositionBean bean = data.position.get(position);
    holder.setText(R.id.tv_sort_content, bean.key);
    TextView tv = (TextView) holder.getView(R.id.tv_sort_content);
    tv.setSelected(bean.selected);
    holder.setOnClickListener(R.id.tv_sort_content, new CommonPositionClickListener(this,position,bean));
  }
}
