/*
 * Recycler adapter for the label picker: each row shows a SortLabelBean's name in tv_content,
 * marks it selected from the bean's flag and attaches a toggle listener. Rows are read from the
 * labels list given to the constructor, so that list must hold SortLabelBean objects.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

import java.util.List;

class SortLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {
  final SpecialtyBaseInfoActivity baseInfoActivity;
  final List labels;
  SortLabelAdapter(SpecialtyBaseInfoActivity baseInfoActivity, Activity activity, int layoutResId, List labels) {
    super(activity, layoutResId);
    this.baseInfoActivity = baseInfoActivity;
    this.labels = labels;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    SortLabelBean bean = (SortLabelBean)this.labels.get(position);
    holder.setText(R.id.tv_content, bean.lableName);
    TextView view = (TextView)holder.getView(R.id.tv_content);
    // Selection lives in the bean, not the view, so a recycled view is reset from flag each time
    // it is bound.
    view.setSelected(bean.flag);
    view.setOnClickListener(new SortLabelToggleListener(this, bean, view));
  }

}
