/*
 * Binds the rows of a combo list, where each row shows a cover, name, sold count and price per
 * unit. Tapping a row opens the add/edit screen for that item, and the combo list screen expects a
 * result back.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.FoodComboBean;
import com.velvotra.ztyyjx.R;

class ComboListAdapter extends BaseRecyclerAdapter<FoodComboBean.ListBean> {
    final FoodComboBean combo;
    final FoodComboListActivity comboActivity;

    ComboListAdapter(FoodComboListActivity comboActivity, Activity activity, int item_lay, FoodComboBean combo) {
        super(activity, item_lay);
        this.comboActivity = comboActivity;
        this.combo = combo;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Rows come from combo.list of the bean given at construction, so any position bound here
        // must lie within that list's size.
        final FoodComboBean.ListBean finalFoodItem = combo.list.get(position);
        holder.setRoundImageUrl(R.id.img_cover, finalFoodItem.cover);
        holder.setText(R.id.tv_name, finalFoodItem.title);
        holder.setText(R.id.tv_sell_count, "已售" + finalFoodItem.reduce);
        // The price text joins a currency sign, the price and the unit. For example, price 38 with
        // unit set gives ￥38/set.
        holder.setText(R.id.tv_price, "￥" + finalFoodItem.price + "/" + finalFoodItem.unit);
        holder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The tapped item travels to the add/edit screen as a Parcelable under the key
            // food_item.
            bundle.putParcelable("food_item", finalFoodItem);
            // request code for the add/edit screen result
            comboActivity.startActivityForResult(FoodAddOrEditActivity.class, bundle, 10015);
        });
    }
}
