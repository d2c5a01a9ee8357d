/*
 * Binds each order detail entry to a list row showing its product name, price and quantity, using
 * the row layout passed to super in the constructor.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztyyjx.R;

import java.util.List;

public class HexiaoDetailListAdapter extends BaseQuickAdapter<ResourcesOrder.DetailList, BaseViewHolder> {
    public HexiaoDetailListAdapter(Activity mContext, @Nullable List<ResourcesOrder.DetailList> data) {
        super(R.layout.hexiao_detail_item, data);
        // Stores the activity in the context field inherited from BaseQuickAdapter.
        this.mContext = mContext;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, ResourcesOrder.DetailList item) {
        TextView titleView= helper.getView(R.id.title);
        TextView priceView = helper.getView(R.id.price);
        TextView numView = helper.getView(R.id.num);
        titleView.setText(item.getProductName());
        // Price and quantity are joined into strings with a currency sign and an x prefix, so
        // quantity 3 shows as x3.
        priceView.setText("¥" + item.getPrice());
        numView.setText("x" + item.getQuantity());
    }
}
