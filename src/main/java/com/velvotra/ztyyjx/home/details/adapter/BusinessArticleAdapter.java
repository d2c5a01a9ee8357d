/*
 * Binds seller article rows for a list. Each row shows the cover image, title, creation time and
 * read count, and gets a click listener that holds the adapter and that row's article. The seller
 * id and name given to the constructor are stored on the adapter.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;

import java.util.List;

public class BusinessArticleAdapter extends BaseQuickAdapter<SellerArticle.ListBean, BaseViewHolder> {



    Activity mContext;
    String sellerId;
    private String sellerName;

    public BusinessArticleAdapter(Activity mContext, String sellerId, String sellerName, @Nullable List<SellerArticle.ListBean> data) {
        super(R.layout.home_business_article_item_layout, data);
        this.mContext = mContext;
        this.sellerId = sellerId;
        this.sellerName = sellerName;
    }

    @Override
    protected void convert(BaseViewHolder helper, SellerArticle.ListBean item) {

        ImageView img = helper.getView(R.id.home_business_article_pic);
        // The cover is loaded through the activity that is stored on the adapter.
        ImageLoadHelper.loadInto(mContext, item.cover, img);
        helper.setText(R.id.home_business_article_title, item.title);
        helper.setText(R.id.home_business_article_time, item.createTime);
        helper.setText(R.id.home_business_article_read, item.readNum);

        // A new listener is made on each bind, so a recycled row's click always refers to the
        // article bound to it last.
        helper.getView(R.id.article).setOnClickListener(new ArticleClickListener(this, item));

    }
}
