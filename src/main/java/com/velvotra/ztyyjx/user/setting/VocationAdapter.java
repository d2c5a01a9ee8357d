package com.velvotra.ztyyjx.user.setting;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;

import java.util.List;

/**
 * Lists the industries; a tapped row is saved as the user's industry.
 */
class VocationAdapter extends BaseRecyclerAdapter<String> {
    final SettingVocationActivity activity;
    final List<String> items;

    VocationAdapter(SettingVocationActivity activity, Activity context, int itemLayoutId, List<String> items) {
        super(context, itemLayoutId);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        String item = items.get(position);
        holder.setText(R.id.tv_vocation, item);
        holder.itemView.setOnClickListener(v -> activity.updateVocation(item));
    }
}
