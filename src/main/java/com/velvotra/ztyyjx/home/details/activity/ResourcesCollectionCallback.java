/*
 * Reflects the favourite state of a resource after a collect request. It sets the activity's
 * collected flag from the status and picks the right-hand title icon. The icon depends on that
 * flag and on whether the title bar is transparent.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.util.Log;

import com.velvotra.ztlib.bean.Collotion;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztyyjx.R;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ResourcesCollectionCallback extends BaseObserver<Collotion> {
    final ResourcesDetailActivity activity;
    ResourcesCollectionCallback(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(Collotion data) {
        if (data != null) {
            // Only status "1" counts as favourited; any other value, null included, clears the
            // flag.
            if ("1".equals(data.getStatus())) {
                activity.collected = true;
                // Four icons cover the two-by-two mix of favourite state and title bar style. Code
                // that switches the title bar must pick the icon the same way.
                if (activity.titleBarTransparent) {
                    activity.imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_bottomed_dianj);
                } else {
                    activity.imgBtnRight1.setImageResource(R.mipmap.ic_public_collection_dianji);
                }
            } else {
                activity.collected = false;
                if (activity.titleBarTransparent) {
                    activity.imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_scrolled);
                } else {
                    activity.imgBtnRight1.setImageResource(R.mipmap.home_detail_collection_normal);
                }
            }
        }
    }

    @Override
    protected void onApiError(ApiException e) {
        Log.e("", "");
    }

    @Override
    protected void onDisposable(Disposable d) {

    }
}
