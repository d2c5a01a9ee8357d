/*
 * Forwards a debounced tap on the share dialog's tv_wechat_share view to ShareDialog.shareOnclick,
 * which reports SHARE_MEDIA.WEIXIN and then dismisses.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WechatShareClickListener extends DebouncingOnClickListener {
  final ShareDialog_ViewBinding binding;

  final ShareDialog dialog;

  WechatShareClickListener(ShareDialog_ViewBinding binding, ShareDialog dialog) {
    this.binding = binding;
    this.dialog = dialog;
  }

  @Override
  public void doClick(View p0) {
    dialog.shareOnclick(p0);
  }
}
