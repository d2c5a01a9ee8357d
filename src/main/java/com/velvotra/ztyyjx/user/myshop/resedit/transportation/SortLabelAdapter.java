package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

import java.util.List;

/**
 * Binds each label bean from the list passed to the constructor onto a text view. The view shows
 * the label's name and selected state and gets a click listener that toggles that state.
 */
class SortLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {
    final TransBaseInfoActivity activity;
    final List labels;

    SortLabelAdapter(TransBaseInfoActivity activity, Activity activity1, int resLayout, List data) {
        super(activity1, resLayout);
        labels = data;
        this.activity = activity;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int pos) {
        // Rows are read from the constructor's list and cast to SortLabelBean at each position.
        SortLabelBean ent = (SortLabelBean) labels.get(pos);
        holder.setText(R.id.tv_content, ent.lableName);
        TextView vl = holder.getView(R.id.tv_content);
        vl.setSelected(ent.flag);
        // A fresh listener is set on every bind, so a recycled view toggles the bean now at its
        // position rather than an earlier one.
        vl.setOnClickListener(new LabelClickListener(this, ent, vl));
    }
}
