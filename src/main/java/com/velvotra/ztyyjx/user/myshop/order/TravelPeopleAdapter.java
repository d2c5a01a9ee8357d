/*
 * Shows one travel person per row, writing the name and the ID number into the row's two text
 * views. The rows come from the list passed to the constructor, which is kept in the adapter's own
 * list field.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.TravelPeopleBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class TravelPeopleAdapter extends BaseRecyclerAdapter<TravelPeopleBean> {
    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // The cast is needed because the list is raw. An element of any other type fails here with
        // a ClassCastException.
        TravelPeopleBean model = (TravelPeopleBean) list.get(position);
        holder.setText(R.id.tv_user_name, model.travelPeopleName);
        holder.setText(R.id.tv_id_number,  model.idNumber);
    }

    TravelPeopleAdapter(OrderDetailActivity activity, Activity context, int layoutId, ArrayList list) {
        super(context, layoutId);
        this.activity = activity;
        this.list = list;
    }

    private final OrderDetailActivity activity;
    private final ArrayList list;
}
