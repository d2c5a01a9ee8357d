/*
 * Lists the suggestion strings shown in AddFoodDialog. Tapping a row replaces the name field's
 * text with that suggestion and moves the cursor to its end; for example, a two-character item
 * leaves the cursor at index 2.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class FoodTipsAdapter extends BaseRecyclerAdapter<String> {
    final ArrayList items;
    final AddFoodDialog dialog;

    FoodTipsAdapter(AddFoodDialog dialog, Activity context, int itemLayoutId, ArrayList items) {
        super(context, itemLayoutId);
        this.dialog = dialog;
        this.items = items;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        String item = (String) items.get(position);
        holder.setText(R.id.tv_item, item);
        holder.itemView.setOnClickListener(v -> {
            dialog.edtFood.setText(item);
            dialog.edtFood.setSelection(dialog.edtFood.getText().toString().length());
        });
    }
}
