/*
 * Extends the X5 WebView so that each scroll change is forwarded to one optional listener. Only
 * the new vertical offset t reaches the listener; horizontal and old positions are dropped.
 */
package com.velvotra.ztlib.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 腾讯X5内核的WebView, 增加滚动监听: 回调当前的纵向滚动位置, 0 表示在顶部
 */
public class X5WebView extends WebView {

    private OnScrollListener onScrollListener;

    public X5WebView(Context context) {
        super(context);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only one listener is held: a new call replaces it, and null stops the callbacks.
     */
    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first so the WebView's own scroll handling is kept.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScroll(t);
        }
    }

    public interface OnScrollListener {
        /**
         * @param scrollY 纵向滚动位置, 0 为顶部
         */
        void onScroll(int scrollY);
    }
}
