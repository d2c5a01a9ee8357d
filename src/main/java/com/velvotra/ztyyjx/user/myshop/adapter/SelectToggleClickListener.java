/*
 * Toggles one resource-type tag in MyResAdapter's picker. It flips the item's enabled flag,
 * updates the tag's look, and keeps adapter.selectedTypes in step with that flag.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;

class SelectToggleClickListener implements View.OnClickListener {

    final MyResAdapter adapter;

    final ResTypeItem item;
    final TextView textView;
    final ImageView checkIcon;
    final int position;

    SelectToggleClickListener(MyResAdapter adapter, ResTypeItem item, TextView textView, ImageView checkIcon, int position) {
        this.adapter = adapter;
        this.item = item;
        this.textView = textView;
        this.checkIcon = checkIcon;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 添加/移除选中的标签
        item.enabled = !item.enabled;

        if (item.enabled) {
            textView.setSelected(true);
            checkIcon.setVisibility(View.VISIBLE);
            adapter.selectedTypes.add(position);
        } else {
            textView.setSelected(false);
            checkIcon.setVisibility(View.GONE);
            // The Integer cast makes this remove the value of position, not the element at that
            // index as remove(int) would on a list.
            adapter.selectedTypes.remove((Integer) position);
        }

    }
}
