/*
 * Binds rows of the hidden-artist list and keeps each artist's selection in its bean. Rows read
 * the fragment's checkMode to show a checkbox or a modify label. Taps toggle the checkbox in check
 * mode and otherwise open the edit screen for a result. Checkbox changes write hasSelected, which
 * the fragment later scans.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art.fragment;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.resedit.art.AddNewArtistActivity;

import java.util.ArrayList;

class HideArtistAdapter extends BaseRecyclerAdapter<ArtistBean> {
    final ArrayList artists;
    final ArtistHideFragment fragment;

    HideArtistAdapter(ArtistHideFragment artistHideFragment, Activity activity, int i, ArrayList arrayList) {
        super(activity, i);
        this.fragment = artistHideFragment;
        this.artists = arrayList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder recyclerViewHelper, int i) {
        // Lookups use this adapter's own list, which must be the list the fragment passed in.
        ArtistBean artistBean = (ArtistBean) this.artists.get(i);
        recyclerViewHelper.setCircleImageUrl(R.id.img_head, artistBean.headimg);
        recyclerViewHelper.setText(R.id.tv_name, artistBean.name);
        // The label joins the count and a works suffix, e.g. workCount 12 gives "12幅作品".
        recyclerViewHelper.setText(R.id.tv_production_count, artistBean.workCount + "幅作品");
        // Check mode shows the checkbox and hides the modify label; outside it the reverse.
        recyclerViewHelper.setVisible(R.id.checkbox, this.fragment.checkMode);
        recyclerViewHelper.setVisible(R.id.tv_modify, !this.fragment.checkMode);
        final CheckBox checkBox = (CheckBox) recyclerViewHelper.getView(R.id.checkbox);
        // In check mode a tap only flips the checkbox, which runs the listener below and updates
        // hasSelected; otherwise it opens the edit screen with request code 10019.
        recyclerViewHelper.itemView.setOnClickListener(view -> {
            if (fragment.checkMode) {
                checkBox.setChecked(!checkBox.isChecked());
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), AddNewArtistActivity.class);
            intent.putExtra("artist_info", artistBean);
            fragment.startActivityForResult(intent, 10019);
        });
        // Removing the old listener before setChecked stops a recycled row from writing this
        // artist's state into the bean it showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(artistBean.hasSelected);
        // Updates hasSelected, which open and delete read when they build the id list.
        checkBox.setOnCheckedChangeListener((compoundButton, isChecked) -> artistBean.hasSelected = isChecked);
    }
}
