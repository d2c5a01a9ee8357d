/*
 * Binds the filter dialog's label list into toggle buttons. Each row reads its bean from
 * dialog.sortLabels by position, shows lableName, reflects flag as the button's selected state and
 * attaches a fresh CommonLabelClickListener holding that bean.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.app.Activity;
import android.widget.Button;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

class CommonLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {
  final CommonResourceFiltrateDialog dialog;

  CommonLabelAdapter(CommonResourceFiltrateDialog dialog, Activity activity, int layoutId) {
    super(activity, layoutId);
    this.dialog = dialog;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    // dialog.sortLabels must hold at least as many entries as the adapter binds, or this get
    // throws.
    SortLabelBean bean = dialog.sortLabels.get(position);
    holder.setText(R.id.home_filter_btn, bean.lableName);
    Button btn = (Button) holder.getView(R.id.home_filter_btn);
    btn.setSelected(bean.flag);
    holder.setOnClickListener(R.id.home_filter_btn, new CommonLabelClickListener(this, bean));
  }
}
