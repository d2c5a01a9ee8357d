/*
 * On confirm, closes whatever dialog the activity's shared confirmDialog field now holds, then
 * asks the activity to redeem the order number held by the originating click listener.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class WriteOffConfirmListener implements ConfirmFragmentDialog.ConfirmListener {
    @Override
    public void onSureClick() {
        writeOffClick.activity.confirmDialog.dismiss();
        writeOffClick.activity.redeemOrder(writeOffClick.order.getOrderNo());
    }

    private final WriteOffClickListener writeOffClick;

    WriteOffConfirmListener(WriteOffClickListener writeOffClick) {
        this.writeOffClick = writeOffClick;
    }
}
