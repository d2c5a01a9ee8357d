/*
 * On confirm, closes the dialog now held in the activity's shared confirmDialog field, then
 * requests taking the order using the order number held by the originating click listener.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;

class AcceptOrderConfirmListener implements ConfirmFragmentDialog.ConfirmListener {
    @Override
    public void onSureClick() {
        acceptClick.activity.confirmDialog.dismiss();
        acceptClick.activity.requestTakeOrder(acceptClick.order.getOrderNo());
    }

    private final AcceptOrderClickListener acceptClick;

    AcceptOrderConfirmListener(AcceptOrderClickListener acceptClick) {
        this.acceptClick = acceptClick;
    }
}
