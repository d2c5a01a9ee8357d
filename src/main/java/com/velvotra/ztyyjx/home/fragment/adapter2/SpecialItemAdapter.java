/*
 * Fills one specialty cell with cover, title and price, hides the comment count, and opens the
 * item's detail page on tap.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.HomeSpecialBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class SpecialItemAdapter extends BaseRecyclerAdapter<HomeSpecialBean.ListBean> {

    final SpecialBinder binder;
    SpecialItemAdapter(SpecialBinder binder, Activity activity,int resourceId) {
        super(activity, resourceId);
        this.binder=binder;
    }


    @Override
    public void bindViewHold(final BaseRecyclerViewHolder holder, final int position) {
        // Rows come from HomeFragment.specialData.list by position. These match the adapter's data
        // because SpecialBinder passes the whole list or its first four entries, and only builds
        // this adapter after checking specialData.
        final HomeSpecialBean.ListBean model = HomeFragment.specialData.list.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.title_show, model.title);
        // The price view gets a 100dp pixel width and the price string before the same string is
        // set as its text.
        SafeStringUtil.adjustTvTextSize((TextView) holder.getView(R.id.price_show), DensityUtils.dp2px(100),
                SafeStringUtil.getPrice(model.minPrice));
        holder.setText(R.id.price_show,SafeStringUtil.getPrice(model.minPrice));
        holder.setVisible(R.id.comment_count,false);
        holder.itemView.setOnClickListener(v->{
            // The detail URL uses category 5, matching the "look all" link.
            String url1= AppConfig.getUserUrl()+"/resource/detail/5/"+model.id;
            CommonWebActivity.start(binder.activity,url1);
        });

    }
}
