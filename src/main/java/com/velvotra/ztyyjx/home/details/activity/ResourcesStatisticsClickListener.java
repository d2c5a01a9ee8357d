/*
 * Sends a favourite toggle for the current resource. The collect id comes from the statistics
 * object captured at construction, and the type and id are read from the activity at click time.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.view.View;

import com.velvotra.ztlib.bean.ResourcesDetail;

/**
 * 资源详情-收藏
 */
class ResourcesStatisticsClickListener implements View.OnClickListener {
    final ResourcesDetail.StatisticsVo statisticsVo;

    final ResourcesDetailActivity activity;

    ResourcesStatisticsClickListener(ResourcesDetailActivity activity, ResourcesDetail.StatisticsVo statisticsVo) {
        this.activity = activity;
        this.statisticsVo = statisticsVo;
    }

    @Override
    public void onClick(View v) {
        activity.collectResource(statisticsVo.getCollectId(), activity.resType, activity.resId);
    }
}
