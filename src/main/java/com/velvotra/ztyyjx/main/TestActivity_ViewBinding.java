/*
 * ButterKnife-style binder for TestActivity: the one-argument constructor binds against the
 * window's decor view, looks up R.id.webView as an X5WebView and assigns it to the activity's
 * field; unbind() clears that field and drops the activity reference.
 */
package com.velvotra.ztyyjx.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity activity;

  @UiThread
  public TestActivity_ViewBinding(TestActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity activity, View source) {
    this.activity = activity;

    activity.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.activity;
    // A second unbind() throws, because the first call nulls the activity reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.webView = null;
  }
}
