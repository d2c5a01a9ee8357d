/*
 * Binds MapViewActivity's annotated view fields by looking up each id under a root view and
 * casting it to the field's type. Butter Knife's required-view lookups throw if an id is missing
 * or has the wrong type. unbind clears every field and the activity reference, so a second unbind
 * throws.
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

import com.amap.api.maps2d.MapView;
import com.velvotra.ztyyjx.R;

public class MapViewActivity_ViewBinding implements Unbinder {
    private MapViewActivity activity;

    @UiThread
    public MapViewActivity_ViewBinding(MapViewActivity mapViewActivity) {
        // Uses the window's decor view as the root, so it must run after the activity's content
        // view is set, or the lookups will fail.
        this(mapViewActivity, mapViewActivity.getWindow().getDecorView());
    }

    @UiThread
    public MapViewActivity_ViewBinding(MapViewActivity mapViewActivity, View view) {
        this.activity = mapViewActivity;
        mapViewActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        mapViewActivity.map = Utils.findRequiredViewAsType(view, R.id.home_detail_map, "field 'map'", MapView.class);
        mapViewActivity.homeDetailMapSellerPic = Utils.findRequiredViewAsType(view, R.id.home_detail_map_seller_pic, "field 'homeDetailMapSellerPic'", ImageView.class);
        mapViewActivity.homeDetailMapSellerName = Utils.findRequiredViewAsType(view, R.id.home_detail_map_seller_name, "field 'homeDetailMapSellerName'", TextView.class);
        mapViewActivity.homeDetailMapSellerAddress = Utils.findRequiredViewAsType(view, R.id.home_detail_map_seller_address, "field 'homeDetailMapSellerAddress'", TextView.class);
        mapViewActivity.homeDetailCheckLoad = Utils.findRequiredViewAsType(view, R.id.home_detail_check_load, "field 'homeDetailCheckLoad'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapViewActivity mapViewActivity = this.activity;
        if (mapViewActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The activity reference is cleared first; a later unbind sees null and throws instead
            // of clearing twice.
            this.activity = null;
            mapViewActivity.toolbar = null;
            mapViewActivity.map = null;
            mapViewActivity.homeDetailMapSellerPic = null;
            mapViewActivity.homeDetailMapSellerName = null;
            mapViewActivity.homeDetailMapSellerAddress = null;
            mapViewActivity.homeDetailCheckLoad = null;
        }
    }
}
