/*
 * Shows the details of one withdrawal. initView reads the "id" extra, shows a loading dialog and
 * subscribes a WithdrawDepositDetailCallback to the detail request. showDetail then fills the
 * bound text views from the returned record. Status text and color come from the static tables on
 * WithdrawDepositRecordActivity, so both screens show a status the same way.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.WithdrawDepositDetail;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

/*
 *提现详情
 */

public class WithdrawDepositDetailActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.tv_bank_card)
    TextView tvBankCard;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_withdraw_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "提现详情");
        // The id goes straight into the request, so the caller must put it in the intent under the
        // key "id".
        String id = getIntent().getStringExtra("id");
        DialogUtils.showDialogForLoading(getActivity(), "查询中...");
        RequestHelper.getObservable(HttpApiFactory.api().getWithdrawDepositiDetail(id), this)
                .subscribe(new WithdrawDepositDetailCallback(this));
    }

    /**
     * detail.status is used as a key in both status tables. A code missing from them gives null
     * text, and color 0, which is what SparseIntArray.get returns for a missing key.
     */
    void showDetail(WithdrawDepositDetail detail) {
        tvState.setText(WithdrawDepositRecordActivity.statusNames.get(detail.status));
        tvState.setTextColor(WithdrawDepositRecordActivity.statusColors.get(detail.status));
        // Always two decimals: an income of 12.5 shows as "￥12.50".
        tvMoney.setText("￥" + String.format("%.2f", detail.income));
        tvBankName.setText(detail.bankName);
        tvBankCard.setText(detail.bankCard);
        tvBankAccount.setText(detail.bankAccount);
        tvTime.setText(detail.createTime);
        tvRemark.setText(SafeStringUtil.getSafeString(detail.remark));
    }
}
