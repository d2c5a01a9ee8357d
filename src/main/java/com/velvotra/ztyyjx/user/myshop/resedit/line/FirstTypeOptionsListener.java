/*
 * Handles a picker selection for the first-level label. It takes the SortLabelBean at the first
 * column's index, stores its id as a string in firstLabelId and shows its lableName in the first
 * type view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class FirstTypeOptionsListener implements OnOptionsSelectListener {

    final BaseInfoLineActivity activity;
    final ArrayList list;

    FirstTypeOptionsListener(BaseInfoLineActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.firstLabelId = ((SortLabelBean) list.get(options1)).id + "";
        activity.userStoreReseditFirstTypeEdit.setText(((SortLabelBean) list.get(options1)).lableName);
    }

}
