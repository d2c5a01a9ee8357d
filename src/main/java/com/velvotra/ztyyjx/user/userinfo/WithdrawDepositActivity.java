package com.velvotra.ztyyjx.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.BindBankBean;
import com.velvotra.ztlib.bean.bank;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.userinfo.dialog.BindBankListDialog;

import app.net.RequestHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

/*
 *提现
 */

public class WithdrawDepositActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_has_card)
    LinearLayout llHasCard;
    @BindView(R.id.tv_no_card)
    TextView tvNoCard;
    @BindView(R.id.img_bank)
    ImageView imgBank;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_number)
    TextView tvBankNumber;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.edt_money)
    EditText edtMoney;

    /**
     * 已绑定的银行卡, 第一张为默认提现卡
     */
    ArrayList<BindBankBean> bindBankList;
    /**
     * 提现申请: bankId/phone 来自所选银行卡, income 为输入的金额
     */
    bank withdrawBank = new bank();
    /**
     * 可提现余额, 由钱包页以"money"传入
     */
    private String money;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_withdraw_deposit;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "提现");
        // The balance arrives as text. If it is missing, checkAmount treats it as zero, so every
        // amount is rejected.
        money = getIntent().getStringExtra("money");
        tvBalance.setText("可提现余额 ￥" + money);
        loadBindBankList();
    }

    private void loadBindBankList() {
        DialogUtils.showDialogForLoading(getActivity(), "加载中...");
        // This also runs after a new card is added, so the loaded list replaces the previous one
        // each time.
        RequestHelper.getObservable(HttpApiFactory.api().getBindBankList(), this).subscribe(new WithdrawBankListCallback(this));
    }

    /**
     * 有卡时选择银行卡(或在弹窗中添加新卡), 无卡时直接添加
     */
    @OnClick({R.id.ll_has_card, R.id.tv_no_card, R.id.img_bank_more})
    public void bankClick(View view) {
        if (ValidationUtils.isAvailable(bindBankList)) {
            BindBankListDialog.newInstance(bindBankList, this::showBank).show(getSupportFragmentManager(), "bindBankList");
        } else {
            // Request code 10013 must match the one checked in onActivityResult.
            startActivityForResult(AddNewBankCardActivity.class, null, 10013);
        }
    }

    // 只显示卡号后四位; id不大于0时bankId为null, 即没有可用的卡
    void showBank(BindBankBean bean) {
        tvBankName.setText(bean.bankName);
        ImageLoadHelper.loadInto(this, bean.bankLogo, imgBank);
        // bankCard must have at least four characters, or substring throws; "6222020012345678"
        // shows as "尾号5678储蓄卡".
        tvBankNumber.setText("尾号" + bean.bankCard.substring(bean.bankCard.length() - 4) + "储蓄卡");
        // submitClick reads a null bankId as "no card chosen" and stops there.
        withdrawBank.bankId = bean.id > 0 ? bean.id + "" : null;
        withdrawBank.phone = bean.mobile;
    }

    @OnClick(R.id.btn_submit)
    public void submitClick() {
        String amount = edtMoney.getText().toString().trim();
        // The amount is checked before the card, so an amount warning always takes precedence.
        if (!checkAmount(amount, money)) {
            return;
        }
        if (withdrawBank.bankId == null) {
            ToastUtil.showWarningToast("请选择银行卡");
            return;
        }
        // income is set only after both checks pass, so a rejected tap leaves the request
        // unchanged.
        withdrawBank.income = amount;
        RequestHelper.getObservable(HttpApiFactory.api().withdrawDeposite(withdrawBank), this).subscribe(new WithdrawSubmitCallback(this));
    }

    /**
     * 金额须大于0、最多两位小数且不超过可提现余额
     */
    static boolean checkAmount(String amount, String balance) {
        BigDecimal value;
        try {
            // Empty or non-numeric input such as "" or "abc" throws and is reported as a missing
            // amount.
            value = new BigDecimal(amount);
        } catch (NumberFormatException e) {
            ToastUtil.showWarningToast("请输入提现金额");
            return false;
        }
        // Both "0" and "0.00" are rejected by signum. "1.005" has scale 3 and is rejected, while
        // "1.50" has scale 2 and passes.
        if (value.signum() <= 0 || value.scale() > 2) {
            ToastUtil.showWarningToast("提现金额格式不正确");
            return false;
        }
        BigDecimal max;
        try {
            // A null balance throws NullPointerException and unparsable text throws
            // NumberFormatException. Both are caught as RuntimeException, which sets the limit to
            // zero.
            max = new BigDecimal(balance);
        } catch (RuntimeException e) {
            max = BigDecimal.ZERO;
        }
        // compareTo ignores scale, so "10.00" against a balance of "10" is allowed.
        if (value.compareTo(max) > 0) {
            ToastUtil.showWarningToast("提现金额不能大于可提现余额");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_record)
    public void recordClick() {
        startActivity(WithdrawDepositRecordActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 添加新卡后重新加载银行卡
        if (resultCode == RESULT_OK && requestCode == 10013) {
            loadBindBankList();
        }
    }
}
