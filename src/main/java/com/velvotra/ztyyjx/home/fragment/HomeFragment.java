/*
 * Runs the home screen: it requests banners, ad lists, art items and city-based sections over
 * HTTP, then shows them in one RecyclerView through a MultiTypeAdapter. Each request's result goes
 * to its own subscriber class, which is given this fragment. loadComplete is reached through RxBus
 * and builds the screen, but only once the ad lists and the art data are all present. The current
 * city lives in static CityBean fields; switching city through the relocation dialog or bus code
 * 100018 rewrites the title and calls reloadData, which reads those fields. A QR scan opens the
 * scanned link in the app only when its host matches the configured user host.
 */
package com.velvotra.ztyyjx.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.velvotra.ztlib.base.fragment.BaseCompatFragment;
import com.velvotra.ztlib.bean.AdCultureBean;
import com.velvotra.ztlib.bean.AdFoodBean;
import com.velvotra.ztlib.bean.AdHotelBean;
import com.velvotra.ztlib.bean.AdLineBean;
import com.velvotra.ztlib.bean.AdSpecialBean;
import com.velvotra.ztlib.bean.AdSpotBean;
import com.velvotra.ztlib.bean.BannerBean;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.CityInfoWithLoaclBean;
import com.velvotra.ztlib.bean.HomeArtProductionBean;
import com.velvotra.ztlib.bean.HomeFoodBean;
import com.velvotra.ztlib.bean.HomeHotelBean;
import com.velvotra.ztlib.bean.HomeLineBean;
import com.velvotra.ztlib.bean.HomeSpecialBean;
import com.velvotra.ztlib.bean.NearResourceWithCityBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.SafeStringUtil;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.bean.CircleTabBean;
import com.velvotra.ztyyjx.home.fragment.adapter2.BannerBinder;
import com.velvotra.ztyyjx.home.fragment.adapter2.FoodBinder;
import com.velvotra.ztyyjx.home.fragment.adapter2.HotSpotBinder;
import com.velvotra.ztyyjx.home.fragment.adapter2.HotelBinder;
import com.velvotra.ztyyjx.home.fragment.adapter2.LineBinder;
import com.velvotra.ztyyjx.home.fragment.adapter2.SpecialBinder;
import com.velvotra.ztyyjx.home.fragment.adapter.HomeTabPagerAdapter;
import com.velvotra.ztyyjx.home.list.activity.SearchActivity;
import com.velvotra.ztyyjx.main.MainActivity;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.LocatedCity;

import app.constants.AppConfig;
import app.net.RequestHelper;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;

public class HomeFragment extends BaseCompatFragment {



    private final int defaultPageSize = 5;

    /**
     * locale_resource_with_city
     */
    public static NearResourceWithCityBean nearResource;
    /**
     * 获取定位的城市的具体信息
     */
    public static CityInfoWithLoaclBean localCityInfo;
    /**
     * hot_city
     */
    public static ArrayList<HotCity> hotCities;

    /**
     * home_food
     */
    public static HomeFoodBean foodData;
    /**
     * home_hotel
     */
    public static HomeHotelBean hotelData;
    /**
     * home_line
     */
    public static HomeLineBean lineData;

    /**
     * 用来展示列表
     */
    MultiTypeAdapter multiTypeAdapter;
    /**
     * home_special
     */
    public static HomeSpecialBean specialData;


    /**
     * The seven BannerBean lists start null, and loadComplete reads null as "not yet received".
     */
    ArrayList<BannerBean> topBanners;
    /**
     * 轮播下方广告栏
     */
    ArrayList<BannerBean> cultureAds;

    ArrayList<BannerBean> spotAds;

    ArrayList<BannerBean> lineAds;

    /**
     * 艺术品展销会
     */
    HomeArtProductionBean artProductionData;

    ArrayList<BannerBean> specialAds;

    ArrayList<BannerBean> hotelAds;

    ArrayList<BannerBean> foodAds;


    /**
     * These view fields are set by HomeFragment_ViewBinding when the layout is bound, and set back
     * to null by its unbind.
     */
    @BindView(R.id.refreshLayout)
    TwinklingRefreshLayout smartRefreshLayout;

