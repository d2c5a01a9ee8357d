/*
 * Applies a filter chosen on the preview detail screen back to its activity.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

class PreResourcesFilterResultListener implements FilterResultCallback {
    final PreResourcesDetailActivity activity;

    PreResourcesFilterResultListener(PreResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(FilterResultBean filterResultBean) {
        // The filter is stored even when a date is missing; only a full start/end pair updates the
        // stay dates, rewrites the stay-time label and reloads the detail.
        activity.filterResult = filterResultBean;
        if (filterResultBean.startDate != null && filterResultBean.endDate != null) {
            activity.checkInDate  = filterResultBean.startDate;
            activity.checkOutDate  = filterResultBean.endDate;
            activity.stayTimeView.setText("入住时间：" + activity.checkInDate + "  离店时间：" + activity.checkOutDate);
            activity.loadResourceDetail();
        }
    }
}
