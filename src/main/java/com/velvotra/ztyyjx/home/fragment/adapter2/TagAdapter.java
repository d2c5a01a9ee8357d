/*
 * Shows one resource's tags, one text view per tag.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztyyjx.R;

class TagAdapter extends BaseRecyclerAdapter<String> {

    final ResourceBinder binder;
   final ResourceBean.ListBean bean;

    TagAdapter(ResourceBinder binder, Activity mContext, int layoutId, ResourceBean.ListBean item) {
        super(mContext, layoutId);
        this.binder = binder;
        this.bean = item;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // The tag is read from the bean's lables by position rather than from the adapter's own
        // data, so both must be the same list; ResourceBinder ensures this by passing lables to
        // setDatas.
        holder.setText(R.id.tag_1,bean.lables.get(position));

    }
}
