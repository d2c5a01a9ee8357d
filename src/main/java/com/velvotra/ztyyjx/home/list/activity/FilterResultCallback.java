/*
 * A callback with one method, through which a chosen FilterResultBean is handed back to its
 * caller.
 */
package com.velvotra.ztyyjx.home.list.activity;

import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;

/**
 * 筛选结果回调
 */
public interface FilterResultCallback {
    void onClick(FilterResultBean result);
}
