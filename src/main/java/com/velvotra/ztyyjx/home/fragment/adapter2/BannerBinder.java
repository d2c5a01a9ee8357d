/*
 * Renders a home-page banner row. Each bind sets up the carousel in the holder with the image list
 * given at construction and then starts it. The BannerBean items are read only on a click, where
 * the carousel position picks the entry at the same index in banners, so images and banners are
 * expected to line up one to one.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztyyjx.R;

import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**首页bannerView的绑定器
 *
 */
public class BannerBinder extends ItemViewBinder<BannerBean, BannerBinder.BannerViewHolder> {

    /**
     * Passed both to the Glide image loader and to BannerJumpHelper when a slide is tapped.
     */
    private Activity activity;
    private ArrayList<String> images;
    private ArrayList<BannerBean> banners;

    public BannerBinder(Activity activity, ArrayList<String> images, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.images = images;
        this.banners = banners;
        LogUtils.e("banners.size =" +images.size());
    }

    @NonNull
    @Override
    protected BannerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_include_banner, parent, false);
        return new BannerViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull BannerViewHolder holder, @NonNull BannerBean image) {
        // The bound BannerBean is not read here; every banner row shows the same shared images
        // list.
        holder.banner.setImages(images);
        holder.banner.setImageLoader(new GlideImageLoader(activity));
        holder.banner.isAutoPlay(true);
        // With auto-play on, the carousel moves to the next slide every 3000 ms.
        holder.banner.setDelayTime(3000);
        holder.banner.setIndicatorGravity(BannerConfig.CENTER);
        // The clicked position is used directly as an index into banners, so banners needs at
        // least as many entries as images for get to succeed.
        holder.banner.setOnBannerListener(position -> BannerJumpHelper.bannerJump(activity, banners.get(position).link));
        // Called after all the settings above, so the carousel starts with them applied.
        holder.banner.start();//开始轮播
    }

    /**
     * banner容器
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private Banner banner;

        public BannerViewHolder(View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.banner);
        }
    }
}
