/*
 * Opens the article detail screen when a seller article row is tapped. It passes the row's
 * article, shop and item ids as strings, plus the adapter's seller id and context.
 */
package com.velvotra.ztyyjx.home.details.adapter;

import android.view.View;

import com.velvotra.ztlib.bean.SellerArticle;
import com.velvotra.ztyyjx.home.details.activity.ArticleDetailActivity;

class ArticleClickListener implements View.OnClickListener{
    final BusinessArticleAdapter adapter;
    final SellerArticle.ListBean article;
    ArticleClickListener(BusinessArticleAdapter adapter,SellerArticle.ListBean article){
        this.adapter=adapter;
        this.article=article;
    }
    @Override
    public void onClick(View v) {
        //点击商家文章进入文章详情
        ArticleDetailActivity.start(adapter.mContext, article.articleId + "", article.shopId+ "", adapter.sellerId, "115", article.id + "");
    }
}
