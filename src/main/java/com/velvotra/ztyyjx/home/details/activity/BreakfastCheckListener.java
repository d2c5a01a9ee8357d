/*
 * Shows the room's total price in the room detail activity when the breakfast switch changes.
 * Checked shows the first price entry plus the breakfast amount; unchecked shows the first price
 * string as is.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.widget.CompoundButton;

import com.velvotra.ztlib.bean.ResourcesDetail;

import java.util.List;

class BreakfastCheckListener implements CompoundButton.OnCheckedChangeListener {
    final RoomDetailActivity activity;

    BreakfastCheckListener(RoomDetailActivity roomDetailActivity) {
        this.activity = roomDetailActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Null price strings parse as "0". For example, a price of "300" with a breakfast amount
        // of "30" becomes 330.0, shown as "总额¥330.0".
        if (isChecked) {
            List<ResourcesDetail.HotelRooms.Prices> prices = this.activity.hotelRoom.getPrices();
            float breakfastPrice = 0.0f;
            float roomPrice;
            // When the price list is missing or empty, the room price stays 0 and the breakfast
            // amount is not read, so the total shown is 0.0.
            if (prices != null && this.activity.hotelRoom.getPrices().size() > 0) {
                roomPrice = Float.valueOf(this.activity.hotelRoom.getPrices().get(0).getPrice() != null ? this.activity.hotelRoom.getPrices().get(0).getPrice() : "0");
                breakfastPrice = Float.valueOf(this.activity.hotelRoom.getBreakfastnonPrice() != null ? this.activity.hotelRoom.getBreakfastnonPrice() : "0");
            } else {
                roomPrice = 0.0f;
            }
            Float total = roomPrice + breakfastPrice;
            this.activity.homeDetailHotelRoomDetailTotalPrice.setText("总额¥" + total);
        } else if (this.activity.hotelRoom.getPrices() != null && this.activity.hotelRoom.getPrices().size() > 0) {
            this.activity.homeDetailHotelRoomDetailTotalPrice.setText("总额¥"
                    + this.activity.hotelRoom.getPrices().get(0).getPrice());
        }
    }
}
