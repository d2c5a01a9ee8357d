/*
 * Wallet screen: initView sets up the toolbar and starts two requests, one for the balance and one
 * for recent income. Their observers fill the bound text views. Tapping get-cash opens the
 * withdrawal screen, passing along the shown total, under request code 1009. A RESULT_OK return
 * for that code queries the balance again, so the total reflects the withdrawal.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztyyjx.R;

import app.net.RequestHelper;

public class MyWalletActivity extends BaseSwipeBackActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_today_income)
    TextView tvTodayIncome;
    @BindView(R.id.tv_7day_income)
    TextView tv7DayIncome;
    @BindView(R.id.tv_30day_income)
    TextView tv30DayIncome;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_my_wallet;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "我的钱包");
        loadTotalMoney();
        loadNearlyIncome();
    }

    private void loadTotalMoney() {
        // Only the balance query shows a loading dialog, and the income query below runs alongside
        // it without one.
        DialogUtils.showDialogForLoading(getActivity(), "查询中...");
        RequestHelper.getObservable(HttpApiFactory.api().checkBalance(),this).subscribe(new WalletTotalMoneyObserver(this));
    }
    private void loadNearlyIncome(){
        RequestHelper.getObservable(HttpApiFactory.api().getNearlyIncome(),this).subscribe(new WalletIncomeObserver(this));
    }

    @OnClick(R.id.ll_get_cash)
    public void getCashClick() {
        Bundle bundle = new Bundle();
        // The "money" value is whatever tvTotalMoney shows at tap time, which may still be the
        // layout's text if the balance has not loaded.
        bundle.putString("money",tvTotalMoney.getText().toString());
        startActivityForResult(WithdrawDepositActivity.class,bundle,1009);
    }


    @OnClick(R.id.ll_income_detail)
    public void incomeDetailClick() {
        startActivity(BillingDetailsListActivity.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks must pass: a cancelled withdrawal or any other request code leaves the
        // balance as it is.
        if (resultCode == RESULT_OK){
            if (requestCode ==1009){
                loadTotalMoney();
            }
        }
    }
}
