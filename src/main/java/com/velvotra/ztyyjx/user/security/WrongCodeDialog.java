/*
 * Tip dialog that CheckCodeObserver shows, with the given message, when the code check returns
 * false.
 */
package com.velvotra.ztyyjx.user.security;

import android.content.Context;

import com.velvotra.ztlib.widgets.TipDialog;

class WrongCodeDialog extends TipDialog {
  final CheckCodeObserver owner;

  WrongCodeDialog(CheckCodeObserver owner, Context context, String msg) {
    super(context, msg);
    this.owner = owner;
  }

  @Override
  public void clickCallBack() {

  }
}
