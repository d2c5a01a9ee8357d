/*
 * Shows a QR code for a URL passed in the launching intent, and lets the user share it or start a
 * save confirmation. start() puts the URL into the intent. initView reads it back, renders a
 * 400×400 bitmap and displays it, and that bitmap is what the share action sends. A long press on
 * the image opens ConfirmFragmentDialog, whose confirm listener gets this activity, and the menu's
 * share item opens the share panel.
 */
package com.velvotra.ztyyjx.user.myshop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnLongClick;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;

import com.yzq.zxinglibrary.encode.CodeCreator;

public class ShopQrcodeActivity extends BaseSwipeBackActivity {
    public static final String URL_KEY = "url";

    @BindView(R.id.img_qrcode)
    ImageView imgCode;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Set in initView and read by shareQrcode, so sharing relies on initView having run first.
     */
    Bitmap qrBitmap;

    private String url;

    /**
     * Builds a share image from the current QR bitmap, using the same image as its own thumbnail
     * and empty title and description. It then opens a share panel that offers five QQ and WeChat
     * targets, with shareListener reporting the outcome.
     */
    private void shareQrcode() {
        UMImage image = new UMImage(super.context, qrBitmap);
        image.setTitle("");
        image.setThumb(image);
        image.setDescription("");

        new ShareAction(super.getActivity())
                .withMedia(image)
                .setDisplayList(SHARE_MEDIA.QZONE, SHARE_MEDIA.QQ, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_FAVORITE)
                .setCallback(shareListener)
                .open();
    }

    /**
     * Created once with the activity, so every share in this activity's lifetime reports to the
     * same listener instance.
     */
    private UMShareListener shareListener = new ShopQrcodeShareListener(this);

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_qrcode;
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets the activity be started from any Context, including one that is
     * not an Activity.
     */
    public static void start(Context context, String url) {
        Intent qrcodeIntent = new Intent(context, ShopQrcodeActivity.class);
        qrcodeIntent.putExtra(URL_KEY, url);
        qrcodeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(qrcodeIntent);
    }

    /**
     * Returning true consumes the long press, so no ordinary click is also delivered for the same
     * touch. The dialog is shown under the tag "save".
     */
    @OnLongClick(R.id.img_qrcode)
    public boolean imgLongClick() {
        ConfirmFragmentDialog fragmentDialog =
                ConfirmFragmentDialog.newInstance("是否保存图片到本地？", new ShopQrcodeSureListener(this));
        fragmentDialog.show(getSupportFragmentManager(), "save");
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "店铺二维码");

        Intent intent = getIntent();
        url = intent.getStringExtra(URL_KEY);

        // The URL is encoded into a 400×400 pixel bitmap, and null is passed as the fourth
        // argument.
        qrBitmap = CodeCreator.createQRCode(url, 400, 400, null);

        imgCode.setImageBitmap(qrBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.article_share_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item triggers sharing, but the method returns true for every item,
        // marking every selection as handled.
        if (item.getItemId() == R.id.share) {
            shareQrcode();
        }
        return true;
    }
}
