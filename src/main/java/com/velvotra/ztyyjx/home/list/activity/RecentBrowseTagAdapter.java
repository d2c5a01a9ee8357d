/*
 * Binds tag labels for one browsed resource, reading resource.lables by position.
 * RecentBrowseAdapter trims that list to at most three and passes the same list as this adapter's
 * data, so row count and lables stay aligned.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztyyjx.R;

class RecentBrowseTagAdapter extends BaseRecyclerAdapter<String> {

    final ResourceBean.ListBean resource;
    final RecentBrowseAdapter outerAdapter;

    RecentBrowseTagAdapter(RecentBrowseAdapter outerAdapter, Activity context, int layoutId, ResourceBean.ListBean resource) {
        super(context, layoutId);
        this.outerAdapter = outerAdapter;
        this.resource = resource;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        holder.setText(R.id.tag_1, resource.lables.get(position));
    }

}
