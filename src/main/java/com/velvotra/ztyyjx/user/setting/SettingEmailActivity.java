/*
 * Lets the user edit an email address and send it to the server after its format is checked. The
 * starting value comes from the "email" intent extra, and pressing the confirm menu item validates
 * the text. A valid address is sent with updateEmailInfo, and the response goes to
 * EmailSaveSubscriber together with this activity and the address. finishWithEmail returns the
 * address to the caller under "email" with RESULT_OK.
 */
package com.velvotra.ztyyjx.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

/**
 * Function:添加电子邮件
 */
public class SettingEmailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edt_email)
    ClearEditTextView edtEmail;
    /**
     * Holds only the starting value from the intent. On confirm, the edited text is read fresh
     * from edtEmail.
     */
    private String email;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_setting_email;
    }

    /**
     * Shows a success toast, puts the new address under "email" and closes with RESULT_OK. It is
     * package-private, so classes in this package can call it.
     */
    final void finishWithEmail(String email) {
        ToastUtil.showOkToast("修改成功");
        Intent intent = new Intent();
        intent.putExtra("email", email);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void updateEmail(String email) {
        // The loading dialog opens before the request, and this method does not close it.
        DialogUtils.showDialogForLoading(getActivity(), "通信中...");
        RequestHelper.getObservable(HttpApiFactory.api().updateEmailInfo(email), this)
                .subscribe(new EmailSaveSubscriber(this, email));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "邮箱");
        email = getIntent().getStringExtra("email");
        // The field is prefilled only with a usable value. The cursor goes to the end, so a
        // 13-character address puts the caret at 13.
        if (ValidationUtils.isAvailable(email)) {
            edtEmail.setText(email);
            edtEmail.setSelection(email.length());
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.user_setting_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The text is read before the item id is checked and is not trimmed, so leading or
        // trailing spaces reach the format check.
        final String email = edtEmail.getText().toString();
        if (item.getItemId() == R.id.menu_sure) {//确认
            if (SafeStringUtil.isEmail(email)) {
                updateEmail(email);
            } else {
                ToastUtil.showWarningToast("邮箱格式不正确");
            }
        }
        // Returns true for every item, so each item counts as handled, not only menu_sure.
        return true;
    }
}
