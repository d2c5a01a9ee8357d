/*
 * Picker listener for cancel reasons: the chosen option and the order number held by the callback
 * go to cancelOrder3.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import com.velvotra.ztyyjx.user.myshop.resedit.dialog.OptionPickerDialog;

class ReasonSelectListener implements OptionPickerDialog.BedTypeSelectListener {
    final CancelReasonLoadCallback callback;

    ReasonSelectListener(CancelReasonLoadCallback callback) {
        this.callback = callback;
    }

    /**
     * This two-argument overload does nothing for this picker.
     */
    @Override
    public void selectedClick(String roomType, String roomId) {

    }

    @Override
    public void selectedClick(String option) {
        callback.activity.cancelOrder3(callback.orderNo, option);
    }
}
