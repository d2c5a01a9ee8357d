/*
 * Binds ShopQrcodeActivity's toolbar and QR image, and gives the image a long-click listener built
 * with this binding and the activity. The image view is kept here as well, so unbind can remove
 * that listener after the activity's imgCode field is nulled. A second unbind throws
 * IllegalStateException.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class ShopQrcodeActivity_ViewBinding implements Unbinder {
  private ShopQrcodeActivity target;

  /**
   * Private reference to the long-clickable view. It stays valid after target.imgCode is cleared,
   * so unbind can still detach the listener.
   */
  private View imgCodeView;

  @UiThread
  public ShopQrcodeActivity_ViewBinding(ShopQrcodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopQrcodeActivity_ViewBinding(final ShopQrcodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgCode' and method 'imgLongClick'");
    target.imgCode = Utils.castView(view, R.id.img_qrcode, "field 'imgCode'", ImageView.class);
    imgCodeView = view;
    view.setOnLongClickListener(new ShopQrcodeLongClickListener(this, target));
  }

  @Override
  @CallSuper public void unbind() {
    ShopQrcodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgCode = null;

    // Detaching drops the listener's references to this binding and the activity, so the view no
    // longer keeps them reachable.
    imgCodeView.setOnLongClickListener(null);
    imgCodeView = null;
  }
}
