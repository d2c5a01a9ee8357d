/*
 * Fills one hotel card with cover, title, introduction and a video marker, and opens the hotel's
 * detail page on tap.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.webview.CommonWebActivity;

import app.constants.AppConfig;

class HotelItemAdapter extends BaseRecyclerAdapter<ResourceBean.ListBean> {
    final HotelBinder binder;

    HotelItemAdapter(HotelBinder binder, Activity activity, int resourceId) {
        super(activity, resourceId);
        this.binder = binder;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Reads from HomeFragment.hotelData.list by position. This lines up with the adapter's
        // data because HotelBinder hands it the whole list or its first four entries, and it
        // builds this adapter only when hotelData is non-null.
        final ResourceBean.ListBean model = HomeFragment.hotelData.list.get(position);
        holder.setImageUrl(R.id.img_show, model.cover);
        holder.setText(R.id.tv_title_show, model.title);
        holder.setVisible(R.id.tv_video_num, false);
        holder.setVisible(R.id.tv_pic_num, false);
        // The video icon shows only when ValidationUtils accepts the entry's videoUrl; the two
        // count labels stay hidden.
        holder.setVisible(R.id.img_video, ValidationUtils.isAvailable(model.videoUrl));
        holder.setText(R.id.tv_video_num, "4");
        holder.setText(R.id.tv_pic_num, "100");
        holder.setText(R.id.tv_detail_show, model.introduce);
        holder.itemView.setOnClickListener(v->{
            // The detail URL uses category 1.
            String url1= AppConfig.getUserUrl()+"/resource/detail/1/"+model.id;
            CommonWebActivity.start(binder.activity,url1);
        });
    }
}
