/*
 * Tip shown when an unregistered phone tries to recover a password; its clickCallBack finishes the
 * verification activity through the observer that created it.
 */
package com.velvotra.ztyyjx.user.security;

import android.content.Context;

import com.velvotra.ztlib.widgets.TipDialog;

class NotRegisteredDialog extends TipDialog {
  final LoginObserver owner;

  NotRegisteredDialog(LoginObserver owner, Context context, String msg) {
    super(context, msg);
    this.owner = owner;
  }

  @Override
  public void clickCallBack() {
    owner.activity.finish();
  }
}
