/*
 * Binds each row straight from the activity's addresses list by position. Each row's taps are
 * routed back to activity methods, which send the requests.
 */
package com.velvotra.ztyyjx.address;

import android.view.View;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ShippingAddressBean;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;

/**
 * One row per address: receiver, phone, full address, and the default / edit / delete actions.
 */
class ShippingAddressAdapter extends BaseRecyclerAdapter<ShippingAddressBean> {
    /* defaultType of the default address */
    static final String DEFAULT_TYPE = "1";
    final ShippingaddressManagerActivity activity;

    ShippingAddressAdapter(ShippingaddressManagerActivity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
        this.activity = activity;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        ShippingAddressBean item = activity.addresses.get(position);
        // With the constant on the left, a null defaultType counts as not default and throws
        // nothing.
        boolean isDefault = DEFAULT_TYPE.equals(item.defaultType);
        holder.setText(R.id.tv_name, SafeStringUtil.getSafeString(item.name));
        holder.setText(R.id.tv_mobile, SafeStringUtil.getSafeString(item.mobile));
        // Province, city, town and street are each run through getSafeString and joined with no
        // separator.
        holder.setText(R.id.tv_address, SafeStringUtil.getSafeString(item.province) + SafeStringUtil.getSafeString(item.city)
                + SafeStringUtil.getSafeString(item.town) + SafeStringUtil.getSafeString(item.address));
        holder.setText(R.id.tv_default, isDefault ? "默认地址" : "设为默认");
        // The listener is set to null, not left alone, because holders are reused: a recycled row
        // would otherwise keep a previous address's listener. For defaultType "1" the label reads
        // 默认地址 and does nothing when tapped.
        holder.itemView.findViewById(R.id.tv_default).setOnClickListener(isDefault ? null : v -> activity.setDefaultAddress(item));
        holder.itemView.findViewById(R.id.tv_edit).setOnClickListener(v -> activity.showEditDialog(item));
        holder.itemView.findViewById(R.id.tv_delete).setOnClickListener(v -> activity.deleteAddress(item));
    }
}
