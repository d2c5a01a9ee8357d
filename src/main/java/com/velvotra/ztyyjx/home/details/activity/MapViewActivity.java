/*
 * Shows a seller's location on an AMap 2D map, together with the seller picture, name and address
 * taken from a MapStartBean passed in the intent. initView starts an asynchronous geocode of the
 * bean's address and city, and onGeocodeSearched places the camera and marker from the first
 * match. If the search code is not the success code, it falls back to the bean's own coordinates.
 * The MapView only works if every activity lifecycle callback is forwarded to it. The static
 * helpers start this screen, show a bottom sheet for choosing an external navigation app, and
 * check whether a package is installed.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.maps2d.CameraUpdate;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.Image.ImageLoadHelper;
import com.velvotra.ztlib.utils.LatLngUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MapViewActivity extends BaseSwipeBackActivity implements GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Intent extra key under which start() stores the Serializable bean and initView reads it
     * back.
     */
    public final static String EXTRA_BEAN_KEY = "key_bean";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.home_detail_map)
    MapView map;
    @BindView(R.id.home_detail_map_seller_pic)
    ImageView homeDetailMapSellerPic;
    @BindView(R.id.home_detail_map_seller_name)
    TextView homeDetailMapSellerName;
    @BindView(R.id.home_detail_map_seller_address)
    TextView homeDetailMapSellerAddress;
    @BindView(R.id.home_detail_check_load)
    TextView homeDetailCheckLoad;
    /**
     * Seller data read from the intent; it is null if the activity was launched without the extra.
     */
    MapStartBean bean;
    /**
     * Marker created in initView; the geocode callback moves it before showLocation clears the
     * map.
     */
    private Marker marker;
    private GeocodeSearch geocodeSearch;
    /**
     * Result code onGeocodeSearched treats as success; any other code takes the coordinate
     * fallback path.
     */
    public static final int GEOCODE_SUCCESS_CODE = 1000;

    @Override
    protected int getLayoutId() {
        return R.layout.home_detail_map;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Top padding equal to the status bar height keeps the toolbar's content below the status
        // bar.
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        bean = (MapStartBean) getIntent().getSerializableExtra(EXTRA_BEAN_KEY);
        setupToolbar(toolbar, "地图导航");
        // Without a bean, the map is never created or queried and the seller views stay empty. The
        // two click listeners are still attached below.
        if (bean != null) {
            // MapView needs onCreate with the saved state before getMap is used.
            map.onCreate(savedInstanceState);
            map.getMap().getUiSettings().setZoomControlsEnabled(false);
            map.getMap().getUiSettings().setMyLocationButtonEnabled(true);
            map.getMap().getUiSettings().setMyLocationButtonEnabled(true);
            // Anchor 0.5/0.5 centres the icon on its point; 240 is the hue passed to the default
            // marker.
            marker = map.getMap().addMarker(new
                    MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.defaultMarker(240)));
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);
            // The query uses the bean's address and city. The answer arrives later through
            // onGeocodeSearched on this listener, not from this call.
            GeocodeQuery query = new GeocodeQuery(bean.address, bean.getCity());
            geocodeSearch.getFromLocationNameAsyn(query);
            ImageLoadHelper.loadInto(this, bean.getSellerPic(), homeDetailMapSellerPic);
            homeDetailMapSellerName.setText(bean.getSellerName());
            homeDetailMapSellerAddress.setText(bean.getAddress());
        }
        homeDetailMapSellerPic.setOnClickListener(new MapViewCloseClickListener(this));
        homeDetailCheckLoad.setOnClickListener(new MapViewBottomDialogClickListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        map.onDestroy();
    }

    /**
     * Only forward geocoding is started in initView, so reverse-geocode results have nothing to
     * handle.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // On success with at least one match, the first address is used. The camera animates to
        // zoom 15 and the marker moves, then showLocation repositions the camera and replaces
        // every marker.
        if (rCode == GEOCODE_SUCCESS_CODE) {
            // A successful code with a null or empty address list does nothing, leaving the map at
            // its initial view.
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                map.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(LatLngUtils.convertToLatLng(address.getLatLonPoint()), 15));
                marker.setPosition(LatLngUtils.convertToLatLng(address.getLatLonPoint()));
                showLocation(new LatLng(address.getLatLonPoint().getLatitude(), address.getLatLonPoint().getLongitude()));
            }
        } else {
            // Any failure code falls back to the latitude and longitude stored in the bean.
            showLocation(new LatLng(bean.getLat(), bean.getLon()));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle override forwards its event to the MapView, after calling super.
        map.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        map.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        map.onSaveInstanceState(outState);
    }

    /**
     * Moves the camera at once, with no animation.
     */
    private void moveCamera2(CameraUpdate cameraUpdate) {
        map.getMap().moveCamera(cameraUpdate);
    }

    /**
     * The camera targets the point at zoom 18 with a tilt of 30 and a bearing of 30. clear()
     * removes all markers, including the field marker, before a single new marker is added at the
     * location.
     */
    private void showLocation(LatLng location) {
        CameraUpdate movetoDistrict = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                location, 18, 30, 30));
        moveCamera2(movetoDistrict);
        map.getMap().clear();
        map.getMap().addMarker(new MarkerOptions().position(location).icon(BitmapDescriptorFactory.defaultMarker(240)));
    }

    /**
     * Serializable so the whole bean can travel as one intent extra.
     */
    public static class MapStartBean implements Serializable {
        private String address;
        private String resId;
        private String resType;
        private String sellerName;
        private String sellerPic;
        private double lat;
        private double lon;
        private String city;


        /**
         * Longitude comes before latitude in this parameter list; callers must pass them in that
         * order.
         */
        public MapStartBean(String resId, String resType, String address, String sellerName, String sellerPic,
                            double lon, double lat, String city) {
            this.address = address;
            this.resId = resId;
            this.resType = resType;
            this.sellerName = sellerName;
            this.sellerPic = sellerPic;
            this.lat = lat;
            this.lon = lon;
            this.city = city;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getResId() {
            return resId;
        }

        public String getResType() {
            return resType;
        }

        public String getSellerName() {
            return sellerName;
        }

        public String getSellerPic() {
            return sellerPic;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }

        public void setResId(String resId) {
            this.resId = resId;
        }

        public void setResType(String resType) {
            this.resType = resType;
        }

        public void setSellerName(String sellerName) {
            this.sellerName = sellerName;
        }

        public void setSellerPic(String sellerPic) {
            this.sellerPic = sellerPic;
        }

    }

    public static void start(Context context, MapStartBean bean) {
        Intent intent = new Intent(context, MapViewActivity.class);
        intent.putExtra(EXTRA_BEAN_KEY, bean);
        context.startActivity(intent);
    }

    /**
     * Builds a dialog pinned to the bottom of the screen for choosing a navigation app. The map
     * ViewStub is inflated first so the two map buttons exist before they are looked up. Each
     * button's listener cancels the dialog itself.
     */
    public static void showBottomDialog(final Context context, MapStartBean bean) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialog);
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.bottom_dialog, null);
        ViewStub stub = root.findViewById(R.id.map);
        stub.inflate();
        RelativeLayout btnBaidu = root.findViewById(R.id.btn_baidu);
        RelativeLayout btnGd = root.findViewById(R.id.btn_gd);
        btnBaidu.setOnClickListener(new BaiduMapNavigationClickListener(dialog,bean,context));
        btnGd.setOnClickListener(new GdNavigationListener(dialog,bean,context));
        root.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
        dialog.setContentView(root);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 获取屏幕宽、高用
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = context.getResources().getDisplayMetrics().widthPixels; // 宽度
        // Measuring with 0 specs, which means unspecified, gives the layout's natural height. That
        // height becomes the window height, while the width spans the full screen width.
        root.measure(0, 0);
        lp.height = root.getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //判断是否安装某个包
    public static boolean isAvilible(Context context, String packageName) {
        //获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        //获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        //用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        //从packageInfos中将包名逐一取出，压入packageNames中
        if (packageInfos != null) {
            // A null package list leaves the name list empty, so the method returns false. The
            // match is an exact string comparison on the package name.
            for (int i = 0; i < packageInfos.size(); i++) {
                packageNames.add(packageInfos.get(i).packageName);
            }
        }
        //判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }

}
