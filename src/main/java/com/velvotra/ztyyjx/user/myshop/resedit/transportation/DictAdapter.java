/*
 * Shows DictVo entries as single-select text rows in a recycler view. Each row shows the entry's
 * name, is drawn selected when its flag is set, and gets a click listener that moves the selection
 * to it. Rows are read from the adapter's own dicts list, which DictItemClickListener also walks.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztyyjx.R;

import java.util.List;

class DictAdapter extends BaseRecyclerAdapter<ResEditRoom.DictVo> {
    DictAdapter(TransBaseInfoActivity activity, Activity context, int layoutId, List dicts) {
        super(context, layoutId);
        this.activity = activity;
        this.dicts = dicts;
    }

    final TransBaseInfoActivity activity;
    final List dicts;

    @Override
    public void bindViewHold(BaseRecyclerViewHolder viewHolder, int position) {
        // Rows come from dicts, so dicts must hold DictVo objects and cover every position the
        // recycler binds.
        ResEditRoom.DictVo dictVo = (ResEditRoom.DictVo) dicts.get(position);
        viewHolder.setText(R.id.tv_content, dictVo.getName());
        TextView view = (TextView) viewHolder.getView(R.id.tv_content);
        view.setSelected(dictVo.isFlag());
        // A new listener on each bind ties the row to the entry it now shows, so a recycled view
        // never selects the entry it held before.
        view.setOnClickListener(new DictItemClickListener(this, dictVo));
    }
}
