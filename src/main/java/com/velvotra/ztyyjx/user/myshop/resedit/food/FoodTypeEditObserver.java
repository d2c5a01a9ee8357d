/*
 * Reloads the category list on FoodTypeEditActivity after a category add or delete succeeds, while
 * API errors and the disposable are ignored here.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.velvotra.ztlib.net.exception.ApiException;

import app.net.BaseObserver;

import io.reactivex.disposables.Disposable;

/**
 * 菜品类别添加或删除后
 * 刷新
 */
class FoodTypeEditObserver  extends BaseObserver {

    final FoodTypeEditActivity activity;
    FoodTypeEditObserver(FoodTypeEditActivity activity) {
        this.activity=activity;
    }

    @Override
    protected void onDisposable(Disposable disposable) {

    }

    @Override
    protected void onApiError(ApiException ex) {

    }

    @Override
    protected void onResult(Object obj) {
        activity.loadFoodCategories();
    }
}
