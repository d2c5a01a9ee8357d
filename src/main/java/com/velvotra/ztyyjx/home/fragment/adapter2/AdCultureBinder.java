/*
 * Shows a self-playing image carousel for the culture banners. It also holds the banner view
 * holder that the food, hotel and line binders reuse. Images and click targets come from one
 * banner list: the constructor builds pics from it in the same order, so a tapped position indexes
 * back into banners for its link.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.velvotra.ztlib.bean.AdCultureBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztyyjx.R;
import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

public class AdCultureBinder extends ItemViewBinder<AdCultureBean, AdCultureBinder.AdBannerHolder> {

    private Activity activity;
    private ArrayList<String> pics;
    private ArrayList<BannerBean> banners;

    public AdCultureBinder(Activity activity, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.banners = banners;
        // Index i of pics is banners.get(i).pic, and the click listener depends on that order.
        pics = new ArrayList<>();
        for (BannerBean banner : banners) {
            pics.add(banner.pic);
        }
    }

    @NonNull
    @Override
    protected AdBannerHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_ad_banner, parent, false);
        return new AdBannerHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull AdBannerHolder holder, @NonNull AdCultureBean item) {
        // Hides the spacer and uses the plain color_bg background, unlike the other binders that
        // share this holder.
        holder.spaceView.setVisibility(View.GONE);
        holder.adLayout.setBackgroundResource(R.color.color_bg);
        holder.banner.setBackgroundResource(R.drawable.bg_ad_unselected);
        holder.banner.setImages(pics);
        holder.banner.setImageLoader(new GlideImageLoader(activity));
        holder.banner.isAutoPlay(true);
        // The delay is in milliseconds, so each slide stays for three seconds.
        holder.banner.setDelayTime(3000);
        holder.banner.setBannerStyle(0);
        holder.banner.setOnBannerListener(position -> BannerJumpHelper.bannerJump(activity, banners.get(position).link));
        // Called after the images, loader, style and listener are set, so the carousel starts with
        // all of them in place.
        holder.banner.start();
    }

    /**
     * Looks up the three views once for each inflated row; AdFoodBinder, AdHotelBinder and
     * AdLineBinder also create it.
     */
    static class AdBannerHolder extends RecyclerView.ViewHolder {
        public View adLayout;
        public Banner banner;
        public View spaceView;

        public AdBannerHolder(View itemView) {
            super(itemView);
            adLayout = itemView.findViewById(R.id.ll_ad);
            banner = itemView.findViewById(R.id.banner);
            spaceView = itemView.findViewById(R.id.space_view);
        }
    }
}
