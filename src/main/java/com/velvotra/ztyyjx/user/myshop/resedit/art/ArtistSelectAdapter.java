/*
 * Shows artists as selectable rows with an avatar, name and work count. Tapping a row makes it the
 * only selected artist, returns that artist to the caller with RESULT_OK and closes the picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.content.Intent;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class ArtistSelectAdapter extends BaseRecyclerAdapter<ArtistBean> {
    final ArtistProductionAddActivity hostActivity;
    final ArrayList list;

    ArtistSelectAdapter(ArtistProductionAddActivity artistProductionAddActivity, Activity activity, int layoutId, ArrayList arrayList) {
        super(activity, layoutId);
        this.hostActivity = artistProductionAddActivity;
        this.list = arrayList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        ArtistBean artistBean = (ArtistBean) this.list.get(position);
        holder.setText(R.id.tv_name, artistBean.name);
        holder.setCircleImageUrl(R.id.img_head, artistBean.headimg);
        // The work count is joined with 幅作品 ("works"), so a workCount of 3 shows 3幅作品.
        holder.setText(R.id.tv_production_count, artistBean.workCount + "幅作品");
        // The checkbox shows only on rows whose hasSelected flag is true.
        holder.setVisible(R.id.checkbox, artistBean.hasSelected);
        holder.itemView.setOnClickListener(view -> {
            // Sets hasSelected on every entry, true only at the tapped position, so at most one
            // artist stays checked after notifyDataSetChanged redraws the rows.
            for (int index = 0; index < ArtistSelectAdapter.this.list.size(); index++) {
                ((ArtistBean) ArtistSelectAdapter.this.list.get(index)).hasSelected = index == position;
            }
            ArtistSelectAdapter.this.notifyDataSetChanged();
            Intent intent = new Intent();
            // The artist is returned under the key "item" with result code -1, which is RESULT_OK.
            intent.putExtra("item", artistBean);
            ArtistSelectAdapter.this.hostActivity.setResult(-1, intent);
            ArtistSelectAdapter.this.hostActivity.finish();
        });
    }
}
