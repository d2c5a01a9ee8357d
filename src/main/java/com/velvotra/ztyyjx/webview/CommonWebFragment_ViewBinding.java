/*
 * Performs the same lookups and click wiring as the activity binding, but for CommonWebFragment,
 * writing the web view, refresh layout, progress bar, title bar and icons into the fragment's
 * fields. Each of the four clickable icons is held here as well, so unbind can detach its listener
 * after nulling the fragment's fields.
 */
package com.velvotra.ztyyjx.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class CommonWebFragment_ViewBinding implements Unbinder {
  private CommonWebFragment target;

  private View imgCloseView;

  private View imgMoreView;

  private View imgShareView;

  private View imgBackView;

  /**
   * There is no single-argument constructor here, so the caller must supply the fragment's root
   * view as source.
   */
  @UiThread
  public CommonWebFragment_ViewBinding(final CommonWebFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
    // ll_top must be a LinearLayout in the fragment's layout, or the typed lookup throws.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Kept as an untyped View so unbind can clear its click listener after imgClose has been
    // nulled.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'closeClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new FragmentCloseClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'moreClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new FragmentMoreClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'shareClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new FragmentShareClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new FragmentBackClickListener(this, target));
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'frameVideo'", FrameLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebFragment target = this.target;
    // A second unbind throws, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.refreshLayout = null;
    target.progressBar = null;
    target.llTop = null;
    target.imgClose = null;
    target.imgMore = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.imgBack = null;
    target.frameVideo = null;
    target.shimmerLayout = null;

    // Listeners are removed through the held views, because the target's fields were nulled just
    // above.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
