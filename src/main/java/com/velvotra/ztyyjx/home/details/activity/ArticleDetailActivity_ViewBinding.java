/*
 * Wires ArticleDetailActivity's view fields to views found by id under a root view, attaches click
 * listeners to six of them, and undoes both in unbind. The constructor runs on the UI thread, and
 * each findRequired call throws an exception naming the field if the layout lacks that id, so the
 * layout must hold every id listed here. The six clickable views are kept in this binding's own
 * fields because unbind clears their listeners after it has nulled the activity's fields. unbind
 * may run only once per binding.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztlib.webview.X5WebView;
import com.velvotra.ztyyjx.R;

public class ArticleDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private ArticleDetailActivity target;

    /**
     * Clickable views are held here only so unbind can later remove their listeners; the
     * activity's fields may point to the same views.
     */
    private View viewShopName;

    private View viewContact;

    private View viewCover;

    private View viewCollect;

    private View viewLike;

    private View viewSeller;

    @UiThread
    public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ArticleDetailActivity_ViewBinding(final ArticleDetailActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvTime'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
        // The view is found once, then both cast into the field and given a listener; the
        // description string appears only in the error text if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName' and method 'sellerClick'");
        target.tvShopName = Utils.castView(view, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        viewShopName = view;
        view.setOnClickListener(new ArticleShopNameClickListener(this, target));
        target.tvShopName2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_name2, "field 'tvShopName2'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tvContact' and method 'contactClick'");
        target.tvContact = Utils.castView(view, R.id.tv_contact, "field 'tvContact'", TextView.class);
        viewContact = view;
        view.setOnClickListener(new ArticleContactClickListener(this, target));
        target.tvScanCount = Utils.findRequiredViewAsType(source, R.id.tv_scan_count, "field 'tvScanCount'", TextView.class);
        target.tvLikeCount = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tvLikeCount'", TextView.class);
        // The cover image, the shop name and the seller row each carry a description naming
        // sellerClick, and each gets its own listener object.
        view = Utils.findRequiredView(source, R.id.img_cover, "field 'imgCover' and method 'sellerClick'");
        target.imgCover = Utils.castView(view, R.id.img_cover, "field 'imgCover'", ImageView.class);
        viewCover = view;
        view.setOnClickListener(new ArticleSellerTapListener(this, target));
        view = Utils.findRequiredView(source, R.id.img_collect, "field 'imgCollect' and method 'collectClick'");
        target.imgCollect = Utils.castView(view, R.id.img_collect, "field 'imgCollect'", ImageView.class);
        viewCollect = view;
        view.setOnClickListener(new CollectClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_like, "field 'imgLike' and method 'likeClick'");
        target.imgLike = Utils.castView(view, R.id.btn_like, "field 'imgLike'", ImageView.class);
        viewLike = view;
        view.setOnClickListener(new ArticleLikeClickListener(this, target));
        target.rootView = Utils.findRequiredView(source, R.id.root_view, "field 'rootView'");
        // This row is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.rl_seller, "method 'sellerClick'");
        viewSeller = view;
        view.setOnClickListener(new ArticleSellerClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are touched, so a repeated call fails at the check above
        // instead of running again.
        this.target = null;

        target.toolbar = null;
        target.webView = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.tvAuthor = null;
        target.tvShopName = null;
        target.tvShopName2 = null;
        target.tvAddress = null;
        target.tvContact = null;
        target.tvScanCount = null;
        target.tvLikeCount = null;
        target.imgCover = null;
        target.imgCollect = null;
        target.imgLike = null;
        target.rootView = null;

        // Removing the listeners drops the listener objects, which hold the activity and this
        // binding, from views that may outlive the activity.
        viewShopName.setOnClickListener(null);
        viewShopName = null;
        viewContact.setOnClickListener(null);
        viewContact = null;
        viewCover.setOnClickListener(null);
        viewCover = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewLike.setOnClickListener(null);
        viewLike = null;
        viewSeller.setOnClickListener(null);
        viewSeller = null;
    }
}
