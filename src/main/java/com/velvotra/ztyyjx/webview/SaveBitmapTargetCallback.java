package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

class SaveBitmapTargetCallback implements BitmapUtils.SaveCallback {
    final SaveBitmapTarget owner;

    SaveBitmapTargetCallback(SaveBitmapTarget owner) {
        this.owner = owner;
    }

    @Override
    public void onSavedSuccess() {
        AppContext.runOnUIThread(() -> ToastUtil.showOkToast("保存成功"));
    }

    @Override
    public void onSavedFailed() {
        AppContext.runOnUIThread(() -> ToastUtil.showErrorToast("保存失败"));
    }
}
