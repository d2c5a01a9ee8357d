/*
 * Binds hotel room rows with the cover, title, amenity tags, a booked-state badge, the cheapest
 * listed price and a click listener per room. When showMore is set, the last row also shows a
 * "more" view whose listener holds the adapter.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesDetail;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;
import java.util.List;

public class HouseAdapter extends BaseQuickAdapter<ResourcesDetail.HotelRooms, BaseViewHolder> {

    /**
     * Holds the same list that is passed to the base adapter.
     */
    List<ResourcesDetail.HotelRooms> mData;

    /**
     * Must be an Activity, since image loading casts it to one.
     */
    private Context mContext;
    boolean showMore;

    public HouseAdapter(Context mContext, @Nullable List<ResourcesDetail.HotelRooms> data, boolean showMore) {
        super(R.layout.home_detail_house_item, data);
        this.mContext = mContext;
        this.showMore = showMore;
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, ResourcesDetail.HotelRooms item) {

        ImageView img = helper.getView(R.id.home_detail_house_pic);

        RelativeLayout more = helper.getView(R.id.home_detail_house_more);

        // The more view shows only on the last row; with 5 rooms, position 4 gives 4 + 1 == 5.
        if (showMore && getItemCount() == helper.getLayoutPosition() + 1) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }

        // The listener is attached on every row, but a click can only happen where the view is
        // visible.
        more.setOnClickListener(new HouseRefreshListener(this));

        ImageLoadHelper.loadInto((Activity) mContext, item.getCover(), img);
        helper.setText(R.id.home_detail_house_title, item.getTitle());

        // Each flag counts only when it is exactly "1"; wifi "1", window "0" and breakfast "1"
        // give "有Wi-Fi  有早餐".
        String tag = "";
        if (item.getWifi() != null && "1".equals(item.getWifi())) {
            tag = tag + "有Wi-Fi  ";
        }
        if (item.getWindow() != null && "1".equals(item.getWindow())) {
            tag = tag + "有窗户  ";
        }
        if (item.getIsBreakfirst() != null && "1".equals(item.getIsBreakfirst())) {
            tag = tag + "有早餐";
        }

        //用户预定过，即改变图标的颜色
        if (item.roomIsBuy == 0) {

            helper.setBackgroundRes(R.id.tv_pre_order, R.drawable.label_bg_gray_solid_radius2);
        } else {
            helper.setBackgroundRes(R.id.tv_pre_order,R.drawable.label_bg_yellow_solid_radius2);
        }

        helper.setText(R.id.home_detail_house_state, tag);
        ArrayList<ResourcesDetail.HotelRooms.Prices> prices = (ArrayList<ResourcesDetail.HotelRooms.Prices>) item.getPrices();
        // Only the first price entry is shown, as "¥198起" for a price of 198. A null or empty
        // list, a null first entry or a null price all fall back to "暂无定价".
        if (prices != null && prices.size() != 0) {
            ResourcesDetail.HotelRooms.Prices p = prices.get(0);
            if (p != null) {
                if (p.getPrice() != null) {
                    helper.setText(R.id.home_detail_house_price, "¥" + p.getPrice() + "起");
                } else {
                    helper.setText(R.id.home_detail_house_price, "暂无定价");
                }
            } else {
                helper.setText(R.id.home_detail_house_price, "暂无定价");
            }
        } else {
            helper.setText(R.id.home_detail_house_price, "暂无定价");
        }
        // A new listener is made per bind so each row keeps its current room.
        helper.getView(R.id.root_view).setOnClickListener(new RoomClickListener(this, item));

    }
}
