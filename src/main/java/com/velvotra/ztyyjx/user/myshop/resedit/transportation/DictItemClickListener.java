/*
 * Makes the clicked entry the only selected one in the adapter's dicts: every flag is cleared, the
 * clicked entry's flag is set, and the whole list is redrawn.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import android.view.View;

import com.velvotra.ztlib.bean.ResEditRoom;

class DictItemClickListener implements View.OnClickListener {
    DictItemClickListener(DictAdapter adapter, ResEditRoom.DictVo dictVo) {
        this.adapter = adapter;
        this.dictVo = dictVo;
    }

    final DictAdapter adapter;
    final ResEditRoom.DictVo dictVo;

    @Override
    public void onClick(View v) {
        for (int i = 0; i < adapter.dicts.size(); i++) {
            ResEditRoom.DictVo temp = (ResEditRoom.DictVo) adapter.dicts.get(i);
            temp.setFlag(false);
        }
        dictVo.setFlag(true);
        // A full refresh is needed because clearing can change any row; with A, B, C and B
        // selected, clicking C must redraw both B and C.
        adapter.notifyDataSetChanged();
    }
}
