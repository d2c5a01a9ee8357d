/*
 * Binds the rows of the specialty tab from the fragment's homeData.pre list, indexed by the
 * adapter position. A row shows cover, title, price and address, and a tap opens the web detail
 * page for resource type 5, with the row's id appended.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

/**
 * 特产tab的列表; rows are read from fragment.homeData.pre, a row opens the resource's detail page.
 */
class PreAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {
    final HomeTab2Fragment fragment;
    final Activity activity;

    PreAdapter(HomeTab2Fragment fragment, Activity activity, int layoutId) {
        super(activity, layoutId);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Data comes from the fragment, not from the adapter, so the reported item count must not
        // exceed homeData.pre's size, or get() throws.
        ResourceBean.ListBean model = (ResourceBean.ListBean) fragment.homeData.pre.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.title_show, model.title);
        holder.setText(R.id.price_show, SafeStringUtil.getPrice(model.minPrice, true));
        holder.setText(R.id.tv_address, model.address);
        // The listener is set again on each bind, which replaces the one a recycled holder had
        // from an earlier row.
        holder.itemView.setOnClickListener(v ->
                CommonWebActivity.start(activity, AppConfig.getUserUrl() + "/resource/detail/5/" + model.id));
    }
}
