/*
 * Receives the recent-browse response that HotelSearchActivity.applySystemBarTint requests. Both
 * outcomes hide the activity's loading view. A result fills rvNearlyList with a new adapter over
 * data.list, where each row shows cover, title, price and the address. A tap on a row opens
 * ResourcesDetailActivity with type "1" and the hotel's id.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * Shows the last browsed hotels under the hotel search form; a row opens the hotel's detail.
 */
class HotelRecentObserver extends BaseObserver<ResourceBean> {
    final HotelSearchActivity activity;

    HotelRecentObserver(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {
    }

    @Override
    protected void onApiError(ApiException e) {
        // After an error the list keeps its earlier adapter, if there was one; only the loading
        // view changes.
        activity.loading.setVisibility(View.GONE);
    }

    @Override
    protected void onResult(ResourceBean data) {
        activity.loading.setVisibility(View.GONE);
        // Each response builds a new adapter and replaces the previous one on rvNearlyList.
        BaseRecyclerAdapter<ResourceBean.ListBean> adapter = new BaseRecyclerAdapter<ResourceBean.ListBean>(activity, R.layout.home_recycle_item_hot_line) {
            @Override
            public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
                // Rows read the list held by this response, which is also the list given to
                // setDatas, so positions line up with the count.
                ResourceBean.ListBean item = data.list.get(position);
                holder.setImageUrl(R.id.img_show, item.cover);
                holder.setText(R.id.title_show, item.title);
                holder.setText(R.id.price_show, SafeStringUtil.getPrice(item.minPrice, true));
                // The address goes into the comment_count view of the shared hot-line layout.
                holder.setText(R.id.comment_count, item.address);
                holder.itemView.setOnClickListener(v -> ResourcesDetailActivity.start(activity, "1", item.id));
            }
        };
        activity.rvNearlyList.setAdapter(adapter);
        adapter.setDatas(data.list);
        adapter.notifyDataSetChanged();
    }
}
