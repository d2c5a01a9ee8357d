/*
 * Binds label chips for the base-info screen. Each row shows a label's name and mirrors the
 * label's flag as the view's selected state. It also attaches a listener that toggles that flag.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

import java.util.List;

class SortLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {

    final FoodBaseInfoActivity activity;
    final List labels;

    SortLabelAdapter(FoodBaseInfoActivity activity, Activity context, int layoutId, List mData) {
        super(context, layoutId);
        this.activity=activity;
        this.labels=mData;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Items come from the list given to the constructor and are cast to SortLabelBean, so that
        // list must hold only SortLabelBean items.
        SortLabelBean label = (SortLabelBean) labels.get(position);
        holder.setText(R.id.tv_content,label.lableName);
        TextView textView = holder.getView(R.id.tv_content);
        textView.setSelected(label.flag);
        // A new listener is set on every bind, so a recycled view toggles the label now at its
        // position.
        textView.setOnClickListener(new SortLabelClickListener(this,label,textView));
    }
}
