/*
 * Runs when the clear-cart confirmation is answered: it empties the dialog's food list, redraws
 * the rows, closes the cart and sends code 100010 on RxBus with no payload.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.content.DialogInterface;

import com.velvotra.ztlib.rxbus.RxBus;

class ClearCarConfirmListener implements DialogInterface.OnClickListener {
    final CarListDialog dialog;
    ClearCarConfirmListener(CarListDialog dialog){
        this.dialog = dialog;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialog.foodList.clear();
        dialog.adapter.notifyDataSetChanged();
        dialog.dismiss();
        RxBus.get().send(100010);
    }
}
