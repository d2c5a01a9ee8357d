/*
 * Renders the line items of one order. Every row shows the same title passed in at construction,
 * plus the item's image, a name built from its price type, a unit or size line, its price and its
 * quantity. The customized flag, also fixed at construction, replaces the name with the
 * customization label and prefixes the unit with the size label for every row.
 */
package com.velvotra.ztyyjx.user.myshop.adapter;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.ResourcesOrder;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

public class OrderDetailAdapter extends BaseQuickAdapter<ResourcesOrder.DetailList, BaseViewHolder> {
    private Activity mContext;
    private ArrayList<ResourcesOrder.DetailList> details;
    private String title;
    private boolean customized;

    public OrderDetailAdapter(Activity mContext, @Nullable ArrayList<ResourcesOrder.DetailList> data, String title, boolean customized) {
        super(R.layout.user_store_order_detail_item, data);
        this.mContext = mContext;
        this.details = data;
        this.title = title;
        this.customized = customized;
    }

    @TargetApi(Build.VERSION_CODES.N)
    @Override
    protected void convert(BaseViewHolder helper, ResourcesOrder.DetailList d) {

        ImageView icon = helper.getView(R.id.icon);
        TextView title = helper.getView(R.id.title);
        TextView name = helper.getView(R.id.name);
        TextView attr = helper.getView(R.id.attr);
        TextView price = helper.getView(R.id.price);
        TextView num = helper.getView(R.id.num);

        ImageLoadHelper.loadInto(mContext, d.getProductCover(), icon);
        title.setText(this.title);

        String productName = d.getProductName();
        String priceTypeStr = "";
        String unitStr = d.getUnit();

        // Price type 0 hides the name only when it equals the shared title, and calls equals on
        // the product name, so that name must be non-null. Types 1–3 always show the name with a
        // label prefix; other non-zero types show it with no prefix.
        if (d.priceType == 0) {
            helper.setVisible(R.id.name, !productName.equals(this.title));//产品名与标题相同时不显示
        } else {
            helper.setVisible(R.id.name, true);
            if (d.priceType == 1) {
                priceTypeStr = "成人";
            } else if (d.priceType == 2) {
                priceTypeStr = "儿童";
            } else if (d.priceType == 3) {
                priceTypeStr = "房间";
            }
        }

        //如果是定制订单
        if (this.customized) {
            // With customization on, the label prefix from the price type is kept. For example,
            // price type 1 yields "成人定制" as the name.
            unitStr = "定制尺寸：" + unitStr;
            productName = "定制";
        }
        attr.setText(unitStr);
        name.setText(priceTypeStr + productName);
        price.setText("¥" + d.getPrice());
        // The quantity is written through intValue, so it shows as a whole number such as "x2".
        num.setText("x" + d.getQuantity().intValue());
    }
}
