/*
 * Confirms a label-picking dialog. It closes the dialog and clears the flag on every entry of the
 * activity's current type list. It then sets the flag on each label whose index the LabelsView
 * reports as selected, installs that label list as the activity's types and refreshes the type
 * text.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.AlertDialog;
import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.widgets.LabelsView;

import java.util.ArrayList;

class LabelsConfirmListener implements View.OnClickListener {
    final BaseInfoLineActivity activity;
    final AlertDialog dialog;
    final LabelsView labelsView;
    final ArrayList labels;

    LabelsConfirmListener(BaseInfoLineActivity baseInfoLineActivity, AlertDialog dialog, LabelsView labelsView, ArrayList labels) {
        activity = baseInfoLineActivity;
        this.dialog = dialog;
        this.labelsView = labelsView;
        this.labels = labels;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The clearing runs on the old list before the swap below; if that list is the same object
        // as labels, entries are reset first and then re-flagged.
        for (int i = 0; i < activity.firstTypes.size(); i++) {
            activity.firstTypes.get(i).setFlag(false);//label中的选中项
        }
        // Each value is an index into labels, so a selection of [0, 2] flags the first and third
        // labels; a null result leaves every label unflagged.
        ArrayList<Integer>slectLabes= (ArrayList<Integer>) labelsView.getSelectLabels();
        if(slectLabes!=null) {
            for (int i = 0; i < slectLabes.size(); i++) {
                ((SortLabelBean) labels.get(slectLabes.get(i))).setFlag(true);
            }
        }
        activity.firstTypes = labels;
        activity.refreshTypeText();
    }
}
