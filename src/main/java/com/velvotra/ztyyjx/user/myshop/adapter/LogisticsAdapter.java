/*
 * Fills each row of a logistics tracking list with the entry's time and its description text.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.Logistics;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class LogisticsAdapter extends BaseQuickAdapter<Logistics, BaseViewHolder> {
    public LogisticsAdapter(Activity mContext, @Nullable ArrayList<Logistics> data) {
        super(R.layout.user_store_logistics_item, data);
        this.mContext = mContext;
    }

    /**
     * TargetApi only quiets lint. The method body runs unchanged on any API level.
     */
    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, Logistics item) {
        TextView time= helper.getView(R.id.time);
        TextView address = helper.getView(R.id.address);
        // Each space in the time string becomes a line break, so a date-space-time value shows on
        // two lines.
        time.setText(item.getFtime().replace(" ","\n"));
        address.setText(item.getContext());
    }
}
