/*
 * Shopping cart actions for the resource detail screen. Ordering needs a logged-in user and a
 * selection that passes isAvailable; listing opens a dialog of the selected foods.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.velvotra.ztlib.user.UserLoginActivity;
import com.velvotra.ztlib.utils.LoginStore;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;
import com.velvotra.ztyyjx.home.details.ordering.CarListDialog;
import com.velvotra.ztyyjx.home.details.vidget.ShopCarView;

import java.util.ArrayList;

class ShopCarActionListener implements ShopCarView.OrderListener {
  final ResourcesDetailActivity activity;

  ShopCarActionListener(ResourcesDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doOrder() {
    // A null user info counts as logged out and sends the user to the login screen instead of
    // ordering.
    if (LoginStore.getUserInfo() != null) {
      //已经登录
      final ArrayList<FoodBean> data = activity.foodListContainer.getSelectedFoodList();
      // When the selection fails isAvailable, the order tap does nothing.
      if (ValidationUtils.isAvailable(data)) {
        //跳转下单页面
        ConfirmOrderActivity.start(activity.getActivity(), activity.resourcesDetail,
            activity.shopCarView.getAmount(), data, activity.scanFood);
      }
    } else {
      //跳转到登录
      UserLoginActivity.start(activity.getActivity(), 1000);
    }
  }

  @Override
  public void showList() {
    final ArrayList<FoodBean> data = activity.foodListContainer.getSelectedFoodList();
    if (ValidationUtils.isAvailable(data)) {
      // The dialog is shown through the activity's support fragment manager under the tag list;
      // nothing opens when the selection fails isAvailable.
      CarListDialog.newInstance(data).show(activity.getSupportFragmentManager(), "list");
    }
  }
}
