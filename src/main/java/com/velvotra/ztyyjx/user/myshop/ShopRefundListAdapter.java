/*
 * Binds one refund row for each position. Each row shows the refund number, the status text and
 * its colour, the cover image and the product name. Tapping a row opens the refund detail screen.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ShopRefundBean;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;

class ShopRefundListAdapter extends BaseRecyclerAdapter<ShopRefundBean.ListBean> {
    final ShopRefundListActivity activity21;
    final ShopRefundBean bean;

    ShopRefundListAdapter(ShopRefundListActivity activity21, Activity context, int layoutId, ShopRefundBean bean) {
        super(context, layoutId);
        this.activity21 = activity21;
        this.bean = bean;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Rows are read from bean.list at the same position, so that list must hold an entry for
        // every position the adapter binds.
        final ShopRefundBean.ListBean item = bean.list.get(position);

        holder.setText(R.id.tv_number, "\u9000\u6b3e\u7f16\u53f7\uff1a" + item.tradeNo);
        // The status label comes from a map chosen by refund type and logistics status, keyed by
        // refundStatus as text: status 2 looks up key "2".
        holder.setText(R.id.tv_state, (String) SafeStringUtil.getRefundMap(item.refundType, item.logisticsStatus).get(item.refundStatus + ""));
        // Status 1, or status 2 with logisticsStatus 2, gets color_D36C2F; status 2 with
        // logisticsStatus 1 falls through to color_666666.
        if (item.refundStatus == 1 || (item.refundStatus == 2 && item.logisticsStatus == 2)) {
            holder.setTextColor(R.id.tv_state, ResourceUtils.getColor(R.color.color_D36C2F));
        } else {
            holder.setTextColor(R.id.tv_state, ResourceUtils.getColor(R.color.color_666666));
        }

        holder.setImageUrl(R.id.img_cover, item.productCover);
        holder.setText(R.id.tv_title, item.productName);
        holder.itemView.setOnClickListener(view -> {
            // Only a positive id opens the detail screen, passed as the string extra refundId; an
            // id of zero or below shows a warning toast instead.
            if (item.id > 0) {
                Bundle bundle = new Bundle();
                bundle.putString("refundId", item.id + "");
                activity21.startActivity(ShopRefundDetailActivity.class, bundle);
            } else {
                ToastUtil.showWarningToast("\u8be5\u9000\u6b3e\u4fe1\u606f\u4e0d\u5b58\u5728");
            }

        });
    }
}
