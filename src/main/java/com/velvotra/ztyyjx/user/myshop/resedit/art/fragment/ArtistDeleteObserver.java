/*
 * Callback for the delete request sent from ArtistHideFragment. On success it closes the loading
 * dialog, shows a "deleted successfully" toast, reloads the artists and calls
 * updateCheckState(false). It then casts the host to ArtistManagerActivity and resets its view. On
 * an API error it only closes the loading dialog.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.resedit.art.ArtistManagerActivity;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

class ArtistDeleteObserver extends BaseObserver {
    final ArtistHideFragment hideFragment;

    ArtistDeleteObserver(ArtistHideFragment fragment) {
        hideFragment = fragment;
    }

    @Override
    protected void onApiError(ApiException e) {
        DialogUtils.dissDialogForLoading();
    }

    @Override
    protected void onDisposable(Disposable disposable) {
    }

    @Override
    protected void onResult(Object data) {
        DialogUtils.dissDialogForLoading();
        ToastUtil.showOkToast("删除成功");
        hideFragment.loadArtists();
        hideFragment.updateCheckState(false);
        // The cast requires the fragment to be attached to an ArtistManagerActivity at the time
        // the result arrives.
        ArtistManagerActivity activity = (ArtistManagerActivity) hideFragment.getActivity();
        activity.resetView();
    }
}
