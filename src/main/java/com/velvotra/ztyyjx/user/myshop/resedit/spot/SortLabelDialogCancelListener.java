/*
 * Closes the label dialog and empties the list it was given. clear works on that list object
 * itself, so every other holder of the same reference also sees it empty.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.app.AlertDialog;
import android.view.View;

import java.util.List;

/**
 * 标签弹窗取消监听器
 */
class SortLabelDialogCancelListener implements View.OnClickListener {

    final BaseInfoSpotActivity activity;
    final AlertDialog dialog;
    final List list;

    SortLabelDialogCancelListener(BaseInfoSpotActivity activity, AlertDialog dialog, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        list.clear();
    }
}
