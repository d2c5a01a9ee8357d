/*
 * Connects UserInputVerificationCodeActivity to its layout: it fills the resend text, toolbar and
 * code view fields, and sends clicks on the resend text to ResendButtonListener. The resend view
 * is kept so unbind can detach its listener. unbind throws if called a second time, since the
 * first call clears target.
 */
package com.velvotra.ztyyjx.user.security;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tuo.customview.VerificationCodeView;
import com.velvotra.ztyyjx.R;

public class UserInputVerificationCodeActivity_ViewBinding implements Unbinder {
  private UserInputVerificationCodeActivity target;

  private View view2131297245;

  @UiThread
  public UserInputVerificationCodeActivity_ViewBinding(UserInputVerificationCodeActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInputVerificationCodeActivity_ViewBinding(final UserInputVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.resend_show, "field 'resendShow' and method 'resendOnclick'");
    // The resend view is found once and then cast, because it serves both as the resendShow field
    // and as the click target.
    target.resendShow = Utils.castView(view, R.id.resend_show, "field 'resendShow'", TextView.class);
    view2131297245 = view;
    view.setOnClickListener(new ResendButtonListener(this, target));
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.verificationCodeView = Utils.findRequiredViewAsType(source, R.id.verification, "field 'verificationCodeView'", VerificationCodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInputVerificationCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resendShow = null;
    target.toolbar = null;
    target.verificationCodeView = null;

    view2131297245.setOnClickListener(null);
    view2131297245 = null;
  }
}
