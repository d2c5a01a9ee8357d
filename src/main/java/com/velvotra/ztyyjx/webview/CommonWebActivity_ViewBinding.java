/*
 * Looks up the views of CommonWebActivity's web page screen, writes them into its fields, and
 * wires the close, more, share and back icons to listener objects. Each of the four clickable
 * views is also held here, so unbind can detach its listener after clearing every field on the
 * target. A required view that is missing from the layout or has another type makes
 * findRequiredViewAsType or castView throw while the activity is being bound.
 */
package com.velvotra.ztyyjx.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class CommonWebActivity_ViewBinding implements Unbinder {
  private CommonWebActivity target;

  private View imgCloseView;

  private View imgMoreView;

  private View imgShareView;

  private View imgBackView;

  /**
   * Binds against the whole window's decor view, so it must run after the activity's content view
   * has been set.
   */
  @UiThread
  public CommonWebActivity_ViewBinding(CommonWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWebActivity_ViewBinding(final CommonWebActivity target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.prog, "field 'progressBar'", ProgressBar.class);
    // Typed as RelativeLayout to match the activity's layout; the fragment binding expects a
    // LinearLayout for the same id.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // Found once as a plain View and then cast to ImageView for the field; the uncast reference is
    // kept so unbind can reach it.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'closeClick'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new CommonWebActivityCloseListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_more, "field 'imgMore' and method 'moreClick'");
    target.imgMore = Utils.castView(view, R.id.img_more, "field 'imgMore'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new CommonWebActivityMoreListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'shareClick'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    imgShareView = view;
    view.setOnClickListener(new CommonWebActivityShareListener(this, target));
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'imgBack'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new CommonWebActivityBackListener(this, target));
    target.frameVideo = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'frameVideo'", FrameLayout.class);
    target.shimmerLayout = Utils.findRequiredViewAsType(source, R.id.shimmer_layout, "field 'shimmerLayout'", ShimmerLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWebActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws.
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

    // Listeners are removed through the views held here, because the target's fields were nulled
    // just above.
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
