// Stand-in for BaseRecyclerViewAdapterHelper 2.9.50 (com.github.CymChad), whose 2.x line no registry serves:
// the RecyclerView touch listener for item taps (onSimpleItemClick); child-view taps do nothing until
// onItemChildClick is overridden.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends SimpleClickListener {

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemClick(adapter, view, position);
    }

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }
}
