/*
 * Recycler adapter that shows each artist's name and round head image and opens
 * AddNewArtistActivity for the tapped artist. Rows are read from the list handed to the
 * constructor, and the owning activity starts the next screen.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.os.Bundle;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtistBean;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class EditHomeArtistAdapter extends BaseRecyclerAdapter<ArtistBean> {
    final ArrayList artists;
    final ArtEditHomeActivity homeActivity;

    /**
     * The int is passed straight to the base adapter constructor; the list is kept for lookups in
     * bindViewHold.
     */
    EditHomeArtistAdapter(ArtEditHomeActivity homeActivity, Activity activity, int i, ArrayList arrayList) {
        super(activity, i);
        this.homeActivity = homeActivity;
        artists = arrayList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder recyclerViewHelper, int i) {
        // Position indexes this adapter's own list, so the list must hold ArtistBean items and be
        // at least as long as the count the base adapter reports.
        ArtistBean artistBean = (ArtistBean) artists.get(i);
        recyclerViewHelper.setText(R.id.tv_name, artistBean.name);
        recyclerViewHelper.setCircleImageUrl(R.id.img_cover, artistBean.headimg);
        recyclerViewHelper.itemView.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The whole bean is passed under the "artist_info" key so the next screen receives the
            // tapped artist's data.
            bundle.putSerializable("artist_info", artistBean);
            homeActivity.startActivity(AddNewArtistActivity.class, bundle);
        });
    }
}
