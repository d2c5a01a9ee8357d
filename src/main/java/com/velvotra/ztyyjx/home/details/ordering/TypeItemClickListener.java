/*
 * Handles taps on the category list: it highlights the tapped category and scrolls the food list
 * to that category's first food. Taps are ignored while the food list is still moving. A tap also
 * raises typeChangeSuppressed, which stays set until the user next touches the food list.
 */
package com.velvotra.ztyyjx.home.details.ordering;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

class TypeItemClickListener extends OnItemClickListener{

    final ListContainer container;
    TypeItemClickListener(ListContainer container){
        this.container = container;
    }

    @Override
    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (container.foodRecycler.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            //ignore clicks while the food list is scrolling
            return;
        }
        container.typeAdapter.typeChangeSuppressed=true;
        container.typeAdapter.setChecked(position);

        //handling on-click to move on foodlist
        String tag = view.getTag().toString();
        // Searches in list order, so the first food of that type wins; when no food has the type,
        // nothing scrolls and selectedTypeIndex keeps its old value.
        for(int i = 0;i<container.foodBeanList.size();i++){
            if(container.foodBeanList.get(i).getType().equals(tag)){
                //remember the first food position of the clicked type
                container.selectedTypeIndex = i;
                container.scrollToFoodPosition(container.selectedTypeIndex);
                break;
            }
        }
    }
}
