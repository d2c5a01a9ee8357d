package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velvotra.ztlib.bean.AdSpotBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;
import app.home.util.BannerJumpHelper;

import java.util.ArrayList;

import me.drakeet.multitype.ItemViewBinder;

/**
 * Shows the spot ad carousel, shown between the art fair and the hot spots; same holder and layout as the other ad binders.
 */
public class SpotAdAdapter extends ItemViewBinder<AdSpotBean, AdCultureBinder.AdBannerHolder> {

    private Activity activity;
    private ArrayList<BannerBean> banners;
    private ArrayList<String> pics;

    public SpotAdAdapter(Activity activity, ArrayList<BannerBean> banners) {
        this.activity = activity;
        this.banners = banners;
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
    protected void onBindViewHolder(@NonNull AdCultureBinder.AdBannerHolder holder, @NonNull AdSpotBean item) {
        holder.spaceView.setVisibility(View.VISIBLE);
        holder.spaceView.setBackgroundColor(ResourceUtils.getColor(R.color.white));
        holder.adLayout.setBackgroundResource(R.color.white);
        holder.banner.setBackgroundResource(R.drawable.bg_ad_unselected);
        holder.banner.setImages(pics);
        holder.banner.setImageLoader(new GlideImageLoader(activity));
        holder.banner.isAutoPlay(true);
        holder.banner.setDelayTime(3000);
        holder.banner.setBannerStyle(0);
        holder.banner.setOnBannerListener(position -> BannerJumpHelper.bannerJump(activity, banners.get(position).link));
        holder.banner.start();
    }
}
