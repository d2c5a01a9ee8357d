/*
 * Binds scenic-spot ticket rows with the title, remarks, sales count, price and a click listener
 * per ticket. When showMore is set, the last row also shows a "more" view whose listener holds the
 * adapter. The class also holds a public request-code constant, 1008.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.R;

import java.util.List;

public class SpotTicketAdapter extends BaseQuickAdapter<ResourcesDetail.ResourcesSpotItems, BaseViewHolder> {

    public static final int MORE_REQUEST_CODE = 1008;

    private Context mContext;
    boolean showMore;
    public SpotTicketAdapter(Context mContext, @Nullable List<ResourcesDetail.ResourcesSpotItems> data, boolean showMore) {
        super(R.layout.home_detail_sport_ticket_item, data);
        this.mContext = mContext;
        this.showMore = showMore;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourcesDetail.ResourcesSpotItems item) {

        RelativeLayout more = helper.getView(R.id.home_detail_sport_more);

        // The more view shows only on the last row; with 3 tickets it appears at position 2,
        // because 2 + 1 == 3.
        if (showMore && getItemCount() == helper.getLayoutPosition() + 1) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }

        // The listener is set on every row, but only a visible more view can be tapped.
        more.setOnClickListener(new SpotTicketRefreshListener(this));

        helper.setText(R.id.home_detail_sport_ticket_title, item.getTitle());
         String remarks=item.getRemarks();
       // A null remark still shows the "门票说明:" label with nothing after it.
       remarks =remarks!= null ? "门票说明:"+remarks : "门票说明:";
        helper.setText(R.id.home_detail_sport_ticket_num, remarks);
        String sales=item.reduce;
        // A sales count of "0" is treated as no sales, so "0" shows "暂无交易" and "12" shows "已售 12".
        if (ValidationUtils.isAvailable(sales) && !"0".equals(sales)) {
            helper.setText(R.id.home_detail_sport_ticket_state, "已售 "+sales);
        } else {
            helper.setText(R.id.home_detail_sport_ticket_state, "暂无交易");
        }
        // A null price shows "0" with no currency sign, and any other price is shown after "¥".
        helper.setText(R.id.home_detail_sport_ticket_price,item.getPrice() != null ? "¥" + item.getPrice() : "0");
        // A new listener is made per bind so a recycled row opens its current ticket.
        helper.getView(R.id.root_view).setOnClickListener(new SpotItemClickListener(this, item));

    }
}
