/*
 * Opens ArticleDetailActivity for the tapped entry of a vertically scrolling text list. It passes
 * the article id, the static shop id and the current seller id as strings, the literal "13" and
 * null.
 */
package com.velvotra.ztyyjx.user.myshop;

import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.velvotra.ztlib.bean.SellerArticlePlatform;
import com.velvotra.ztyyjx.home.details.activity.ArticleDetailActivity;

import java.util.ArrayList;

class StoreArticleItemClickListener implements VerticalTextview.OnItemClickListener {
    final StoreArticlePlatformCallback fragment;
    final ArrayList list;

    StoreArticleItemClickListener(StoreArticlePlatformCallback callback, ArrayList list) {
        this.fragment = callback;
        this.list = list;
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes the list given at construction; each entry must be a
        // SellerArticlePlatform, and a null entry makes the tap do nothing.
        SellerArticlePlatform platform = (SellerArticlePlatform) list.get(position);
        if (platform != null) {
            ArticleDetailActivity.start(fragment.activity.getActivity(), "" + platform.getId(), StoreManagementActivity.shopId, StoreManagementActivity.currentSeller.id + "", "13", null);
        }

    }
}
