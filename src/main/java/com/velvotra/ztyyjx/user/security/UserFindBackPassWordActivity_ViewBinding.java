/*
 * Connects UserFindBackPassWordActivity to its layout: it fills the toolbar, input and tip fields,
 * and wires the next and protocol buttons to their listeners. It keeps those two button views so
 * unbind can detach them. unbind works once; a second call throws because the first call cleared
 * target.
 */
package com.velvotra.ztyyjx.user.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class UserFindBackPassWordActivity_ViewBinding implements Unbinder {
  private UserFindBackPassWordActivity target;

  private View view2131296397;

  private View view2131296402;

  @UiThread
  public UserFindBackPassWordActivity_ViewBinding(UserFindBackPassWordActivity target) {
    // With no source view given, the window's decor view is searched, so the content must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserFindBackPassWordActivity_ViewBinding(final UserFindBackPassWordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has the wrong type, with
    // the quoted description in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtUserInput = Utils.findRequiredViewAsType(source, R.id.edt_user_input, "field 'edtUserInput'", EditText.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.register_tip, "field 'tvTip'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextOnclick'");
    view2131296397 = view;
    view.setOnClickListener(new NextButtonListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_protocol, "method 'protocloOnclick'");
    view2131296402 = view;
    view.setOnClickListener(new ProtocolButtonListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserFindBackPassWordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtUserInput = null;
    target.tvTip = null;

    // Clearing the listeners stops the views from keeping the activity reachable through them.
    view2131296397.setOnClickListener(null);
    view2131296397 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
