/*
 * Binds ticket entries to list rows with cover, title and price. Each row gets a price-calendar
 * button and an edit button, and their listeners receive this adapter and the ticket. The editable
 * flag and placeholder are kept package-visible alongside the context.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResEditTicket;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class TicketAdapter extends BaseQuickAdapter<ResEditTicket, BaseViewHolder> {

    Activity mContext;

    private ArrayList<ResEditTicket> tickets;

    /**
     * Both fields are set in the constructor; convert does not read editable or placeholder
     * itself.
     */
    boolean editable = true;
    String placeholder = "";

    public TicketAdapter(Activity context, @Nullable ArrayList<ResEditTicket> data, boolean isEditable, String placeholder) {
        super(R.layout.user_store_resedit_spot_ticket_item, data);
        mContext = context;
        tickets = data;
        editable = isEditable;
        this.placeholder = placeholder;
    }


    @Override
    protected void convert(BaseViewHolder helper, ResEditTicket item) {
        ImageView picImageView = (ImageView) helper.getView(R.id.pic);
        TextView titleTextView = (TextView) helper.getView(R.id.title);
        TextView priceTextView = (TextView) helper.getView(R.id.price);
        TextView priceSetTextView = (TextView) helper.getView(R.id.price_set);
        TextView editTextView = (TextView) helper.getView(R.id.edit);

        ImageLoadHelper.loadInto(mContext, item.getCover(), picImageView);
        titleTextView.setText(item.getTitle());

        String price = item.getPrice();
        // A null price shows a fallback text. Otherwise the yuan sign goes in front, so "80" shows
        // as "¥80".
        priceTextView.setText(price != null ? "¥" + price : "暂无价格");

        // Listeners are created on every bind, so a recycled row acts on the ticket it now
        // displays.
        priceSetTextView.setOnClickListener(new TicketCalendarClickListener(TicketAdapter.this, item));
        editTextView.setOnClickListener(new TicketDetailClickListener(TicketAdapter.this, item));


    }


}
