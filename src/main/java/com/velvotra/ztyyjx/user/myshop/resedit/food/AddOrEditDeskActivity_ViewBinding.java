/*
 * Binds the toolbar and desk-name field of AddOrEditDeskActivity from its view tree, and sends
 * debounced clicks on the save view to saveClick. unbind undoes the binding and may run only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

public class AddOrEditDeskActivity_ViewBinding implements Unbinder {
  private AddOrEditDeskActivity target;

  private View saveView;

  @UiThread
  public AddOrEditDeskActivity_ViewBinding(AddOrEditDeskActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditDeskActivity_ViewBinding(final AddOrEditDeskActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtDeskName = Utils.findRequiredViewAsType(source, R.id.edt_desk_name, "field 'edtDeskName'", ClearEditTextView.class);
    // findRequiredView throws, naming saveClick, if the layout lacks tv_save.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'saveClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditDeskActivity target = this.target;
    // A second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtDeskName = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
