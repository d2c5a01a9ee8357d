/*
 * Sends one share record (resource id, resource type and share way) through the shared API
 * factory. The request goes through RequestHelper with the calling activity, and NoOpCallback is
 * the subscriber, so the caller gets nothing back.
 */
package com.velvotra.ztlib.utils;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.helper.HttpApiFactory;

import app.net.RequestHelper;

/**
 * 分享成功后上传分享记录, 结果不处理
 */
public class ShareRecordUtil {

    @SuppressWarnings("unchecked")
    public static void shareAdd(BaseCompatActivity activity, String resourceId, String resourceType, String shareWay) {
        RequestHelper.getObservable(HttpApiFactory.api().addShareRecord(resourceId, resourceType, shareWay), activity)
                .subscribe(new NoOpCallback());
    }
}
