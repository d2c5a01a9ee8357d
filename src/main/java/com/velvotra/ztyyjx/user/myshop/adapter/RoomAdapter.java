/*
 * Binds hotel room entries to list rows showing cover, title and lowest price. Each row gets two
 * buttons whose listeners receive this adapter and the room. The editable flag and placeholder are
 * set in the constructor and are package-visible, and convert itself does not read them.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResEditRoom;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class RoomAdapter extends BaseQuickAdapter<ResEditRoom, BaseViewHolder> {

    Activity mContext;

    private ArrayList<ResEditRoom> rooms;

    boolean editable = true;
    String placeholder = "";

    public RoomAdapter(Activity context, @Nullable ArrayList<ResEditRoom> data, boolean isEditable, String placeholder) {
        super(R.layout.user_store_resedit_hotel_room_item, data);
        mContext = context;
        rooms = data;
        editable = isEditable;
        this.placeholder = placeholder;
    }


    @Override
    protected void convert(BaseViewHolder helper, ResEditRoom item) {
        ImageView picImageView = (ImageView) helper.getView(R.id.pic);
        TextView titleTextView = (TextView) helper.getView(R.id.title);
        TextView priceTextView = (TextView) helper.getView(R.id.price);
        TextView priceSetTextView = (TextView) helper.getView(R.id.price_set);
        TextView editTextView = (TextView) helper.getView(R.id.edit);

        ImageLoadHelper.loadInto(mContext, item.getCover(), picImageView);
        titleTextView.setText(item.getTitle());

        // A null lowest price shows a fallback text. A non-null price gets the yuan sign in front,
        // so "268" shows as "¥268".
        String minPrice = item.getLowPrice();
        // 设置最低价格
        priceTextView.setText(minPrice != null ? "¥" + minPrice : "暂无价格");

        // Fresh listeners are created on every bind, so a recycled row always acts on the room it
        // currently shows.
        priceSetTextView.setOnClickListener(new RoomCalendarClickListener(RoomAdapter.this, item));
        editTextView.setOnClickListener(new RoomDetailClickListener(RoomAdapter.this, item));
    }


}
