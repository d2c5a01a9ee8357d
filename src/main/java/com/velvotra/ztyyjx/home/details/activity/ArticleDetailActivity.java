/*
 * Shows an article in an X5 web view together with its header data, and handles the collect, like,
 * share, contact and seller actions. initView reads the extras written by start, enables
 * JavaScript with an "imagelistner" bridge to this activity, shows a skeleton placeholder and
 * requests the detail. showArticleDetail fills the header and passes the HTML to renderContent,
 * which records every img src before loading the page. initSystemBar injects a script so that a
 * tapped image calls openImage, which opens PhotoViewActivity at that image's index. The share,
 * collect and like requests each subscribe a callback object that is given this activity.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebSettings;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.ArticleDetail;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.dialog.DetailShortcutsDialog;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.velvotra.ztyyjx.webview.WebViewChromeClient;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ArticleDetailActivity extends BaseSwipeBackActivity {
    public final static String ARTICLE_ID_KEY = "articleId";
    public final static String SHOP_ID_KEY = "shopId";
    public final static String SELL_ID_KEY = "sellId";
    public final static String RESOURCE_TYPE_KEY = "resourceType";
    public final static String ID_KEY = "id";
    public static final String SPACE = " ";
    /**
     * Taken from the intent and used in the detail, collect, like and share requests.
     */
    String articleId;
    /**
     * Both flags are set from the detail's status values, where 1 means true, and they choose the
     * star and heart icons.
     */
    boolean collected;
    boolean praised;
    /**
     * Placeholder drawn over rootView while the detail loads.
     */
    SkeletonScreen skeletonLoader;
    @BindView(R.id.root_view)
    View rootView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_cover)
    ImageView imgCover;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create_time)
    TextView tvTime;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_name2)
    TextView tvShopName2;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_scan_count)
    TextView tvScanCount;
    @BindView(R.id.tv_like_count)
    TextView tvLikeCount;
    @BindView(R.id.webView)
    X5WebView webView;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.btn_like)
    ImageView imgLike;
    @BindView(R.id.tv_contact)
    TextView tvContact;

    private String shopId;
    private String sellId;
    private String resourceType;
    private String contentId;
    private String collectTargetId;
    /**
     * Filled from the detail's phone field and passed to the bottom dialog when the contact view
     * is tapped.
     */
    private String contactPhone;

    private UMShareListener shareListener = new ArticleShareListener(this);

    /**
     * Group 1 captures the src value up to a quote, a '>' or whitespace, skipping an optional
     * opening quote. For example, src="a.jpg" yields a.jpg and src=b.png> yields b.png.
     */
    public static Pattern IMG_SRC_PATTERN = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");

    /**
     * Image sources in page order, used by openImage to find the index of the tapped image. It
     * stays null until renderContent runs with accepted content.
     */
    private ArrayList<String> imageUrls;

    //获取所有的图片地址
    public static ArrayList<String> getImgStr(String htmlStr) {
        ArrayList<String> pics = new ArrayList<>();
        // Matches img tags without regard to case. The greedy .* can merge several tags into one
        // match, and IMG_SRC_PATTERN then pulls every src out of that match, so no source is lost.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        Pattern p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        Matcher m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            // 得到<img />数据
            String img = m_image.group();
            // 匹配<img>中的src数据
            Matcher m = IMG_SRC_PATTERN.matcher(img);
            // Every src inside the matched tag text is added in order. For <img src="x.png"/> the
            // list gains x.png, and HTML with no img tag returns an empty list.
            while (m.find()) {
                pics.add(m.group(1));
            }
        }
        return pics;
    }

    // Makes every image in the page open the image viewer when tapped
    final void initSystemBar() {
        String javasricpt = "javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + "for(var i=0;i<objs.length;i++)  "
                + "{"
                + "    objs[i].onclick=function()  "
                + "    {  "
                + "        window.imagelistner.openImage(this.src);  "
                + "    }  "
                + "}"
                + "})()";
        // The script runs through a javascript: URL and sets onclick only on img elements present
        // at that moment. Images added later get no handler, so this belongs after the page has
        // loaded.
        webView.loadUrl(javasricpt);
    }

    private void applySystemBarTint() {
        RequestHelper.getObservable(HttpApiFactory.api().getArticleDetail(articleId, shopId, "1", null, null), this)
                .subscribe(new ArticleDetailCallback(this));
    }

    private void requestShareContent() {
        DialogUtils.showDialogForLoading(getActivity(), "拉取数据中...");
        String sellId = null, shopId = null, resourceId;
        // For resource type "13", the share request sends articleId with the seller and shop ids.
        // Any other type sends contentId and leaves both ids null.
        if ("13".equals(resourceType)) {
            sellId = this.sellId;
            shopId = this.shopId;
            resourceId = this.articleId;
        } else {
            resourceId = this.contentId;
        }
        RequestHelper.getObservable(HttpApiFactory.api().getShareContent(resourceType, resourceId, sellId, shopId), this)
                .subscribe(new ArticleShareCallback(this));
    }

    public static void start(Context context, String articleId, String shopId, String sellId, String resourceType, String contentId) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra(ARTICLE_ID_KEY, articleId);
        intent.putExtra(SHOP_ID_KEY, shopId);
        intent.putExtra(SELL_ID_KEY, sellId);
        intent.putExtra(RESOURCE_TYPE_KEY, resourceType);
        intent.putExtra(ID_KEY, contentId);
        // NEW_TASK lets start be called with a Context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @OnClick(R.id.img_collect)
    public void collectClick() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中...");
        RequestHelper.getObservable(HttpApiFactory.api().collectArticle(articleId, collectTargetId), this)
                .subscribe(new ArticleCollectCallback(this));
    }

    @OnClick(R.id.tv_contact)
    public void contactClick() {
        AppUtils.showBottomDialog(this, 1, contactPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_arcitile_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        articleId = getIntent().getStringExtra(ARTICLE_ID_KEY);
        shopId = getIntent().getStringExtra(SHOP_ID_KEY);
        sellId = getIntent().getStringExtra(SELL_ID_KEY);
        resourceType = getIntent().getStringExtra(RESOURCE_TYPE_KEY);
        contentId = getIntent().getStringExtra(ID_KEY);
        WebSettings webSettings = webView.getSettings();
        // JavaScript must be on for both the injected image-click script and the imagelistner
        // bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Methods marked @JavascriptInterface, such as openImage, become callable from page script
        // as window.imagelistner.
        webView.addJavascriptInterface(this, "imagelistner");
        webView.setWebViewClient(new ArticlePageFinishedClient(this));
        webView.setWebChromeClient(new WebViewChromeClient(webView, null, null));
        // The skeleton is shown before the request starts, so the placeholder is already up while
        // the detail loads.
        skeletonLoader = Skeleton.bind(rootView)
                .shimmer(false)
                .load(R.layout.user_activity_arcitile_detail_skeleton)
                .show();
        applySystemBarTint();
    }

    @OnClick(R.id.btn_like)
    public void likeClick() {
        DialogUtils.showDialogForLoading(getActivity(), "请求中..");
        // The like request always uses resource type "13", whatever the resourceType extra holds.
        RequestHelper.getObservable(HttpApiFactory.api().doLikeArticle(articleId, "13"), this)
                .subscribe(new ArticleLikeCallback(this));
    }

    @OnClick({R.id.tv_shop_name, R.id.tv_shop_name2, R.id.img_cover})
    public void sellerClick() {
        // The URL appends sellId, then shopId, then a from=android query. For sellId 5 and shopId
        // 9 it ends in /shop/index/5/9?from=android.
        String url = AppConfig.getUserUrl() + "/shop/index/" + sellId + "/" + shopId+"?from=android";
        CommonWebActivity.start(getActivity(), url);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Returning true for every item marks each selection as handled here.
        if (id == R.id.share) {
            requestShareContent();
        } else if (id == R.id.more) {
            DetailShortcutsDialog dialog = DetailShortcutsDialog.newInstance(true);
            dialog.show(getSupportFragmentManager(), "ShortcutsDialog");
        }
        return true;
    }

    private void renderContent(String content) {
        // Content that ValidationUtils rejects leaves both the web view and imageUrls unchanged.
        if (ValidationUtils.isAvailable(content)) {
            Log.e("**DETAIL**", content);
            // Sources are collected from the unmodified HTML. The rewrite below only inserts a
            // style attribute, so it does not alter them.
            imageUrls = getImgStr(content);
            // The inline style caps every image at the web view's width and keeps its aspect
            // ratio.
            content = content.replaceAll("<img", "<img style='max-width:100%;height:auto;'");
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    final void shareArticle(String shareContent, String imageUrl, String title, String url) {
        // Every field goes through SafeStringUtil before the share card is built.
        UMWeb web = new UMWeb(SafeStringUtil.getSafeString(url));
        web.setTitle(SafeStringUtil.getSafeString(title));//标题
        web.setThumb(new UMImage(this, SafeStringUtil.getSafeString(imageUrl)));  //缩略图
        web.setDescription(SafeStringUtil.getSafeString(shareContent));//描述
        //分享
        new ShareAction(ArticleDetailActivity.this)
                .withMedia(web)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener)
                .open();
    }

    @JavascriptInterface
    public void openImage(String img) {
        // Called from page script through the bridge rather than from a click on the UI side.
        // indexOf gives -1 when the reported src is not in imageUrls.
        PhotoViewActivity.start(this, imageUrls.indexOf(img), imageUrls, null);
    }

    void showArticleDetail(ArticleDetail articleDetail) {
        setupToolbar(toolbar, articleDetail.title);
        renderContent(articleDetail.content);
        contactPhone = articleDetail.phone;
        tvTitle.setText(articleDetail.title);
        String createTime = articleDetail.createTime;
        // Only the text before the first space is kept, so a value such as "ab cd" shows as "ab".
        if (createTime.contains(SPACE)) {
            createTime = createTime.split(SPACE)[0];
        }
        tvTime.setText(createTime);
        tvShopName.setText(articleDetail.shopName);
        tvShopName2.setText(articleDetail.shopName);
        tvAuthor.setText(articleDetail.authorName);
        tvAddress.setText(articleDetail.address);
        tvScanCount.setText("" + articleDetail.readSum);
        tvLikeCount.setText("" + articleDetail.praiseSum);
        ImageLoadHelper.loadInto(getActivity(), articleDetail.logo, imgCover);
        // Only status 1 counts as set. Any other value shows the empty star or the plain heart.
        collected = (articleDetail.collectStatus == 1);
        praised = (articleDetail.praiseStatus == 1);
        imgCollect.setImageResource(collected ? R.mipmap.ic_wenzhang_star_s : R.mipmap.ic_wenzhang_star);
        imgLike.setImageResource(praised ? R.mipmap.ic_like_count_red : R.mipmap.ic_like_count);
    }
}
