/*
 * Binds the toolbar, list and save view of DeskAndCodeActivity, and routes debounced clicks to it.
 * Save uses an anonymous listener, while add-desk and QR-code use AddDeskClickListener and
 * QrcodeClickListener, each built with this binding and the activity. The three clicked views are
 * kept so unbind can detach their listeners. unbind throws if it is called a second time.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class DeskAndCodeActivity_ViewBinding implements Unbinder {
  private DeskAndCodeActivity target;

  private View addDeskView;

  private View qrcodeView;

  private View saveView;

  @UiThread
  public DeskAndCodeActivity_ViewBinding(DeskAndCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeskAndCodeActivity_ViewBinding(final DeskAndCodeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // The same view serves as the tvSave field and as the save click target. castView throws if it
    // is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'saveClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
    // ll_add_desk is bound only for its click and sets no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_add_desk, "method 'addDeskCick'");
    addDeskView = view;
    view.setOnClickListener(new AddDeskClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_qrcode, "method 'qrcodeClick'");
    qrcodeView = view;
    view.setOnClickListener(new QrcodeClickListener(this, target));
  }

  /**
   * Clears the field references first, then detaches each listener, so no view keeps a path back
   * to the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeskAndCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.rvContent = null;
    target.tvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    addDeskView.setOnClickListener(null);
    addDeskView = null;
    qrcodeView.setOnClickListener(null);
    qrcodeView = null;
  }
}
