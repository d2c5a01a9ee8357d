/*
 * Fills the food ordering list from the server reply, then restores the selection saved for this
 * resource. The saved selection is read from preferences as JSON and its counts are copied onto
 * matching foods by id. Only after that does it attach the activity as the add handler and rebuild
 * the cart, so the cart starts from the restored counts.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.bean.ResourceFoodItem;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.net.exception.ApiException;
import com.velvotra.ztlib.utils.JsonUtil;
import com.velvotra.ztlib.utils.PrefsUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;

import java.util.ArrayList;

import app.net.BaseObserver;
import io.reactivex.disposables.Disposable;

/**
 * 菜品列表：填充点餐列表，并恢复上次离开时保存的已选菜品
 */
class ResourceFoodObserver extends BaseObserver<ArrayList<ResourceFoodItem>> {
    final ResourcesDetailActivity activity;

    ResourceFoodObserver(ResourcesDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onResult(ArrayList<ResourceFoodItem> list) {
        // A null reply leaves the list, the saved selection and the cart untouched.
        if (list == null) {
            return;
        }
        activity.foodListContainer.setContent(list);
        // The key is the resource id plus SELECT_FOOD_SUFFIX, and the empty default means nothing
        // was saved.
        String saved = (String) PrefsUtil.getParam(GlobalApplication.getContext(),
                activity.resId + ResourcesDetailActivity.SELECT_FOOD_SUFFIX, "");
        if (ValidationUtils.isAvailable(saved)) {
            // Foods are matched by id: saved entries no longer on the list are ignored, and with
            // duplicate saved ids the last match sets the count.
            ArrayList<FoodBean> selected = JsonUtil.deserialize(saved, new FoodListTypeToken(this).getType());
            for (FoodBean food : activity.foodListContainer.getFoodBeanList()) {
                for (FoodBean s : selected) {
                    if (s.getId() == food.getId()) {
                        food.setSelectCount(s.getSelectCount());
                    }
                }
            }
        }
        // Attached after the counts are restored, and the cart is rebuilt from them.
        activity.foodListContainer.setAddClick(activity);
        activity.refreshCartFromSelection();
    }

    /**
     * Errors are ignored, so the list stays as it was.
     */
    @Override
    protected void onApiError(ApiException e) {
    }

    @Override
    protected void onDisposable(Disposable d) {
    }
}
