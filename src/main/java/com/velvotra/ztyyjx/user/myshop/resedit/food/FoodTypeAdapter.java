/*
 * Shows food categories for FoodTypeEditActivity. Each row is read from the activity's
 * foodCategories list by position, and the activity's deleteMode and typeId set how the row
 * behaves. In normal mode the row of the current typeId gets a marker. Tapping a row returns that
 * row's typeId and name as the result and finishes, and the edit button opens AddFoodDialog to
 * rename it through createFoodType. In delete mode a checkbox replaces these actions and writes
 * the delSelected flag straight onto the category.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.FoodCatgory;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.AddFoodDialog;

class FoodTypeAdapter extends BaseRecyclerAdapter<FoodCatgory> {
  final FoodTypeEditActivity activity;

  FoodTypeAdapter(FoodTypeEditActivity target, Activity context, int layoutId) {
    super(context, layoutId);
    this.activity = target;
  }

  @Override
  public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
    // position must be valid in activity.foodCategories, which this adapter reads instead of its
    // own data.
    final FoodCatgory itemData = activity.foodCategories.get(position);

    holder.setText(R.id.tv_name, itemData.categoryName);
    holder.setText(R.id.tv_number, "排列序号 " + itemData.sort);
    final View imgSelected = holder.getView(R.id.img_selected);

    final CheckBox checkBox = holder.getView(R.id.checkbox);
    // The listener is removed before setChecked, because on a recycled holder the old listener
    // would otherwise write this state into the previous row's item.
    checkBox.setOnCheckedChangeListener(null);
    checkBox.setChecked(itemData.delSelected);
    checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> itemData.delSelected = isChecked);

    if (!activity.deleteMode) {
      // If typeId is 5, only the row whose id is 5 shows the marker; the other rows stay INVISIBLE
      // so they keep the same width.
      imgSelected.setVisibility(itemData.id == activity.typeId ? View.VISIBLE : View.INVISIBLE);
    } else {
      imgSelected.setVisibility(View.GONE);
    }
    // A category with id 0 has no edit button and no checkbox. In delete mode the checkbox is
    // INVISIBLE so the row keeps the same spacing as rows with a checkbox.
    if (itemData.id == 0) {
      holder.setVisible(R.id.tv_edit, false);
      checkBox.setVisibility(activity.deleteMode ? View.INVISIBLE : View.GONE);
    } else {
      holder.setVisible(R.id.tv_edit, !activity.deleteMode);
      holder.setVisible(R.id.checkbox, activity.deleteMode);
    }
    holder.itemView.setOnClickListener(view -> {
      if (activity.deleteMode) {
        // Toggling the checkbox fires its listener, which updates delSelected.
        checkBox.setChecked(!checkBox.isChecked());
      } else {
        Intent data = new Intent();
        data.putExtra("typeId", itemData.id);
        data.putExtra("name", itemData.categoryName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
      }
    });

    holder.setOnClickListener(R.id.tv_edit, view -> {
      // Passing this category's id to createFoodType makes it an edit rather than a new category.
      // The dialog starts filled with the current name and sort value.
      final AddFoodDialog dialog = AddFoodDialog.newInstance((name, soft) -> activity.createFoodType(name, soft, itemData.id + ""), null);
      dialog.setName(itemData.categoryName);
      dialog.setSoft(itemData.sort + "");
      dialog.show(activity.getSupportFragmentManager(), "ChangeFood");
    });
  }
}
