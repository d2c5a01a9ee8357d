/*
 * Binds withdrawal-record rows for WithdrawDepositRecordActivity from the bean given at
 * construction. Each row reads bean.list at its position and looks up the status name and colour
 * in the activity's statusNames and statusColors by item.status. Tapping a row opens
 * WithdrawDepositDetailActivity for that record.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.WithdrawDepositRecordBean;
import com.velvotra.ztyyjx.R;

class WithdrawRecordAdapter extends BaseRecyclerAdapter<WithdrawDepositRecordBean.ListBean> {
  final WithdrawDepositRecordActivity recordActivity;

  final WithdrawDepositRecordBean bean;

  WithdrawRecordAdapter(
    WithdrawDepositRecordActivity recordActivity, Activity context, int layoutItemId,
    WithdrawDepositRecordBean bean) {
    super(context, layoutItemId);
    this.recordActivity = recordActivity;
    this.bean = bean;
  }

  @Override
  public void bindViewHold(final BaseRecyclerViewHolder holder, int position) {
    final WithdrawDepositRecordBean.ListBean item = bean.list.get(position);
    holder.setText(R.id.tv_state, recordActivity.statusNames.get(item.status));
    holder.setTextColor(R.id.tv_state, recordActivity.statusColors.get(item.status));
    // Bank name followed by the last four digits of the card
    holder.setText(R.id.tv_number, item.bankName + "  "
      + "尾号"
      + item.bankCard.substring(item.bankCard.length() - 4, item.bankCard.length()));
    holder.setText(R.id.tv_time, item.createTime);
    // Income is appended after a yuan sign as it stands; for example, 100.00 is shown as ￥100.00.
    holder.setText(R.id.tv_money, "￥" + item.income);

    // The record id travels under the key "id" in the Bundle that the detail screen receives.
    holder.itemView.setOnClickListener(v -> {
      Bundle bundle = new Bundle();
      bundle.putString("id", item.id);
      recordActivity.startActivity(WithdrawDepositDetailActivity.class, bundle);
    });
  }
}
