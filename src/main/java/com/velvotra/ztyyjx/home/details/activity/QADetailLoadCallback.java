/*
 * Fills the Q&A detail header with the title and cover image from a ResourceInfoDetail response. A
 * failed request leaves the header as it was.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ResourceInfoDetail;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class QADetailLoadCallback extends BaseObserver<ResourceInfoDetail> {
    private final QADetailActivity activity;

    QADetailLoadCallback(QADetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onDisposable(Disposable d) {

    }

    @Override
    protected void onResult(ResourceInfoDetail o) {
        activity.tvName.setText(o.title);
        // The activity is passed as the image loader's context along with the target ImageView.
        ImageLoadHelper.loadInto(activity.getActivity(), o.cover, activity.imgCover);
    }

    @Override
    protected void onApiError(ApiException e) {

    }
}
