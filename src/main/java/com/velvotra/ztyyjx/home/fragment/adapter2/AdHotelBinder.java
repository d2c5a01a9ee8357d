/*
 * Shows the hotel banners as a self-playing carousel, using the same layout and holder as
 * AdCultureBinder. It differs only in colors: a visible spacer, a white ad area and a plain white
 * banner background instead of a drawable.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdHotelBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class AdHotelBinder extends ItemViewBinder<AdHotelBean, AdCultureBinder.AdBannerHolder> {

    private Activity activity;
    private ArrayList<BannerBean> banners;
    private ArrayList<String> pics;

    public AdHotelBinder(Activity activity, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.banners = banners;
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
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdHotelBean item) {
        holder.spaceView.setVisibility(View.VISIBLE);
        holder.spaceView.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        holder.adLayout.setBackgroundResource(R.color.white);
        // Uses a flat color here, where the other binders set a drawable resource on the banner.
        holder.banner.setBackgroundColor(ResourceUtils.getColor(R.color.white));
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
