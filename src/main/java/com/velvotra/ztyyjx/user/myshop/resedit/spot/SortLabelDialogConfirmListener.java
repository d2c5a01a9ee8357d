/*
 * Closes the label dialog, stores a copy of the dialog's list as the activity's labelList, and
 * then refreshes the type text. The ArrayList copy shares the same bean objects, including flags
 * toggled in the dialog. Clearing the dialog's list later leaves labelList intact.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.app.AlertDialog;
import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签弹窗确定监听器
 */
class SortLabelDialogConfirmListener implements View.OnClickListener {

    final BaseInfoSpotActivity activity;
    final AlertDialog dialog;
    final List list;

    SortLabelDialogConfirmListener(BaseInfoSpotActivity activity, AlertDialog dialog, List list) {
        this.activity = activity;
        this.dialog = dialog;
        this.list = list;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.labelList = new ArrayList<SortLabelBean>(list);
        activity.updateTypeText();
    }
}
