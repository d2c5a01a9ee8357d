/*
 * Receives the badge counts and writes them into MyFragment. The four order-status counts go
 * through setCountText onto their count views, and the custom evaluation, question and custom
 * order counts go through setBadgeCount onto the red-dot badges. Disposal and API errors are
 * ignored, so after a failed request the views keep what they already showed.
 */
package com.velvotra.ztyyjx.home.fragment;

import com.velvotra.ztlib.bean.BadgeInfo;
import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 角标数量: 订单各状态的数字和评论、问答、定制的小红点
 */
class BadgeInfoCallback extends BaseObserver<BadgeInfo> {
    
    /**
     * onResult reads every target view from this fragment's fields and passes each to the
     * fragment's own setters.
     */
    final MyFragment fragment;
    
    BadgeInfoCallback(MyFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    protected void onDisposable(Disposable disposable) {
        
    }
    
    @Override
    protected void onApiError(ApiException e) {
        
    }
    
    @Override
    protected void onResult(BadgeInfo info) {
        fragment.setCountText(fragment.waitToPayPoint, info.unPayCount);
        fragment.setCountText(fragment.waitForHandlePoint, info.noHandleCount);
        fragment.setCountText(fragment.onGoingPoint, info.progressCount);
        fragment.setCountText(fragment.refundPoint, info.refundCount);
        fragment.setBadgeCount(fragment.commentBadge, info.customEvalCount);
        fragment.setBadgeCount(fragment.questionBadge, info.questionsCount);
        fragment.setBadgeCount(fragment.orderBadge, info.customOrderCount);
    }
}
