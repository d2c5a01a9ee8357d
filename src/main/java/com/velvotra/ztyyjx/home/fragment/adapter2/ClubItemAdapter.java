/*
 * Fills each row of the club strip with a round logo and a name, and opens that club on tap.
 */
package com.velvotra.ztyyjx.home.fragment.adapter2;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.HomeDataBean;
import com.velvotra.ztyyjx.R;

class ClubItemAdapter extends BaseRecyclerAdapter<HomeDataBean.ClubBeanX.ClubBean> {

    final ClubBinder binder;
    final HomeDataBean.ClubBeanX clubData;

    ClubItemAdapter(ClubBinder binder, Activity activity, int resourceId, HomeDataBean.ClubBeanX clubData) {
        super(activity, resourceId);
        this.binder = binder;
        this.clubData = clubData;
    }


    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        // Rows come from clubData.club by position, the same list ClubBinder passed to setDatas,
        // so positions line up with the adapter's data.
        HomeDataBean.ClubBeanX.ClubBean model = clubData.club.get(position);
        holder.setCircleImageUrl(R.id.head_show, model.logo);
        holder.setText(R.id.title_show, model.name);
        holder.itemView.setOnClickListener(new ClubItemClickListener(this, model));
    }
}
