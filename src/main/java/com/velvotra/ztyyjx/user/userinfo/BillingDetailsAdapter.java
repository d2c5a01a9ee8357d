/*
 * Renders one billing record per row: its remark, its creation time as a date string, and a signed
 * amount. The amount's text view is marked selected for income.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.CheckMoneyBean;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztyyjx.R;

import java.util.Date;

class BillingDetailsAdapter extends BaseRecyclerAdapter<CheckMoneyBean.ListBean> {
    final BillingDetailsListActivity activity;
    final CheckMoneyBean bean;

    BillingDetailsAdapter(BillingDetailsListActivity activity, Activity context, int layoutItemId, CheckMoneyBean bean) {
        super(context, layoutItemId);
        this.activity = activity;
        this.bean = bean;
    }


    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Rows are read by position from the list held by the bean given to the constructor.
        CheckMoneyBean.ListBean listbean = bean.list.get(position);
        holder.setText(R.id.tv_content, listbean.remark);
        // createTime is treated by java.util.Date as milliseconds since the epoch.
        holder.setText(R.id.tv_time, DateUtils.date2str(new Date(listbean.createTime)));
        // incomeType 0 gives a plus sign and any other value a minus. For example, income 50 with
        // type 0 shows +￥50 and selects the view, so a selected-state style can color it.
        String amount = (listbean.incomeType == 0 ? "+￥" : "-￥") + listbean.income;
        TextView textView = (TextView) holder.getView(R.id.tv_price);
        textView.setSelected(listbean.incomeType == 0);
        holder.setText(R.id.tv_price, amount);
    }
}
