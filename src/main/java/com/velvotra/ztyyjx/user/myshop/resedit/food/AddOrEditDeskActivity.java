/*
 * Screen that creates a desk number for the current shop's food entry, renames one, or deletes
 * one. The intent extras pick the mode: a non-empty "title" fills the field and switches the
 * toolbar to edit wording, and a "tabId" enables the delete menu. Save and delete each show a
 * loading dialog and pass the request result to DeskSaveObserver or DeskDeleteObserver. The shop
 * id and food id come from static fields on StoreManagementActivity and FoodTabActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;

public class AddOrEditDeskActivity extends BaseCompatActivity {
    @BindView(R.id.edt_desk_name)
    ClearEditTextView edtDeskName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private String title;
    private String tabId;
    /**
     * Holds only the delete confirmation, so that onDestroy can dismiss it; the exit confirmation
     * is not kept here.
     */
    private ConfirmFragmentDialog confirmDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_desk_add_or_edit;
    }

    private void deleteDesk() {
        DialogUtils.showDialogForLoading(getActivity(), "正在删除...");
        RequestHelper.getObservable(HttpApiFactory.api().deleteDeskInfo(StoreManagementActivity.shopId, tabId), this)
                .subscribe(new DeskDeleteObserver(this));
    }

    private void saveDesk() {
        DialogUtils.showDialogForLoading(this, "提交中...");
        // When a new desk is added tabId is null, and it is passed through
        // SafeStringUtil.getSafeString before sending. The trimmed name matches the value that
        // saveClick checked.
        RequestHelper.getObservable(HttpApiFactory.api().createOrEditDesk(edtDeskName.getText().toString().trim(), SafeStringUtil.getSafeString(tabId), FoodTabActivity.foodInfo.id + "", StoreManagementActivity.shopId), this)
                .subscribe(new DeskSaveObserver(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        tabId = getIntent().getStringExtra("tabId");
        String title1 = "添加桌号";
        // Edit wording depends on the title extra, not on tabId.
        if (ValidationUtils.isAvailable(title)) {
            edtDeskName.setText(title);
            // Puts the cursor after the prefilled name.
            edtDeskName.setSelection(title.length());
            title1 = "修改桌号";
        }
        setupToolbar(toolbar,title1);
    }

    @Override
    public void onBackPressedSupport() {
        // Always asks for confirmation on back, even if nothing was typed; finish runs only when
        // the user confirms.
        ConfirmFragmentDialog.newInstance("正在编辑,是否退出?", () -> finish())
                .show(getSupportFragmentManager(), "exit");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning false shows no menu, so a new desk has no delete action.
        if (ValidationUtils.isAvailable(tabId)) {
            getMenuInflater().inflate(R.menu.user_food_menu_delete, menu);
            return true;
        } else {
            return false;
        }
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        // A name made only of spaces trims to empty and is rejected.
        if (ValidationUtils.isAvailable(edtDeskName.getText().toString().trim())) {
            saveDesk();
        } else {
            ToastUtil.showWarningToast("请输入桌号名称");
        }
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog != null) {
            // dismissAllowingStateLoss avoids the exception that a plain dismiss throws after the
            // fragment state has been saved.
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            confirmDialog = ConfirmFragmentDialog.newInstance("是否删除该桌号？", () -> deleteDesk());
            confirmDialog.show(getSupportFragmentManager(), "delete");
        }
        // Returns true for every item, so no item reaches the superclass handler.
        return true;
    }
}
