package com.velvotra.ztyyjx.user.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

/**
 * Binds the withdraw screen's views; the three bank views go to bankClick.
 */
public class WithdrawDepositActivity_ViewBinding implements Unbinder {
  private WithdrawDepositActivity target;

  private View hasCardView;

  private View noCardView;

  private View bankMoreView;

  private View submitView;

  private View recordView;

  @UiThread
  public WithdrawDepositActivity_ViewBinding(WithdrawDepositActivity target) {
    // The activity's decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawDepositActivity_ViewBinding(final WithdrawDepositActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view is missing or has another type, and the quoted text names the
    // field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // ll_has_card, tv_no_card and img_bank_more each get their own listener class, and all three
    // call bankClick.
    view = Utils.findRequiredView(source, R.id.ll_has_card, "field 'llHasCard' and method 'bankClick'");
    target.llHasCard = Utils.castView(view, R.id.ll_has_card, "field 'llHasCard'", LinearLayout.class);
    hasCardView = view;
    view.setOnClickListener(new WithdrawBankViewClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_no_card, "field 'tvNoCard' and method 'bankClick'");
    target.tvNoCard = Utils.castView(view, R.id.tv_no_card, "field 'tvNoCard'", TextView.class);
    noCardView = view;
    view.setOnClickListener(new WithdrawBankTextClickListener(this, target));
    target.imgBank = Utils.findRequiredViewAsType(source, R.id.img_bank, "field 'imgBank'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // img_bank_more has no field. Only the view is kept, so its listener can be cleared in unbind.
    view = Utils.findRequiredView(source, R.id.img_bank_more, "method 'bankClick'");
    bankMoreView = view;
    view.setOnClickListener(new WithdrawBankClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitClick'");
    submitView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'recordClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawDepositActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.llHasCard = null;
    target.tvNoCard = null;
    target.imgBank = null;
    target.tvBankName = null;
    target.tvBankNumber = null;
    target.tvBalance = null;
    target.edtMoney = null;

    // Listeners are removed so the views no longer hold this binding or the activity.
    hasCardView.setOnClickListener(null);
    hasCardView = null;
    noCardView.setOnClickListener(null);
    noCardView = null;
    bankMoreView.setOnClickListener(null);
    bankMoreView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    recordView.setOnClickListener(null);
    recordView = null;
  }
}
