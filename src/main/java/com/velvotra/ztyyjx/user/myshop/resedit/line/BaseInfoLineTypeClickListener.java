/*
 * Click handler that looks up the id of the first-level category typed in the activity's edit box
 * and loads its second-level labels. If the box is empty, it shows a toast instead.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.bean.SortLabelBean;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;

class BaseInfoLineTypeClickListener implements View.OnClickListener {

    final BaseInfoLineActivity activity;
    /**
     * 构造
     * @param activity
     */
    BaseInfoLineTypeClickListener(BaseInfoLineActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        if (ValidationUtils.isAvailable(activity.userStoreReseditFirstTypeEdit.getText().toString().trim())) {
            // Stays "0" when no label in firstTypes matches the text. If several labels match, the
            // last one wins, because the loop never stops early.
            String firstId = "0";
            for (SortLabelBean en : activity.firstTypes) {
                if ((en.lableName).equals(activity.userStoreReseditFirstTypeEdit.getText().toString().trim())) {
                    firstId = en.id + "";
                }
            }
            //请求二级标签
            activity.loadSecondLabels(firstId, true);
        } else {
            ToastUtil.showInfoToast("请先选择一级类目");
        }
    }
}
