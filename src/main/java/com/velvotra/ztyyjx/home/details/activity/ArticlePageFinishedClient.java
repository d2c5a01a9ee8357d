/*
 * Web view client that, once a page finishes loading, lets the base client run first and then has
 * the article activity reapply its system bar setup.
 */
package com.velvotra.ztyyjx.home.details.activity;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class ArticlePageFinishedClient extends WebViewClient {
  final ArticleDetailActivity activity;

  ArticlePageFinishedClient(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageFinished(WebView webView, String s) {
    super.onPageFinished(webView, s);
    activity.initSystemBar();
  }
}
