/*
 * Binds each desk in the list to a row that shows its name and an edit button; tapping edit opens
 * AddOrEditDeskActivity for that desk and waits for its result under request code 10015.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResEditDeskList;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class DeskListAdapter extends BaseRecyclerAdapter<ResEditDeskList> {
    final DeskAndCodeActivity activity;
    final ArrayList<ResEditDeskList> list;

    /**
     * activity is used to launch the edit screen, while activity1 and the layout id go to the base
     * adapter.
     */
    DeskListAdapter(DeskAndCodeActivity activity, Activity activity1, int item_service_desk, ArrayList<ResEditDeskList> list) {
        super(activity1, item_service_desk);
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        ResEditDeskList bean = list.get(position);
        holder.setText(R.id.tv_name, bean.tableName);
        holder.setOnClickListener(R.id.tv_edit, v -> {
            Bundle b = new Bundle();
            b.putString("title", bean.tableName);
            // The id is passed as a string, so a desk with id 7 arrives as "7".
            b.putString("tabId", "" + bean.id);
            activity.startActivityForResult(AddOrEditDeskActivity.class, b, 10015);
        });
    }
}
