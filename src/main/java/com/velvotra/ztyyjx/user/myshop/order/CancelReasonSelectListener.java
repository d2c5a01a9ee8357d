package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

/**
 * Passes the single picked cancel reason on to the cancel request, together with the order number
 * from the callback that opened the picker.
 */
class CancelReasonSelectListener implements OptionPickerDialog.BedTypeSelectListener {
    @Override
    public void selectedClick(String result) {
        // Only the one-value callback is used; the two-value form does nothing.
        reasonCallback.activity.cancelOrder(reasonCallback.orderNo, result);
    }

    @Override
    public void selectedClick(String one, String two) {

    }

    private final CancelReasonCallback reasonCallback;

    CancelReasonSelectListener(CancelReasonCallback reasonCallback) {
        this.reasonCallback = reasonCallback;
    }
}
