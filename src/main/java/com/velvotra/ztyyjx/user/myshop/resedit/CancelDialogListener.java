/*
 * Dialog button handler that cancels the dialog it was clicked in, whatever button index is
 * passed, and does nothing else.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final MyResEditListActivity activity;
    CancelDialogListener(MyResEditListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
