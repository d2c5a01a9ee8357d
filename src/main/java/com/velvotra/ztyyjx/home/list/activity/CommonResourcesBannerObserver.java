/*
 * Turns the banner list from a network call into an auto-playing image carousel on the activity.
 * onResult reveals the content panel, collects each banner's picture in list order, configures the
 * banner widget and starts it. A tap on page N reads entry N of the same list and follows its
 * link. Errors and disposal are not handled, so the panel is only revealed on success.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.view.View;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.helper.Image.GlideImageLoader;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;
import app.home.util.BannerJumpHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

class CommonResourcesBannerObserver extends BaseObserver<ArrayList<BannerBean>> {
    final CommonResourcesActivity activity;

    CommonResourcesBannerObserver(CommonResourcesActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable b) {

    }

    @Override
    protected void onApiError(ApiException e) {

    }

    @Override
    protected void onResult(final ArrayList<BannerBean> data) {
        activity.contentPanel.setVisibility(View.VISIBLE);
        ArrayList<String> imagesUrl = new ArrayList<>();
        // Image order matches data order, so the position passed to the click listener indexes
        // straight back into data.
        for (BannerBean bannel : data) {
            imagesUrl.add(bannel.pic);
        }
        activity.banner.setImages(imagesUrl);
        activity.banner.setImageLoader(new GlideImageLoader(activity));
        activity.banner.isAutoPlay(true);
        activity.banner.setDelayTime(3000);
        activity.banner.setIndicatorGravity(6);
        activity.banner.setOnBannerListener(position -> {
            // A banner whose link is null does nothing when tapped.
            if (data.get(position).link != null) {
                BannerJumpHelper.bannerJump(((BaseSwipeBackActivity) activity).context, data.get(position).link);
            }
        });
        //start
        activity.banner.start();
    }
}
