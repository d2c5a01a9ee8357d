/*
 * Activity that shows a titled toolbar and keeps a scan mode read from its launching intent. It
 * can also send a code to the hexiaoDetail API and hand the response to ScanCodeOrderCallback.
 * scanType starts as "0" and initView replaces it with the intent's extra, falling back to "0"
 * again when ValidationUtils.isAvailable rejects that extra.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

public class ScanCodeActivity extends BaseSwipeBackActivity {
    public static final String SCAN_TYPE_KEY = "scan_type";

    public static final String SCAN_TYPE_DEFAULT = "0";

    public static final String SCAN_TYPE_VERIFY = "1";

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private String scanType = "0";

    /**
     * Shows a loading dialog, then wraps the API call with RequestHelper, tied to this activity,
     * and subscribes ScanCodeOrderCallback, which gets this activity to act on the result. The
     * first API argument is passed as null.
     */
    private void loadHexiaoDetail(String code) {
        DialogUtils.showDialogForLoading(super.getActivity(), "请求中...");

        RequestHelper.getObservable(HttpApiFactory.api().hexiaoDetail(null, code), this)
                .subscribe(new ScanCodeOrderCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_scan_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "二维码");

        Intent data = getIntent();
        scanType = data.getStringExtra(SCAN_TYPE_KEY);

        // "0" has the same value as SCAN_TYPE_DEFAULT, so a rejected or missing extra leaves the
        // activity in default mode.
        if (!ValidationUtils.isAvailable(scanType)) {
            scanType = "0";
        }
    }
}
