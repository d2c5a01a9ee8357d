/*
 * Toggles one resource type item on each click, keeping item.enabled, the label's selected state,
 * the icon's visibility and activity.selectedResourceIds in step.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;

class ItemSelectClickListener implements View.OnClickListener {
    final StoreBaseInfoActivity activity;
    final ResTypeItem item;
    final TextView label;
    final ImageView icon;
    final int position;

    ItemSelectClickListener(StoreBaseInfoActivity activity, ResTypeItem item, TextView label, ImageView icon, int position) {
        this.activity = activity;
        this.item = item;
        this.label = label;
        this.icon = icon;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //切换选中状态
        item.enabled = !item.enabled;
        if (item.enabled) {
            label.setSelected(true);
            icon.setVisibility(View.VISIBLE);
            // Selection is recorded by position: clicking the item at position 2 once adds 2, and
            // clicking it again removes 2.
            activity.selectedResourceIds.add(position);
        } else {
            label.setSelected(false);
            icon.setVisibility(View.GONE);
            // Boxed so the collection removes the value equal to position rather than treating it
            // as an index.
            activity.selectedResourceIds.remove(Integer.valueOf(position));
        }
    }
}
