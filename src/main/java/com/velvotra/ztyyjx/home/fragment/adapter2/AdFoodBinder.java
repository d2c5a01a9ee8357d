/*
 * Shows the food banners as a self-playing carousel, using the same layout and holder as
 * AdCultureBinder. It differs only in colors: a visible spacer, a white ad area and the selected
 * banner background.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdFoodBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class AdFoodBinder extends ItemViewBinder<AdFoodBean, AdCultureBinder.AdBannerHolder> {

    private Activity activity;
    private ArrayList<BannerBean> banners;
    private ArrayList<String> pics;

    public AdFoodBinder(Activity activity, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.banners = banners;
        // Built once, in the same order as banners, so a tapped position maps to
        // banners.get(position).link.
        pics = new ArrayList<>();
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
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdFoodBean item) {
        // Each bind sets the spacer, ad area and banner backgrounds explicitly, so a recycled
        // holder keeps none of the earlier colors.
        holder.spaceView.setVisibility(View.VISIBLE);
        holder.spaceView.setBackgroundColor(ResourceUtils.getColor(R.color.color_bg));
        holder.adLayout.setBackgroundResource(R.color.white);
        holder.banner.setBackgroundResource(R.drawable.bg_ad_selected);
        holder.banner.setImages(pics);
        holder.banner.setImageLoader(new GlideImageLoader(activity));
        // Auto-play with a 3000 millisecond delay gives each slide three seconds.
        holder.banner.isAutoPlay(true);
        holder.banner.setDelayTime(3000);
        holder.banner.setBannerStyle(0);
        holder.banner.setOnBannerListener(position -> BannerJumpHelper.bannerJump(activity, banners.get(position).link));
        // Started last, once the images, loader and click listener are in place.
        holder.banner.start();
    }
}
