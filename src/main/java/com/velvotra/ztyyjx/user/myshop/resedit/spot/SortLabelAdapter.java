/*
 * Binds SortLabelBean labels into a recycler list, showing each label's name and marking it
 * selected according to its flag. The adapter reads items by position from its own list field.
 * Each bound TextView gets a fresh listener that toggles that bean's flag.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztyyjx.R;

import java.util.List;

class SortLabelAdapter extends BaseRecyclerAdapter<SortLabelBean> {

    final BaseInfoSpotActivity activity;
    /**
     * Raw list. bindViewHold casts every element to SortLabelBean, so it must hold only those.
     */
    final List list;

    SortLabelAdapter(BaseInfoSpotActivity activity, Activity context, int layoutId, List list) {
        super(context, layoutId);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder viewHolder2, int i) {
        SortLabelBean t = (SortLabelBean) list.get(i);
        viewHolder2.setText(R.id.tv_content, t.lableName);
        TextView textView = (TextView) viewHolder2.getView(R.id.tv_content);
        textView.setSelected(t.flag);
        // Every bind installs a new listener that replaces the old one, so a recycled view toggles
        // the bean at its current position.
        textView.setOnClickListener(new SortLabelClickListener(this, t, textView));
        //点击事件
    }
}
