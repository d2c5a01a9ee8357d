/*
 * Receives the filter page's result and stores it on the activity. When both dates are present, it
 * copies them, updates the stay-time text and reloads the detail.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

/**
 * 资源详情-筛选页面返回数据
 */
class ResourcesFilterResultListener implements FilterResultCallback {
    final ResourcesDetailActivity activity;

    ResourcesFilterResultListener(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(FilterResultBean resultBean) {
        activity.filterResult = resultBean;
        // If either date is null, the stored result still changes, but the dates, the text and the
        // loaded data stay as before.
        if (resultBean.startDate != null && resultBean.endDate != null) {
            activity.startDate = resultBean.startDate;
            activity.endDate = resultBean.endDate;
            activity.stayTimeText.setText("入住时间：" + activity.startDate + "  离店时间：" + activity.endDate);
            activity.loadDetailData();
        }
    }
}
