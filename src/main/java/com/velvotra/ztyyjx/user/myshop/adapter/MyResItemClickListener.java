/*
 * Routes a click on a resource-type tile in MyResAdapter to one of three actions, chosen from the
 * item's type fields.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.content.Intent;
import android.view.View;

import com.velvotra.ztyyjx.home.details.activity.ArticleSortListActivity;
import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;

class MyResItemClickListener implements View.OnClickListener {

    final MyResAdapter adapter;

    final ResTypeItem item;

    MyResItemClickListener(MyResAdapter adapter, ResTypeItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // 点击添加按钮弹出对话框
        if (item.getItemType() == 2) {
            adapter.showAddResDialog();
        } else {
            // For ordinary tiles, resource type 115 opens the article list directly and skips the
            // VIP check. Every other type goes through checkVipAndEdit with the type as a string,
            // so 116 becomes "116".
            if (item.getRestype() == 115) {
                // 跳转文章列表页
                adapter.mContext.startActivity(new Intent(adapter.mContext, ArticleSortListActivity.class));
            } else {
                adapter.checkVipAndEdit(item.getRestype() + "");
            }
        }
    }
}
