/*
 * Shows the line banners as a self-playing carousel, using the same layout and holder as
 * AdCultureBinder. It sets a visible white spacer and the unselected banner background, and leaves
 * the ad area's background alone.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdLineBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class AdLineBinder extends ItemViewBinder<AdLineBean, AdCultureBinder.AdBannerHolder> {

    private Activity activity;
    private ArrayList<BannerBean> banners;
    private ArrayList<String> pics;

    public AdLineBinder(Activity activity, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.banners=banners;
        pics = new ArrayList<>();
        // Built once, in the same order as banners, so a tapped position maps to
        // banners.get(position).link.
        for (BannerBean banner : banners) {
            pics.add(banner.pic);
        }
    }

    @NonNull
    @Override
    protected AdCultureBinder.AdBannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_ad_banner, parent, false);
        return new AdCultureBinder.AdBannerHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdLineBean item) {
        holder.spaceView.setVisibility(View.VISIBLE);
        holder.spaceView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        // The adLayout background is never set in this binder, so it stays as the inflated layout
        // defines it.
        holder.banner.setBackgroundResource(R.drawable.bg_ad_unselected);
        holder.banner.setImages(pics);
        holder.banner.setImageLoader(new GlideImageLoader(activity));
        holder.banner.isAutoPlay(true);
        holder.banner.setDelayTime(3000);
        holder.banner.setBannerStyle(0);
        holder.banner.setOnBannerListener(position -> BannerJumpHelper.bannerJump(activity, banners.get(position).link));
        // Started last, once the images, loader and click listener are in place.
        holder.banner.start();
    }
}
