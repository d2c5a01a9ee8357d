/*
 * Once lineInfo has loaded, opens the rich text editor on the activity's context with false, the
 * string "4", the static resId and the line's current detail text. Otherwise each click only shows
 * a warning toast.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.view.View;

import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.user.myshop.RichEditorActivity;

class RichEditorClickListener implements View.OnClickListener {
    final FirstPageLineActivity activity;

    RichEditorClickListener(FirstPageLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (FirstPageLineActivity.lineInfo != null) {
            RichEditorActivity.start(activity.context, false, "4",
                    FirstPageLineActivity.resId, FirstPageLineActivity.lineInfo.getDetail());
        } else {
            ToastUtil.showWarningToast("旅游路线录入资源为空");
        }
    }
}
