/*
 * Binds each artist row of ArtistOpenFragment: avatar, name and work count. The row shows a
 * checkbox or a modify label depending on the fragment's checkMode flag. In check mode a row tap
 * toggles the checkbox; otherwise it opens AddNewArtistActivity for that artist with request code
 * 10019, so the result returns to the fragment. Each bean's hasSelected flag keeps its checkbox
 * state while rows are recycled.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.art.AddNewArtistActivity;

import java.util.ArrayList;

class ArtistOpenAdapter extends BaseRecyclerAdapter<ArtistBean> {
    final ArrayList artists;
    final ArtistOpenFragment openFragment;

    ArtistOpenAdapter(ArtistOpenFragment openFragment, Activity context, int itemLayoutId, ArrayList artists) {
        super(context, itemLayoutId);
        this.openFragment = openFragment;
        this.artists = artists;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // The position indexes the list given at construction, and the cast requires every element
        // to be an ArtistBean.
        ArtistBean bean = (ArtistBean) artists.get(position);
        holder.setCircleImageUrl(R.id.img_head, bean.headimg);
        holder.setText(R.id.tv_name, SafeStringUtil.getSafeString(bean.name));
        holder.setText(R.id.tv_production_count, bean.workCount + "幅作品");
        holder.setVisible(R.id.checkbox, openFragment.checkMode);
        holder.setVisible(R.id.tv_modify, !openFragment.checkMode);
        CheckBox checkBox = (CheckBox) holder.getView(R.id.checkbox);
        holder.itemView.setOnClickListener(v -> {
            if (openFragment.checkMode) {
                checkBox.setChecked(!checkBox.isChecked());
            } else {
                Intent intent = new Intent(openFragment.getActivity(), AddNewArtistActivity.class);
                intent.putExtra("artist_info", bean);
                openFragment.startActivityForResult(intent, 10019);
            }
        });
        // The old listener is removed before setChecked so that restoring a recycled row's state
        // does not write into the bean that was previously bound to this holder.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(bean.hasSelected);
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> bean.hasSelected = isChecked);
    }
}
