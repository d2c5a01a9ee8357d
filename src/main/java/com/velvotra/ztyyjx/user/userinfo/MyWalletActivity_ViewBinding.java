/*
 * Binds MyWalletActivity's views and click handlers. The constructor finds each required view by
 * id under the source view and assigns it to the activity's field. It then puts debounced
 * listeners on the get-cash and income-detail rows, keeping those two views so unbind can detach
 * them. unbind clears every field and listener it set and may run only once.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  private View getCashView;

  private View incomeDetailView;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // Butter Knife's Utils throws if a view is missing or of the wrong type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tv7DayIncome = Utils.findRequiredViewAsType(source, R.id.tv_7day_income, "field 'tv7DayIncome'", TextView.class);
    target.tv30DayIncome = Utils.findRequiredViewAsType(source, R.id.tv_30day_income, "field 'tv30DayIncome'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_get_cash, "method 'getCashClick'");
    getCashView = view;
    view.setOnClickListener(new CashClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_income_detail, "method 'incomeDetailClick'");
    incomeDetailView = view;
    view.setOnClickListener(new IncomeDetailClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing marks the bindings as cleared even if a later step fails.
    this.target = null;

    target.toolbar = null;
    target.tvTotalMoney = null;
    target.tvTodayIncome = null;
    target.tv7DayIncome = null;
    target.tv30DayIncome = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it alive.
    getCashView.setOnClickListener(null);
    getCashView = null;
    incomeDetailView.setOnClickListener(null);
    incomeDetailView = null;
  }
}
