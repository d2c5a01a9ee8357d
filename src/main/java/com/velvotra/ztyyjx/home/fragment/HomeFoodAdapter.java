/*
 * Binds the rows of the food tab. Each position is looked up in the fragment's homeData.food list
 * rather than in the adapter's own data. A row shows cover, title, price and address, and a tap
 * opens the web detail page for resource type 3 with that row's id.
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
 * 美食tab的列表; rows are read from fragment.homeData.food, a row opens the resource's detail page.
 */
class HomeFoodAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {
    final HomeTab1Fragment fragment;
    final Activity activity;

    HomeFoodAdapter(HomeTab1Fragment fragment, Activity activity, int layoutId) {
        super(activity, layoutId);
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Because the list is read again on every bind, the count the adapter reports must stay
        // within homeData.food's size, or get() throws IndexOutOfBoundsException.
        ResourceBean.ListBean model = (ResourceBean.ListBean) fragment.homeData.food.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.title_show, model.title);
        holder.setText(R.id.price_show, SafeStringUtil.getPrice(model.minPrice, true));
        holder.setText(R.id.tv_address, model.address);
        // The lambda captures this bind's model, so a recycled holder opens the id of whichever
        // row was bound to it last.
        holder.itemView.setOnClickListener(v ->
                CommonWebActivity.start(activity, AppConfig.getUserUrl() + "/resource/detail/3/" + model.id));
    }
}
