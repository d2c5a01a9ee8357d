/*
 * Fills each hot-spot grid cell from the shared nearby-resource list and, when the cell is tapped,
 * opens that resource's detail page in the in-app web view.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.NearResourceWithCityBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class HotLineAdapter extends BaseRecyclerAdapter<NearResourceWithCityBean.ListBean> {
    final HotSpotBinder binder;

    HotLineAdapter(HotSpotBinder binder, Activity mContext, int layoutId) {
        super(mContext, layoutId);
        this.binder = binder;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // The item is read from HomeFragment.nearResource.list by position, not from the data
        // given to setDatas; HotSpotBinder passes a leading slice of that same list, so the
        // positions match.
        NearResourceWithCityBean.ListBean listBean = HomeFragment.nearResource.list.get(position);
        holder.setImageUrl(R.id.img_show, listBean.cover);
        holder.setText(R.id.title_show, listBean.title);
        // Adjusts the price text size against a 100 dp width for the formatted price before
        // setting the text itself.
        SafeStringUtil.adjustTvTextSize((TextView) holder.getView(R.id.price_show), DensityUtils.dp2px(100.0F), SafeStringUtil.getPrice(listBean.minPrice));
        holder.setText(R.id.price_show, SafeStringUtil.getPrice(listBean.minPrice));
        // The comment-count view is hidden but still filled with the read count.
        holder.setVisible(R.id.comment_count, false);
        holder.setText(R.id.comment_count, SafeStringUtil.getReadNum(listBean.readNum + ""));
        holder.itemView.setOnClickListener(v -> {
            // The detail URL is the user base URL plus /resource/detail/2/ plus the id, so id 57
            // ends in /resource/detail/2/57.
            String url = AppConfig.getUserUrl() + "/resource/detail/2/" + listBean.id;
            CommonWebActivity.start(binder.activity, url);
        });
    }
}
