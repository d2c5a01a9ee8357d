/*
 * On a pull-up load-more, advances the combo screen's page and requests it. It then disables
 * further load-more so a second request cannot start from another pull.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

class ComboLoadMoreListener extends RefreshListenerAdapter {
    final FoodComboListActivity activity;

    ComboLoadMoreListener(FoodComboListActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        activity.pageIndex++;
        activity.loadCombos();
        refreshLayout.setEnableLoadmore(false);

    }
}
