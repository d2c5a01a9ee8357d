/*
 * Opens the native resource detail screen for a seller shop resource when its row is tapped. It
 * passes the resource's type and id along with the owning adapter's context.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.SellerShopRes;
import com.velvotra.ztyyjx.home.details.activity.ResourcesDetailActivity;

class ResourceClickListener implements View.OnClickListener{
   final BusinessResAdapter adapter;
   final SellerShopRes shopRes;
    ResourceClickListener(BusinessResAdapter adapter,SellerShopRes shopRes){
        this.adapter=adapter;
        this.shopRes=shopRes;
    }
    @Override
    public void onClick(View v) {
        ResourcesDetailActivity.start(adapter.mContext, shopRes.getResourceType(), shopRes.getId());
    }
}
