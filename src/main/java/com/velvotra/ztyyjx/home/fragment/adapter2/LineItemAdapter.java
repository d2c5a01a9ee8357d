/*
 * Fills one route cell with cover, title, price and a view count, and opens the route's detail
 * page on tap.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class LineItemAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {

    final LineBinder binder;

    LineItemAdapter(LineBinder binder, Activity activity, int resourceId) {
        super(activity, resourceId);
        this.binder = binder;
    }


    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // The position indexes HomeFragment.lineData.list directly. This agrees with the adapter's
        // data because LineBinder passes the whole list or its first four entries, and builds this
        // adapter only after a null check on lineData.
        final ResourceBean.ListBean model = HomeFragment.lineData.list.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.title_show, model.title);
        // The price view gets a 100dp width in pixels and the price string, then the same string
        // becomes its text.
        SafeStringUtil.adjustTvTextSize((TextView) holder.getView(R.id.price_show), DensityUtils.dp2px(100),
                SafeStringUtil.getPrice(model.minPrice));
        holder.setText(R.id.price_show, SafeStringUtil.getPrice(model.minPrice));
        // Unlike the food and specialty cells, the count stays visible here, with a fixed suffix
        // added after the formatted read number.
        holder.setText(R.id.comment_count,SafeStringUtil.getReadNum(model.readNum) + "浏览");
        holder.itemView.setOnClickListener(v->{
            String url1= AppConfig.getUserUrl()+"/resource/detail/4/"+model.id;
            CommonWebActivity.start(binder.activity,url1);
        });
    }
}
