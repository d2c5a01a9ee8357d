/*
 * Handles a picker selection for the type. It takes the SortLabelBean at the first column's index,
 * stores its id as a string in secondLabelId and shows its lableName in the type view. Every list
 * item must be a SortLabelBean.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;

class TypeOptionsListener implements OnOptionsSelectListener {

    final BaseInfoLineActivity activity;
    final ArrayList list;

    TypeOptionsListener(BaseInfoLineActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onOptionsSelect(int options1, int option2, int options3, View v) {
        activity.secondLabelId = ((SortLabelBean) list.get(options1)).id + "";
        activity.userStoreReseditTypeEdit.setText(((SortLabelBean) list.get(options1)).lableName);
    }
}
