/*
 * Binds each artwork into a recycler row showing its name, cover, view count, sales count and
 * price. Tapping a row opens that artwork's tab screen with its name, id and resource type. Rows
 * are read by position from the list handed in at construction.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.app.Activity;
import android.widget.TextView;

import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.base.recycler.BaseRecyclerViewHolder;
import com.velvotra.ztlib.bean.ArtProductionBean;
import com.velvotra.ztlib.utils.DensityUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

class ArtProductionAdapter extends BaseRecyclerAdapter<ArtProductionBean> {
    final ArtEditHomeActivity hostActivity;
    /**
     * The list that bindViewHold reads by position; each position bound must lie inside it, or get
     * throws IndexOutOfBoundsException.
     */
    final ArrayList list;

    ArtProductionAdapter(ArtEditHomeActivity artEditHomeActivity, Activity activity, int layoutId, ArrayList arrayList) {
        super(activity, layoutId);
        this.hostActivity = artEditHomeActivity;
        this.list = arrayList;
    }

    @Override
    public void bindViewHold(BaseRecyclerViewHolder holder, int position) {
        final ArtProductionBean artProductionBean = (ArtProductionBean) this.list.get(position);
        // Shrinks the name's text size to fit a width of 100 dp, converted to pixels, before the
        // same text is set below.
        SafeStringUtil.adjustTvTextSize((TextView) holder.getView(R.id.tv_name), DensityUtils.dp2px(100.0f), artProductionBean.name);
        holder.setText(R.id.tv_name, artProductionBean.name);
        holder.setImageUrl(R.id.img_cover, artProductionBean.cover);
        // The labels 浏览量 (views) and 销量 (sales) are combined with the counts by SafeStringUtil.
        holder.setText(R.id.tv_scan_count, SafeStringUtil.getSomeThingNum("浏览量", artProductionBean.readCount));
        holder.setText(R.id.tv_sale_count, SafeStringUtil.getSomeThingNum("销量", artProductionBean.reduce));
        // A null price shows 暂无价格 (no price yet); otherwise the yen sign is prefixed, so a price
        // whose toString gives 12.5 shows ￥12.5.
        holder.setText(R.id.tv_price, artProductionBean.price != null ? "￥" + artProductionBean.price.toString() : "暂无价格");
        // The id and resourceType are turned into strings by concatenation with an empty string
        // before the tab screen is started.
        holder.itemView.setOnClickListener(view -> ArtProductionTabActivity.start(ArtProductionAdapter.this.hostActivity.getActivity(), artProductionBean.name, "" + artProductionBean.id, "" + artProductionBean.resourceType));
    }
}
