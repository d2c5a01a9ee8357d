/*
 * Applies a price filter result to the hotel search screen and stores it as the activity's filter
 * result. It shows the low price, and shows the high price or 不限 when ValidationUtils.isAvailable
 * rejects the high price.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

/**
 * 筛选回调，主要是价格
 */

class PriceFilterListener implements FilterResultCallback {

    final HotelSearchActivity activity;

    PriceFilterListener(HotelSearchActivity activity) {this.activity = activity;}

    @Override
    public void onClick(FilterResultBean result) {
        activity.filterResult = result;
        activity.tvLowPrice.setText("￥" + result.lowPrice);
        if (ValidationUtils.isAvailable(result.highPrice)) {
            activity.tvHighPrice.setText("￥" + result.highPrice);
        } else {
            activity.tvHighPrice.setText("不限");
        }
    }

}
