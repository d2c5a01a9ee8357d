/*
 * Scrolls the list so the first company under the touched side bar letter sits at the top. Before
 * the request fills adapter and layoutManager a touch does nothing, and a letter with no
 * companies, position -1, is ignored.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import com.velvotra.ztlib.utils.ValidationUtils;

class LetterChangedListener implements SideBar.OnTouchingLetterChangedListener {
    final DeliveryCompaySelecteActivity activity;

    LetterChangedListener(DeliveryCompaySelecteActivity deliveryCompaySelecteActivity) {
        activity = deliveryCompaySelecteActivity;
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        //该字母首次出现的位置
        if (ValidationUtils.isAvailable(s) && activity.adapter != null && activity.layoutManager != null) {
            int position = activity.adapter.getPositionForSection(s.charAt(0));
            if (position != -1) {
                activity.layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }

    }
}
