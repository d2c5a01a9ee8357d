/*
 * Butterknife view binding for WebViewActivity. The constructor looks up the toolbar, web view,
 * refresh layout and progress bar by id and stores them in the activity's fields, and unbind
 * clears them again. Each lookup is required, so if the layout lacks one of these ids, binding
 * fails at once instead of leaving a null field.
 */
package com.velvotra.ztyyjx.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With no source view given, the lookups search the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The progress bar's id is prog, not progressBar; the quoted field text is used only in the
    // error message when the lookup fails.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // A second call to unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target and the four fields drops the references to the activity and its views after
    // unbinding.
    this.target = null;

    target.toolbar = null;
    target.webView = null;
    target.refreshLayout = null;
    target.progressBar = null;
  }
}
