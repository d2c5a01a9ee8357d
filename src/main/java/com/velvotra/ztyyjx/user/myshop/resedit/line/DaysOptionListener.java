/*
 * Handles a pick from an option wheel: the picked index selects a string from options, which is
 * stored in the activity's days field and shown in its days edit field.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

class DaysOptionListener implements OnOptionsSelectListener {
    final BaseInfoLineActivity activity;
    final List options;

    DaysOptionListener(BaseInfoLineActivity baseInfoLineActivity, List options) {
        activity = baseInfoLineActivity;
        this.options = options;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int options3, View v) {
        //返回的分别是三个级别的选中位置
        activity.days = (String) options.get(option1);
        activity.userStoreReseditDaysEdit.setText((String) options.get(option1));
    }
}
