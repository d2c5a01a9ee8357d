/*
 * Handles the X5 WebView's chrome events. Progress drives an optional ProgressBar and a completion
 * callback, while titles and file-chooser requests go to the ChromeCallback. Full-screen video is
 * moved into an optional container while the web view is hidden, and this works only when one was
 * given. New-window requests get a throwaway WebView whose UrlOverrideClient receives this client.
 * customView and customViewCallback tie onShowCustomView to the onHideCustomView that undoes it.
 */
package com.velvotra.ztyyjx.webview;

import android.app.Activity;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.velvotra.ztlib.webview.X5WebView;

/**
 * 网页加载进度、标题、选择文件、全屏视频和新窗口的处理
 */
public class WebViewChromeClient extends WebChromeClient {

    private final X5WebView webView;
    private final ChromeCallback callback;
    private final ProgressBar progressBar;
    private final FrameLayout videoContainer;
    private final Activity activity;
    /**
     * Non-null exactly while a video this client placed is in videoContainer; onHideCustomView
     * uses it to know there is something to undo.
     */
    private View customView;
    private IX5WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * With no container and no activity, full-screen video falls back to the superclass, and
     * onCreateWindow uses the calling view's context.
     */
    public WebViewChromeClient(X5WebView webView, ChromeCallback callback, ProgressBar progressBar) {
        this(webView, callback, progressBar, null, null);
    }

    public WebViewChromeClient(X5WebView webView, ChromeCallback callback, ProgressBar progressBar,
                               FrameLayout videoContainer, Activity activity) {
        this.webView = webView;
        this.callback = callback;
        this.progressBar = progressBar;
        this.videoContainer = videoContainer;
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (progressBar != null) {
            progressBar.setProgress(newProgress);
            // The bar disappears at 100 and reappears as soon as a later load reports less.
            progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
        // Fires on each report of 100 or more, and only when a callback was given.
        if (newProgress >= 100 && callback != null) {
            callback.loadingCompleted();
        }
        super.onProgressChanged(view, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (callback != null) {
            callback.receivedTitle(title);
        }
    }

    // android 3.0 - 4.4 选择文件
    @Override
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        if (callback != null) {
            callback.openFileChooserCallBack(uploadMsg, acceptType);
        }
    }

    // android 5.0 以上选择文件
    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning false tells the WebView no chooser was opened; returning true obliges the
        // callback owner to answer filePathCallback eventually.
        if (callback == null) {
            return false;
        }
        callback.openFileChooser5CallBack(view, filePathCallback, fileChooserParams);
        return true;
    }

    /**
     * 全屏播放视频: 视频放进 videoContainer, 隐藏网页
     */
    @Override
    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback viewCallback) {
        if (videoContainer == null) {
            super.onShowCustomView(view, viewCallback);
            return;
        }
        // A second full-screen request while one is showing is refused by telling its callback at
        // once that it was hidden.
        if (customView != null) {
            viewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = viewCallback;
        videoContainer.addView(view);
        videoContainer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void onHideCustomView() {
        // Nothing of ours is showing, so the default behaviour applies.
        if (customView == null) {
            super.onHideCustomView();
            return;
        }
        videoContainer.removeView(customView);
        videoContainer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        customView = null;
        // Told after the page is visible again, and cleared so the same callback isn't called
        // twice.
        if (customViewCallback != null) {
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }
    }

    /**
     * 网页打开新窗口: 交给临时的 WebView, 由 UrlOverrideClient 在新的页面中打开
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        WebView newWebView = new WebView(activity != null ? activity : view.getContext());
        newWebView.setWebViewClient(new UrlOverrideClient(this));
        // The engine passes a WebViewTransport in resultMsg.obj; setting the new WebView there and
        // sending the message hands it the new window's content, and returning true confirms that
        // a window was made.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);
        resultMsg.sendToTarget();
        return true;
    }

    /**
     * Implemented by the hosting screen; every call is skipped when the callback passed in is
     * null.
     */
    public interface ChromeCallback {
        void loadingCompleted();

        void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

        void openFileChooser5CallBack(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams);

        void receivedTitle(String title);
    }
}