    @BindView(R.id.rv_content)
    RecyclerView rvContent;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.contentPanel)
    View contentView;

    @BindView(R.id.ll_nodata)
    LinearLayout llNoData;

    /**
     * Built in cityClick() and dropped in onDestroyView, so each tap on the city view makes a new
     * picker.
     */
    private CityPicker cityPicker;

    private HomeTabPagerAdapter tabPagerAdapter;


    /**
     * 定位客户端
     */
    public AMapLocationClient locationClient = null;

    /**
     * 定位监听
     */
    public AMapLocationListener locationListener = null;

    public static final String HTTP_PREFIX = "http";
    public static final String RESOURCE_DETAIL_PATH = "/resource/detail/";

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        return fragment;
    }


    /**
     * All banner loads use the same getBanners endpoint with fixed string arguments. Each sends
     * its result to a different subscriber that is given this fragment.
     */
    final void loadHomeBanners() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("1", null), HomeFragment.this)
                .subscribe(new BannerCallback(this));
    }

    final void loadFirstBanners()
    {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "4"), HomeFragment.this)
                .subscribe(new ExtraBannerSubscriber(this));
    }

    final void loadSecondBanners() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "5"), HomeFragment.this)
                .subscribe(new MiddleBannerSubscriber(this));
    }

    final void loadThirdBanners() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "2"), HomeFragment.this)
                .subscribe(new SecondBannerSubscriber(this));
    }




    final void loadBanners106() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "106"), HomeFragment.this)
                .subscribe(new ThirdBannerSubscriber(this));
    }

    final void loadBanners3() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "3"), HomeFragment.this)
                .subscribe(new TopBannerSubscriber(this));
    }

    final void loadBanners1() {
        RequestHelper.getObservable(HttpApiFactory.api().getBanners("6", "1"), HomeFragment.this)
                .subscribe(new LowerBannerSubscriber(this));
    }




    /**
     * cityCode arrives as the string from bus event 100019 in cityClick(String); the other two
     * arguments are fixed.
     */
    final void loadNearResource(String cityCode) {
        RequestHelper.getObservable(HttpApiFactory.api().getNearResource(cityCode, "1", "4"), HomeFragment.this)
                .subscribe(new NearResourceSubscriber(this));

    }

    /**
     * 首页艺术品轮播数据请求
     */
    final void loadArtProduction() {
        RequestHelper.getObservable(HttpApiFactory.api().getHomeArtProduction("1", "10"), HomeFragment.this)
                .subscribe(new HomeArtProductionCallback(this));

    }


    /**
     * 拉取线路的数据
     */
    private void loadHomeLine() {
        // Line, hotel and food requests send the current CityBean coordinates. Those fields must
        // hold the wanted city before the call, which is why reloadData reruns these loads after a
        // city switch.
        RequestHelper.getObservable(HttpApiFactory.api().getHomeLine("1", "4", "4", CityBean.Latitude, CityBean.Longitude), HomeFragment.this)
                .subscribe(new HomeLineCallback(this));

    }

    /**
     * 拉取特色的数据
     */
    private void loadHomeSpecial() {
        RequestHelper.getObservable(HttpApiFactory.api().getHomeSpecial("1", "4", "5"), HomeFragment.this)
                .subscribe(new HomeSpecialCallback(this));

    }

    /**
     * 拉取酒店的数据
     */
    private void loadHomeHotel() {
        RequestHelper.getObservable(HttpApiFactory.api().getHomeHotel("1", "20", "1", CityBean.Latitude, CityBean.Longitude), HomeFragment.this)
                .subscribe(new HomeHotelCallback(this));
    }


    /**
     * 拉取美食的数据
     */
    private void loadHomeFood() {
        RequestHelper.getObservable(HttpApiFactory.api().getHomeFood("1", "4", "3", CityBean.Latitude, CityBean.Longitude), HomeFragment.this)
                .subscribe(new HomeFoodCallback(this));

    }


    private void loadHotCities() {
        // Paging and resource type travel in a dto of strings, next to the separate "1" argument.
        dto header1 = new dto();
        header1.limit = "9";
        header1.page = "1";
        header1.resourceType = "1";


        RequestHelper.getObservable(HttpApiFactory.api().getHotCity(header1, "1"), HomeFragment.this)
                .subscribe(new HotCityCallback(this));

    }

    @Override
    public int getLayoutId() {
        return R.layout.home_fragment_main;
    }


    @OnClick(R.id.img_scan)
    public void imgScanClick() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        // 10014 is the request code that onActivityResult matches to read the scan result.
        startActivityForResult(intent, 10014);
    }



    /**
     * startRefresh shows the pull header at once. The header stays until loadComplete calls
     * finishRefreshing, and nothing shown here hides it if any section never arrives.
     */
    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // Load-more is turned off, so only pull-down refresh reaches HomeRefreshListener.
        smartRefreshLayout.setEnableLoadmore(false);
        smartRefreshLayout.setHeaderView(new PullRefreshHeader(getActivity()));
        smartRefreshLayout.startRefresh();

        // The adapter starts with no binders or items; both are added only in loadComplete.
        multiTypeAdapter = new MultiTypeAdapter();
        smartRefreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        smartRefreshLayout.setEnableOverScroll(false);

    }


    /**
     * Fired on bus code 10003, possibly several times, once per finished request. It does nothing
     * until all seven ad lists have been received (an empty list counts) and the art data is
     * present, so one missing section keeps the screen in its refreshing state.
     */
    @Subscribe(code = 10003)
    public void loadComplete() {
        //数据全部获取到后，开始更新视图

        if (topBanners != null && cultureAds != null
                && lineAds != null && foodAds != null
                && hotelAds != null && specialAds != null
                && spotAds != null && artProductionData != null) {
            // Stopping the refresh and swapping the no-data view for the content view happens only
            // on this path.
            smartRefreshLayout.finishRefreshing();
            llNoData.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
            // Only the pic field of each top banner goes into the URL list; the full beans are
            // passed to BannerBinder as well.
            ArrayList<String> bannerUrls = new ArrayList<String>();
            for (BannerBean bean : topBanners) {
                bannerUrls.add(bean.pic);
            }


            // Each binder is registered against a class, and MultiTypeAdapter picks the binder
            // from the class of the item at each position. So the items added below are empty
            // placeholders that choose a binder, and the ad binders get their lists through their
            // constructors.
            multiTypeAdapter.register(BannerBean.class,
                    new BannerBinder(getActivity(), bannerUrls ,topBanners));
            multiTypeAdapter.register(CircleTabBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.CircleTabAdapter(getActivity()) );
            multiTypeAdapter.register(NearResourceWithCityBean.ListBean.class, new HotSpotBinder(getActivity()) );
            multiTypeAdapter.register(HomeLineBean.class, new LineBinder(getActivity()) );
            multiTypeAdapter.register(HomeArtProductionBean.ListBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.ArtProductionAdapter(getActivity(),artProductionData.list) );
            multiTypeAdapter.register(HomeHotelBean.class, new HotelBinder(getActivity()) );
            multiTypeAdapter.register(HomeSpecialBean.class, new SpecialBinder(getActivity()) );
            multiTypeAdapter.register(HomeFoodBean.class, new FoodBinder(getActivity()) );

            multiTypeAdapter.register(AdCultureBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.AdCultureBinder(getActivity(),cultureAds) );
            multiTypeAdapter.register(AdSpotBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.SpotAdAdapter(getActivity(), spotAds) );
            multiTypeAdapter.register(AdLineBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.AdLineBinder(getActivity(), lineAds) );
            multiTypeAdapter.register(AdHotelBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.AdHotelBinder(getActivity(), hotelAds) );
            multiTypeAdapter.register(AdSpecialBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.SpecialAdAdapter(getActivity(), specialAds));
            multiTypeAdapter.register(AdFoodBean.class, new com.velvotra.ztyyjx.home.fragment.adapter2.AdFoodBinder(getActivity(), foodAds));


            // A vertical LinearLayoutManager, with nested scrolling off so the list does not pass
            // its scroll on to parent views.
            rvContent.setLayoutManager(createLayoutManager());
            rvContent.setNestedScrollingEnabled(false);
            rvContent.setAdapter(multiTypeAdapter);
            //有内容的模板
            ArrayList<Object> arr = new ArrayList<>();
            // List order is screen order: banner at 0, circle tabs at 1 (the index updateCity
            // refreshes), culture ad, art, then an ad and content pair each for spots, lines,
            // hotels, specials and food.
            arr.add(new BannerBean());
            arr.add(new CircleTabBean());
            arr.add(new AdCultureBean());

            arr.add(new HomeArtProductionBean.ListBean());
            arr.add(new AdSpotBean());
            arr.add(new NearResourceWithCityBean.ListBean());
            arr.add(new AdLineBean());
            arr.add(new HomeLineBean());
            arr.add(new AdHotelBean());
            arr.add(new HomeHotelBean());
            arr.add(new AdSpecialBean());
            arr.add(new HomeSpecialBean());
            arr.add(new AdFoodBean());
            arr.add(new HomeFoodBean());

            // setItems replaces the whole list, and notifyDataSetChanged rebinds every row.
            multiTypeAdapter.setItems(arr);

            multiTypeAdapter.notifyDataSetChanged();
        }
    }




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 10014 is handled; any other code, or a null Intent, does nothing.
        switch (requestCode) {
            case 10014:
                if (data != null) {
                    String content = data.getStringExtra("codedContent");


                    // A plain "http" substring test picks the not-a-link warning. isUserHostUrl
                    // then chooses between opening CommonWebActivity and the external-link
                    // warning.
                    if (content.contains("http")) {
                        if (isUserHostUrl(content)) {
                            CommonWebActivity.start(getActivity(), content);

                        } else {
                            ToastUtil.showWarningToast("扫描结果为外部链接");
                        }
                    } else {
                        ToastUtil.showWarningToast("扫描结果不是一个链接");
                    }
                }
                break;
        }

    }

    /**
     * Returns true only when content parses as an http or https URI whose host equals, ignoring
     * case, the host of AppConfig.getUerHost(). It returns false for null content or a blank
     * configured host, and it never compares paths or ports.
     */
    private static boolean isUserHostUrl(String content) {
        String userHost = AppConfig.getUerHost();
        if (content == null || userHost == null || userHost.trim().isEmpty()) {
            return false;
        }
        Uri uri = Uri.parse(content.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null
                || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            return false;
        }
        String expectedHost = Uri.parse(userHost.trim()).getHost();
        if (expectedHost == null) {
            expectedHost = Uri.parse("http://" + userHost.trim()).getHost();
        }
        return expectedHost != null && host.equalsIgnoreCase(expectedHost);
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from onCreate to onDestroy, not the view's lifetime, so loadComplete,
        // updateCity and cityClick(String) can be called whenever the fragment exists.
        RxBus.get().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unRegister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops and destroys the location client before the listener reference is cleared.
        if (locationListener != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (locationListener != null) {
            locationListener = null;
        }
        if (cityPicker != null) {
            cityPicker = null;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the tab becomes visible again. It shows the bottom bar again and, if a
        // located city is known, may offer to switch to it.
        if (!hidden) {
            ((MainActivity) getActivity()).showBottom();
            //弹出一个对话框并且提示用户切换城市?
            if (ValidationUtils.isAvailable(CityBean.localCity)) {
                // The test is contains, not equals: a located name that includes the current city
                // name counts as the same city, and no dialog appears.
                if (!CityBean.localCity.contains(CityBean.city)) {
                    //城市不一致，弹出来提示切换
                    ConfirmFragmentDialog.newInstance("定位到您在" + CityBean.localCity + "\n是否切换至该城市进行探索？", () -> {

                        // Accepting copies the located city and its coordinates into the current
                        // CityBean fields first, because the reload requests read them.
                        CityBean.city = CityBean.localCity;
                        CityBean.Latitude = CityBean.localLat;
                        CityBean.Longitude = CityBean.localLon;

                        tvCity.setText(CityBean.city);
                        reloadData();
                        ((MainActivity) getActivity()).setHomeBottomTitle(SafeStringUtil.getSafeString(CityBean.city).
                                replace("市", ""));
                    }).show(getChildFragmentManager(), "city");

                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // tvCity is null while the view is unbound. The bottom title removes every "市" character
        // from the city name.
        if (tvCity != null && ValidationUtils.isAvailable(CityBean.city)) {
            tvCity.setText(CityBean.city );
            ((MainActivity) getActivity()).setHomeBottomTitle(SafeStringUtil.getSafeString(CityBean.city).replace("市", ""));

        }

    }

    @OnClick(R.id.ll_search)
    public void searchClick() {
        getActivity().startActivity(new Intent(getActivity(), SearchActivity.class));
    }

    //监听城市变化，变更标题
    @Subscribe(code = 100018)
    public void updateCity(String data) {
        // Only the title text comes from the event string. reloadData reads CityBean, so those
        // fields must already hold the new city when code 100018 is posted.
        tvCity.setText(SafeStringUtil.getSafeString(data));
        ((MainActivity) getActivity()).setHomeBottomTitle(SafeStringUtil.getSafeString(data).replace("市", "") );
        //更新列表中的城市
        multiTypeAdapter.notifyItemChanged(1, 0);


        // The notifyItemChanged call just above redraws position 1, the CircleTabBean row from
        // loadComplete, with payload 0. Then the city-dependent sections are fetched again.
        reloadData();

    }

    //城市变化后，重新加载数据
    final void reloadData() {
        // Coordinates become strings by concatenation. Only the city info and the line, hotel,
        // food and special sections are fetched again; banners, ads, art and near resources keep
        // what they have.
        loadCityWithLocal(CityBean.Latitude + "", CityBean.Longitude + "");
        loadHomeLine();
        loadHomeHotel();
        loadHomeFood();
        loadHomeSpecial();
        LogUtils.e("after reSetData cityCode =" + CityBean.cityCode);





    }

    /**
     * 监听城市的切换
     */
    @Subscribe(code = 100019)
    public void cityClick(String data) {
        LogUtils.e("点击切换城市");
        // The event string is used directly as the city code.
        loadNearResource(data);
    }


    /**
     * Handles a picker choice by geocoding the chosen city's name asynchronously.
     * GeocodeSearchListener receives this listener and the chosen City to act on the result. A
     * null choice is ignored, and onLocate does nothing.
     */
    class CityPickListener implements OnPickListener {
        final HomeFragment fragment = HomeFragment.this;

        private CityPickListener() {
        }

        @Override
        public void onPick(int position, City data) {
            if (data != null) {
                //请求详细的经纬度
                GeocodeSearch mGeocodeSearch = new GeocodeSearch(getActivity());
                mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearchListener(this, data));
                // The city name serves as both the address and the city of the query.
                GeocodeQuery query = new GeocodeQuery(data.getName(), data.getName());
                mGeocodeSearch.getFromLocationNameAsyn(query);


            }
        }

        @Override
        public void onLocate() {
        }
    }

    private LinearLayoutManager createLayoutManager() {
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        return llm;
    }

    /**
     * 显示切换城市
     */
    @OnClick(R.id.ll_city)
    public void cityClick() {
        // The located entry comes from CityBean's located city, province and code. The hot cities
        // are whatever the static hotCities holds at the moment of the tap.
        cityPicker = CityPicker.getInstance()
                .setFragmentManager(getChildFragmentManager())
                .setLocatedCity(new LocatedCity(CityBean.localCity, CityBean.province, CityBean.cityCode))
                .setHotCities(hotCities)
                .setOnPickListener(new CityPickListener());
        cityPicker.show();
    }

    final void initLocation() {
        // Location starts before the hot city request is sent; onDestroyView later stops and
        // releases the client.
        locationClient = new AMapLocationClient(AppContext.getContext());
        locationListener = new CityLocationListener(this);
        locationClient.setLocationListener(locationListener);
        locationClient.startLocation();
        loadHotCities();
    }


    //根据经纬度加载本地城市信息
    private void loadCityWithLocal(String lat, String lon) {
        // The reply goes to CityLocationSubscriber, which is given this fragment.
        RequestHelper.getObservable(HttpApiFactory.api().getCityWithLocal(lat, lon), this)
                .subscribe(new CityLocationSubscriber(this));


    }

    //拉取城市列表
    final void loadCityList(String type, String page, String city, String lat, String lon, String province) {
        RequestHelper.getObservable(HttpApiFactory.api().getCityList(type, lat, lon), this)
                .subscribe(new CityInfoCallback(this));
    }


}
