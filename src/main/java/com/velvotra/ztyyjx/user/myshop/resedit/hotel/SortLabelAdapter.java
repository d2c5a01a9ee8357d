/*
 * Binds each sort label to a text view in a list row. The row shows lableName, its selected state
 * follows the bean's flag, and a click listener is created on every bind.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

import java.util.List;

class SortLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {
    private final BaseInfoHotelActivity activity;
    private final List labels;

    SortLabelAdapter(BaseInfoHotelActivity activity, Activity context, int layoutId, List labels) {
        super(context, layoutId);
        this.activity = activity;
        this.labels = labels;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder viewHolder, final int position) {
        // Rows read from the labels list passed to the constructor. Each entry is cast to
        // SortLabelBean, so another type throws ClassCastException and a position past the end
        // throws IndexOutOfBoundsException.
        final SortLabelBean bean = (SortLabelBean) labels.get(position);
        viewHolder.setText(R.id.tv_content, bean.lableName);
        final TextView textView = (TextView) viewHolder.getView(R.id.tv_content);
        textView.setSelected(bean.flag);
        // setOnClickListener replaces any listener left on a recycled view, so taps always refer
        // to the current bean.
        textView.setOnClickListener(new SortLabelClickListener(this, bean, textView));
    }
}
