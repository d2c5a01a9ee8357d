/*
 * Renders one row per dated room price: the date, the weekday derived from it, the price and two
 * count columns, on alternating background colours. Tapping a row hands the RoomPrice and this
 * adapter to a settings listener.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesMgrHotelRoomPrice;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;

import java.util.ArrayList;

public class RoomPriceAdapter extends BaseQuickAdapter<ResourcesMgrHotelRoomPrice.RoomPrice, BaseViewHolder> {

    Activity mContext;

    private ArrayList<ResourcesMgrHotelRoomPrice.RoomPrice> prices;

    public RoomPriceAdapter(Activity context, @Nullable ArrayList<ResourcesMgrHotelRoomPrice.RoomPrice> data) {
        super(R.layout.user_store_resedit_hotel_room_price_item, data);
        mContext = context;
        prices = data;
    }

    /**
     * Context.getColor(int) needs API 23, which is why convert carries this annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void convert(BaseViewHolder helper, ResourcesMgrHotelRoomPrice.RoomPrice item) {
        LinearLayout listItem = (LinearLayout) helper.getView(R.id.list_item);
        TextView timeView = (TextView) helper.getView(R.id.time);
        TextView weekView = (TextView) helper.getView(R.id.week);
        TextView priceView = (TextView) helper.getView(R.id.price);
        TextView stackNumView = (TextView) helper.getView(R.id.stack_num);
        TextView surplusNumView = (TextView) helper.getView(R.id.surplus_num);


        timeView.setText(item.getOnDate());
        // The weekday label is the prefix plus whatever AppUtils.getWeek returns for the same date
        // string shown in the time column.
        weekView.setText("星期" + AppUtils.getWeek(item.getOnDate()));
        priceView.setText(item.getPrice());
        // Concatenating with an empty string turns the int into a String. Passed as a bare int,
        // setText would read it as a resource id.
        stackNumView.setText(item.getSum() + "");
        surplusNumView.setText(item.getSum() + "");

        // Even layout positions (0, 2, 4…) get the tinted background and odd ones get white, which
        // gives a striped table.
        if (helper.getLayoutPosition() % 2 == 0) {
            listItem.setBackgroundColor(mContext.getColor(R.color.color_price_list_bg));
        } else {
            listItem.setBackgroundColor(mContext.getColor(R.color.white));
        }
        helper.getView(R.id.root_view).setOnClickListener(new RoomPriceSettingClickListener(RoomPriceAdapter.this, item));
    }


}
