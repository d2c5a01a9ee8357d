package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.widgets.ClearEditTextView;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.DecimalInputFilter;

import app.net.RequestHelper;

/**
 * Screen for entering the daily price of the resource held in TransTabActivity.transInfo. initView
 * prefills the field from originalPrice only while priceSet is false, and limits typing through
 * DecimalInputFilter. Save validates the field, shows a loading dialog and sends the id and the
 * trimmed price; TransPriceCallback handles the reply. The activity listens on RxBus between
 * onCreate and onDestroy and finishes on event code 10007.
 */
public class TransPriceActivity extends BaseCompatActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edt_price)
    ClearEditTextView edtPrice;
    /**
     * Read from the "first" intent extra. When it is true, the save button is labelled as the next
     * step toward rule settings instead of plain save.
     */
    boolean isFirst = false;


    /**
     * Only checks that the trimmed text passes ValidationUtils.isAvailable. On failure it shows a
     * warning toast and returns false, so saveClick sends nothing.
     */
    private boolean isPriceValid() {
        boolean res = true;
        if (!ValidationUtils.isAvailable(edtPrice.getText().toString().trim())) {
            ToastUtil.showWarningToast("请输入日租价格");
            res = false;
        }
        return res;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        isFirst = getIntent().getBooleanExtra("first", false);
        setupToolbar(toolbar, "价格信息");
        SafeStringUtil.setStrToRed(tvPrice, "*");
        tvSave.setText(isFirst ? "下一步，设置规则信息" : "保存");

        if (!TransTabActivity.priceSet) {
            // Concatenating with "" turns originalPrice into text, and the cursor is then moved to
            // the end of it.
            edtPrice.setText(TransTabActivity.transInfo.originalPrice + "");
            edtPrice.setSelection(edtPrice.getText().toString().length());
        }
        edtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
    }

    private ConfirmFragmentDialog confirmDialog;

    @Override
    public void onBackPressedSupport() {
        // The dialog reference is kept so onDestroy can dismiss it if the activity is torn down
        // while the dialog is still showing.
        confirmDialog = ConfirmFragmentDialog.newInstance("正在编辑,是否退出？", () -> finish());
        confirmDialog.show(getSupportFragmentManager(), "exit");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RxBus.get().register(this);
    }

    @OnClick(R.id.tv_save)
    public void saveClick() {
        if (isPriceValid()) {
            DialogUtils.showDialogForLoading(getActivity(), "提交中...");
            RequestHelper.getObservable(HttpApiFactory.api().saveTransEditPrice(
                    TransTabActivity.transInfo.id + "",
                    edtPrice.getText().toString().trim()
            ), this).subscribe(new TransPriceCallback(this));
        }
    }

    @Subscribe(code = 10007)
    public void completeTrans() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_trans_price;
    }

    @Override
    protected void onDestroy() {
        if (confirmDialog != null) {
            confirmDialog.dismissAllowingStateLoss();
            confirmDialog = null;
        }
        RxBus.get().unRegister(this);
        super.onDestroy();
    }
}
