/*
 * One screen edits either a nickname or a signature, chosen by the "setNickName" extra. Nickname
 * mode shows nickLayout with a 10-character limit, and signature mode shows sloganLayout with a
 * 30-character limit. Saving, from btn_save or the menu_save item, trims the active field, rejects
 * empty input and sends the value with updateNickNameInfo or updateSloganInfo. The callbacks are
 * given this activity, and finishWithResult returns the value with RESULT_OK. SloganTextWatcher is
 * attached to edtSlogan.
 */
package com.velvotra.ztyyjx.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

/**
 * Function: 输入昵称页面<br>
 */
public class SettingNickNameActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /*签名布局*/
    @BindView(R.id.edt_slogan)
    ClearEditTextView edtSlogan;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.rl_slogan_layout)
    RelativeLayout sloganLayout;

    /*昵称布局*/
    @BindView(R.id.ll_nick_layout)
    LinearLayout nickLayout;
    @BindView(R.id.edt_nick_input)
    ClearEditTextView nickInput;
    /**
     * Fixed in initView. It decides which field saveClick reads and which request it sends.
     */
    private boolean isNickNameMode;
    /**
     * Set to 10 or 30 in initView and used both for the input filters and for the
     * remaining-character count.
     */
    int maxLength;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting_nickname;
    }

    /**
     * The extra key is always "nickName", whatever the mode, so a saved signature also comes back
     * under that key.
     */
    final void finishWithResult(String nickName) {
        ToastUtil.showOkToast("修改成功");
        Intent intent = new Intent();
        intent.putExtra("nickName", nickName);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Sends the trimmed nickname. SaveNicknameCallback receives this activity and the value.
     */
    private void updateNickName(String nickName) {
        RequestHelper.getObservable(HttpApiFactory.api().updateNickNameInfo(nickName), this)
                .subscribe(new SaveNicknameCallback(this, nickName));
    }

    private void updateSlogan(String slogan) {
        RequestHelper.getObservable(HttpApiFactory.api().updateSloganInfo(slogan), this)
                .subscribe(new SaveSloganCallback(this, slogan));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        isNickNameMode = getIntent().getBooleanExtra("setNickName", false);

        // The same extra prefills the field in both modes.
        String nickName = getIntent().getStringExtra("nickName");

        String title;
        if (isNickNameMode) {//昵称模式
            maxLength = 10;
            nickLayout.setVisibility(View.VISIBLE);
            sloganLayout.setVisibility(View.GONE);
            title = "昵称";

            nickInput.setText(SafeStringUtil.getSafeString(nickName));
            nickInput.setSelection(SafeStringUtil.getSafeString(nickName).length());
        } else {//签名模式
            maxLength = 30;
            nickLayout.setVisibility(View.GONE);
            sloganLayout.setVisibility(View.VISIBLE);
            title = "签名";
        }
        // The hint is set on edtSlogan in both modes, using the mode's title.
        edtSlogan.setHint("请输入" + title);
        setupToolbar(toolbar, title);

        // edtSlogan is filled in both modes, even when its layout is hidden.
        edtSlogan.setText(SafeStringUtil.getSafeString(nickName));
        edtSlogan.setSelection(SafeStringUtil.getSafeString(nickName).length());

        // Remaining characters equal the limit minus the prefilled length, so signature mode with
        // a 12-character value shows 30 - 12 = 18.
        int length = maxLength - SafeStringUtil.getSafeString(nickName).length();
        tvNumber.setText("还能输入" + length + "个字");
        /*限制字符长度*/
        edtSlogan.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        // The nickname field gets the same limit, so in nickname mode both inputs stop at 10
        // characters.
        nickInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});

        // The watcher is attached only to edtSlogan, not to nickInput.
        edtSlogan.addTextChangedListener(new SloganTextWatcher(this));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confrim, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The menu item and the btn_save button share the same saveClick path.
        if (item.getItemId() == R.id.menu_save) {
            saveClick();
        }
        // Returns true for every item, so each one counts as handled.
        return true;
    }

    @OnClick(R.id.btn_save)
    public void saveClick() {
        // Both fields are read and trimmed, but only the one for the current mode is used. Input
        // made only of spaces becomes empty and is rejected.
        String slogan = edtSlogan.getText().toString().trim();
        String nickName = nickInput.getText().toString().trim();

        if (isNickNameMode) {
            if (ValidationUtils.isAvailable(nickName)) {
                updateNickName(nickName);
            } else {
                ToastUtil.showWarningToast("昵称不能为空");
            }
        } else {
            if (ValidationUtils.isAvailable(slogan)) {
                updateSlogan(slogan);
            } else {
                ToastUtil.showWarningToast("签名不能为空");
            }
        }
    }
}
