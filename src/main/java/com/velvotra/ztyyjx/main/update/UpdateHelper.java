package com.velvotra.ztyyjx.main.update;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.vector.update_app.UpdateAppBean;
import com.velvotra.ztlib.bean.UpdateInfo;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.ToastUtil;

import app.net.RequestHelper;
import app.net.RequestHost;

/**
 * 检查版本更新: 服务器版本号比当前高时弹出更新对话框
 */
public class UpdateHelper {
    /** 安卓版本类型 */
    public static final String VERSION_TYPE = "1";
    private static final String TAG_UPDATE_DIALOG = "update_dialog";

    /**
     * @param manual 用户手动检查时为 true, 已是最新版本时给出提示
     */
    public static void checkAndUpdate(Activity activity, boolean manual) {
        RequestHelper.getObservable(HttpApiFactory.api().getUpdateInfo(VERSION_TYPE), (RequestHost) activity)
                .subscribe(new UpdateInfoCallback(activity, manual));
    }

    static void onUpdateInfo(Activity activity, boolean manual, UpdateInfo info) {
        if (info == null || info.getVersionCode() <= AppContext.getAppVersionCode(activity)) {
            if (manual) {
                ToastUtil.showInfoToast("当前版本是最新的版本");
            }
            return;
        }
        UpdateAppBean bean = new UpdateAppBean()
                .setNewVersion(info.getVersionNumber())
                .setApkFileUrl(info.getAppDownloadUrl())
                .setUpdateLog(info.getUpdateLog())
                .setConstraint("1".equals(info.getIsForce()))
                .setShowIgnoreVersion(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("update_dialog_values", bean);
        CustomUpdateDialog.newInstance(bundle)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), TAG_UPDATE_DIALOG);
    }
}
