/*
 * Handles taps inside rows of the food list: a tap on the child view with id food_main opens
 * FoodDetailDialog for that row's food, while plain row clicks do nothing.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;
import com.velvotra.ztyyjx.home.details.bean.FoodBean;

class FoodItemClickListener extends OnItemClickListener {
    final ListContainer container;

    FoodItemClickListener(ListContainer container) {
        this.container = container;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);

        if (view.getId() == R.id.food_main) {
            FoodBean data = (FoodBean) adapter.getData()
                    .get(position);
            // The container's context is cast to ResourcesDetailActivity to reach its fragment
            // manager, so this list must be hosted by that activity or the cast throws; the row
            // position is passed on with the food.
            FoodDetailDialog.newInstance(data, position)
                    .show(((ResourcesDetailActivity) container.context).getSupportFragmentManager(), "show");
        }
    }
}
