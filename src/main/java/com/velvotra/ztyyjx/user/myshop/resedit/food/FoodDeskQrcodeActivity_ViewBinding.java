/*
 * Connects FoodDeskQrcodeActivity's toolbar and QR image fields to its layout and routes taps on
 * the image to DeskQrcodeClickListener. unbind nulls the fields and detaches the listener, and it
 * may be called only once.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvotra.ztyyjx.R;

public class FoodDeskQrcodeActivity_ViewBinding implements Unbinder {
    private FoodDeskQrcodeActivity target;

    /**
     * Kept so unbind can remove the listener from the image view it was set on.
     */
    private View clickView;

    @UiThread
    public FoodDeskQrcodeActivity_ViewBinding(FoodDeskQrcodeActivity target) {
        // Binds against the window's decor view, so every id in the activity window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FoodDeskQrcodeActivity_ViewBinding(FoodDeskQrcodeActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        View view;
        // One lookup supplies both the imgQrcode field and the click target.
        view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'imgQrcode' and method 'imgQrcodeClick'");
        target.imgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'imgQrcode'", ImageView.class);
        clickView = view;
        // The listener gets the binding and the activity.
        view.setOnClickListener(new DeskQrcodeClickListener(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        FoodDeskQrcodeActivity target = this.target;
        // Throws if unbind already ran, since target is nulled below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imgQrcode = null;

        // Detaching the listener happens after the fields are cleared and before clickView is
        // released.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
