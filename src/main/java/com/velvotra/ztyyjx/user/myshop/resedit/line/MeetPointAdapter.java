/*
 * Fills meet-point rows for MeetPointActivity. Each row is numbered from one, shows its province,
 * city and county joined, and shows its detail address. Tapping a row opens
 * AddOrEditMeetPointActivity for that point.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.app.Activity;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.LineMeetPointBean;
import com.velvotra.ztyyjx.R;

class MeetPointAdapter extends BaseRecyclerAdapter<LineMeetPointBean.ListBean> {
    private final MeetPointActivity meetPointActivity;

    MeetPointAdapter(MeetPointActivity meetPointActivity, Activity activity, int layoutId) {
        super(activity, layoutId);
        this.meetPointActivity = meetPointActivity;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder vh, int position) {
        // Rows are read from the activity's meetPointBean rather than from adapter data, so that
        // list must be current and must cover every bound position.
        final LineMeetPointBean.ListBean item = meetPointActivity.meetPointBean.list.get(position);
        // Numbering is one-based, so position 0 is shown as 集合点1.
        vh.setText(R.id.tv_title1, "集合点" + (position + 1));
        vh.setText(R.id.tv_meet_point, item.startProvince + item.startCity + item.startCounty);
        vh.setText(R.id.tv_address_more, item.addressMore);
        vh.itemView.setOnClickListener(v -> AddOrEditMeetPointActivity.start(meetPointActivity.getActivity(), item));
    }

}
