package app.net;

import io.reactivex.disposables.Disposable;

/**
 * 发起请求的页面(BaseCompatActivity, BaseSwipeBackActivity, BaseCompatFragment, BaseSwipFragment,
 * BaseDialogFragment): RequestHelper hands it each request, the page disposes them when it is destroyed.
 */
public interface RequestHost {
    /**
     * Called on subscribe. The host disposes request when its page is destroyed.
     */
    void addRequest(Disposable request);
}
