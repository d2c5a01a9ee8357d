/*
 * Fills one food grid cell with cover, title and lowest price, hides the comment count, and opens
 * the item's detail page on tap.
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

class FoodItemAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {

    final FoodBinder binder;

    FoodItemAdapter(FoodBinder binder, Activity activity,int resourceId) {
        super(activity, resourceId);
        this.binder = binder;
    }


    @Override
    public void bindViewHold(final BaseRecyclerViewHolder holder, final int position) {
        // The position indexes HomeFragment.foodData.list directly, not the adapter's data. This
        // matches because FoodBinder passes either the whole list or its first four entries.
        // foodData is non-null here because FoodBinder builds this adapter only after checking it.
        final ResourceBean.ListBean model = HomeFragment.foodData.list.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.title_show, model.title);
        // The price view is handed a 100dp width in pixels and the price string before that same
        // string is set as its text.
        SafeStringUtil.adjustTvTextSize((TextView) holder.getView(R.id.price_show), DensityUtils.dp2px(100),
                SafeStringUtil.getPrice(model.minPrice));
        holder.setText(R.id.price_show,SafeStringUtil.getPrice(model.minPrice));
        holder.setVisible(R.id.comment_count,false);
        holder.setText(R.id.comment_count,SafeStringUtil.getReadNum(model.readNum));
        holder.itemView.setOnClickListener(v->{
            // The detail URL uses category 3, the same as the "look all" link.
            String url1= AppConfig.getUserUrl()+"/resource/detail/3/"+model.id;
            CommonWebActivity.start(binder.activity,url1);
        });

    }
}
