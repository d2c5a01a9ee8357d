/*
 * Confirm-button handler for a delete: on any button it first cancels the dialog, then passes the
 * held activity and ResEditListDelForm to the static MyResEditListActivity.requestDelete.
 */
package com.velvotra.ztyyjx.user.myshop.resedit;

import android.content.DialogInterface;

import com.velvotra.ztlib.bean.ResEditListDelForm;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final MyResEditListActivity activity;
    final ResEditListDelForm form;
    DeleteConfirmListener(MyResEditListActivity activity,ResEditListDelForm form){
        this.activity = activity;
        this.form = form;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        MyResEditListActivity.requestDelete(activity, form);
    }
}
