/*
 * Adapter for the placeholder tab. It holds its fragment, and bindViewHold sets nothing, so each
 * row stays as inflated.
 */
package com.velvotra.ztyyjx.home.details.fragment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;

class NothingAdapter extends BaseRecyclerAdapter<String> {
    final BusinessDetailTabNothingFragment fragment;
    NothingAdapter(BusinessDetailTabNothingFragment fragment,Activity context,int layoutId){
        super(context,layoutId);
        this.fragment=fragment;
    }
    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    }
}
