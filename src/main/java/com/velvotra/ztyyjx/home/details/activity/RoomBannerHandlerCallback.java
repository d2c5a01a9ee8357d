/*
 * Handler callback that drives the room banner auto-scroll. Message 3 removes the pending scroll
 * task. Message 4 advances the pager one page, e.g. item 2 to 3, and reposts the task after 3000
 * ms.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.os.Handler;
import android.os.Message;

class RoomBannerHandlerCallback implements Handler.Callback {
  final RoomDetailActivity activity;

  RoomBannerHandlerCallback(RoomDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean handleMessage(Message msg) {
    switch (msg.what) {
      // 停止滑动
      case 3:
        activity.mHandler.removeCallbacks(activity.autoScrollTask);
        break;
      // 开始滑动
      case 4:
        int currentIndex = activity.vpHomeAdvs.getCurrentItem();
        activity.vpHomeAdvs.setCurrentItem(currentIndex + 1);
        activity.mHandler.postDelayed(activity.autoScrollTask, 3000);
        break;
      default:
        // Returning false for any other code lets the Handler go on to its own handleMessage.
        return false;
    }
    return true;
  }
}
