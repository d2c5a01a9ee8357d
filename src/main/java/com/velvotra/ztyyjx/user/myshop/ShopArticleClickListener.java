/*
 * Opens ArticleListActivity for the current shop. It passes the shop id and the current seller's
 * id as strings under the Bundle keys "shopId" and "sellId".
 */
package com.velvotra.ztyyjx.user.myshop;

import android.os.Bundle;
import android.view.View;

import com.velvotra.ztyyjx.home.details.activity.ArticleListActivity;

class ShopArticleClickListener implements View.OnClickListener {
    final StoreManagementActivity activity;

    ShopArticleClickListener(StoreManagementActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // Nothing happens until a seller is set and the shop id is non-empty. Both are static
        // fields of StoreManagementActivity, so they reflect whatever was stored there last.
        if (StoreManagementActivity.currentSeller != null && !"".equals(StoreManagementActivity.shopId)) {
            Bundle bundle = new Bundle();
            bundle.putString("shopId", StoreManagementActivity.shopId);
            bundle.putString("sellId", String.valueOf(StoreManagementActivity.currentSeller.id));

            activity.startActivity(ArticleListActivity.class, bundle);
        }
    }
}
