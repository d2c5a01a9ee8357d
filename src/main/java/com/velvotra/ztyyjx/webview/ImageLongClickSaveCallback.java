package com.velvotra.ztyyjx.webview;

import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.BitmapUtils;
import com.velvotra.ztlib.utils.ToastUtil;

class ImageLongClickSaveCallback implements BitmapUtils.SaveCallback {
    final ImageLongClickHandler owner;

    ImageLongClickSaveCallback(ImageLongClickHandler owner) {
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
