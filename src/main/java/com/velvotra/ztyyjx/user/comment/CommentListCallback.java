/*
 * Receives the comment list response. It stops the refresh-layout animation that matches the
 * request, judged by whether pageIndex is 1, and hands a successful result to renderList.
 */
package com.velvotra.ztyyjx.user.comment;

import app.net.BaseObserver;
import com.velvotra.ztlib.bean.MyCommentListBean;
import com.velvotra.ztlib.net.exception.ApiException;

import io.reactivex.disposables.Disposable;

class CommentListCallback extends BaseObserver<MyCommentListBean> {
    final MyCommentAndQaActivity activity;
    
    CommentListCallback(MyCommentAndQaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    protected void onDisposable(Disposable d) {
    
    }
    
    @Override
    protected void onApiError(ApiException error) {
        // A failed load-more rolls pageIndex back, so the next load-more asks for that page again.
        if (activity.pageIndex == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
            // Example: a failed request for page 3 sets pageIndex back to 2, and the next
            // onLoadMore raises it to 3 again.
            activity.pageIndex--;
        }
    }
    
    @Override
    protected void onResult(MyCommentListBean bean) {
        // A pageIndex of 1 means a pull-to-refresh and any higher value a load-more, so only the
        // matching animation is stopped before rendering.
        if (activity.pageIndex == 1) {
            activity.refreshLayout.finishRefreshing();
        } else {
            activity.refreshLayout.finishLoadmore();
        }
        
        activity.renderList(bean);
    }
    
}
