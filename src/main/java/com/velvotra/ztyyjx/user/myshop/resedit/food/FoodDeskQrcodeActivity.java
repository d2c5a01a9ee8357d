/*
 * Displays a food-ordering QR code image loaded from the URL passed in the "qrcode" intent extra.
 * Tapping the image passes that single URL to PhotoViewActivity.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.details.activity.PhotoViewActivity;

import java.util.ArrayList;

public class FoodDeskQrcodeActivity extends BaseSwipeBackActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_qrcode)
    ImageView imgQrcode;

    /**
     * Read once in initView and reused by the click handler; null if the "qrcode" extra was not
     * supplied.
     */
    private String qrcodeUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_desk_qrcode_show;
    }

    @OnClick(R.id.img_qrcode)
    public void imgQrcodeClick() {
        ArrayList<String> imgs = new ArrayList<>();
        // The viewer gets a one-element list holding the same URL that was loaded into imgQrcode.
        imgs.add(qrcodeUrl);
        PhotoViewActivity.start(getActivity(), 0, imgs, null);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Read before the image is loaded so the displayed image and the tap handler use the same
        // URL.
        qrcodeUrl = getIntent().getStringExtra("qrcode");

        setupToolbar(toolbar, "点餐二维码");

        ImageLoadHelper.loadInto(getActivity(), qrcodeUrl, imgQrcode);

    }
}
