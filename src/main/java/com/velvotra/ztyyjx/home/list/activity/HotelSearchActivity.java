/*
 * Lets the user pick a city, stay dates and a price range, all held in the one filterResult.
 * Search opens CommonResourcesActivity with tag 0 and the filter under "serach". At start the
 * dates default to today and tomorrow and go through the same DateFilterListener the calendar
 * dialog gets. applySystemBarTint then requests the hotels recently browsed near the current
 * coordinates, and HotelRecentObserver fills rvNearlyList from that response. Picking a city
 * starts a geocode lookup whose result goes to CityGeocodeCallback.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.dto;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.home.list.dialog.CalendarChooseDialog;
import com.velvotra.ztyyjx.home.list.dialog.HotelPriceDialog;
import com.velvotra.ztyyjx.webview.CommonWebActivity;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import app.constants.AppConfig;
import app.net.RequestHelper;

import java.util.Calendar;

/**
 * 酒店搜索: city, stay dates and price range, then the hotel list (CommonResourcesActivity tag 0
 * with the filter as "serach"); below, the last browsed hotels.
 */
public class HotelSearchActivity extends BaseSwipeBackActivity {

    /**
     * The views are bound by their ids; HotelRecentObserver reaches rvNearlyList and loading
     * directly, because it shares this package.
     */
    @BindView(R.id.rv_nearly_list)
    RecyclerView rvNearlyList;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_left_date)
    TextView tvLeftDate;
    @BindView(R.id.tv_right_date)
    TextView tvRightDate;
    @BindView(R.id.tv_left_week)
    TextView tvLeftWeek;
    @BindView(R.id.tv_right_week)
    TextView tvRightWeek;
    @BindView(R.id.tv_amount_night)
    TextView tvAmountNight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_low_price)
    TextView tvLowPrice;
    @BindView(R.id.tv_high_price)
    TextView tvHighPrice;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * Shown while the recent-browse request runs; HotelRecentObserver hides it on both success and
     * error.
     */
    @BindView(R.id.laoding)
    View loading;

    //搜索条件
    FilterResultBean filterResult = new FilterResultBean();

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_hotel_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar, "酒店搜索");
        // The starting city is the static CityBean.city, the same value the circle tab row shows.
        tvCity.setText(CityBean.city);
        // 默认今天入住、明天离店
        Calendar day = Calendar.getInstance();
        // Both dates are strings in DateUtils.DATE_FORMAT; Calendar.add moves to the next day
        // across month and year ends.
        filterResult.startDate = DateUtils.date2str(day.getTime(), DateUtils.DATE_FORMAT);
        day.add(Calendar.DATE, 1);
        filterResult.endDate = DateUtils.date2str(day.getTime(), DateUtils.DATE_FORMAT);
        // dayCount is filled together with the two dates, so the filter is complete before the
        // listener reads it.
        filterResult.dayCount = 2;
        // The default filter goes through the same DateFilterListener the calendar dialog
        // receives, so the first display follows the same path as a picked range.
        new DateFilterListener(this).onClick(filterResult);
        rvNearlyList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // With nested scrolling off, the list moves together with scrollView instead of scrolling
        // inside it.
        rvNearlyList.setNestedScrollingEnabled(false);
        applySystemBarTint();
    }

    /**
     * 加载当前城市最近浏览的酒店
     */
    final void applySystemBarTint() {
        // The loading view goes on before the request, and HotelRecentObserver turns it off on
        // either outcome.
        loading.setVisibility(View.VISIBLE);
        dto params = new dto();
        // Coordinates, page and limit are sent as strings; the empty-string concatenation converts
        // the numbers.
        params.lat = "" + CityBean.Latitude;
        params.lon = "" + CityBean.Longitude;
        params.page = "1";
        params.limit = "" + RecentBrowseActivity.DEFAULT_PAGE_COUNT;
        // resourceType "1" is the same code HotelRecentObserver passes to ResourcesDetailActivity
        // for a hotel.
        params.resourceType = "1";
        RequestHelper.getObservable(HttpApiFactory.api().getRecentBrowse(params), this)
                .subscribe(new HotelRecentObserver(this));
    }

    @OnClick(R.id.ll_city_pick)
    public void cityChooseOnclick() {
        // The located city and the hot cities come from static fields; the chosen city is handled
        // by CityPickListener.
        CityPicker.getInstance()
                .setFragmentManager(getSupportFragmentManager())
                .setLocatedCity(new LocatedCity(CityBean.localCity, CityBean.province, CityBean.cityCode))
                .setHotCities(HomeFragment.hotCities)
                .setOnPickListener(new CityPickListener())
                .show();
    }

    @OnClick(R.id.ll_price_pick)
    public void priceChooseClick() {
        // The price dialog gets the shared filterResult together with a PriceFilterListener bound
        // to this activity.
        HotelPriceDialog.newInstance(filterResult, new PriceFilterListener(this))
                .show(getSupportFragmentManager(), "priceChoose");
    }

    @OnClick(R.id.ll_date_pick)
    public void dateChooseClick() {
        // The calendar receives the same filterResult that the search button sends.
        CalendarChooseDialog.newInstance(new DateFilterListener(this), filterResult)
                .show(getSupportFragmentManager(), "dateChoose");
    }

    @OnClick(R.id.btn_search_now)
    public void startSearchHotel() {
        // Tag 0 selects hotels in CommonResourcesActivity, and the filter goes under the key
        // "serach", spelled as the receiving screen reads it.
        Intent intent = new Intent(context, CommonResourcesActivity.class);
        intent.putExtra("tag", 0);
        intent.putExtra("serach", filterResult);
        startActivity(intent);
    }

    @OnClick(R.id.ll_nearly_scan)
    public void recentBrowseClick() {
        startActivity(RecentBrowseActivity.class);
    }

    @OnClick(R.id.ll_my_order)
    public void myOrderClick() {
        // The order list url ends with an empty userIdAuthKey value; no key is appended here.
        CommonWebActivity.start(context, AppConfig.getUserUrl() + "/orderList?orderType=0&userIdAuthKey=");
    }

    class CityPickListener implements OnPickListener {
        /**
         * The listener keeps the enclosing activity, so that the geocode callback can reach it.
         */
        final HotelSearchActivity activity = HotelSearchActivity.this;

        @Override
        public void onPick(int position, City data) {
            // A null city is ignored, and the current city stays as it is.
            if (data != null) {
                GeocodeSearch geocodeSearch = new GeocodeSearch(context);
                geocodeSearch.setOnGeocodeSearchListener(new CityGeocodeCallback(this, data));
                // The picked city's name is used both as the place name and as the city of the
                // geocode query; the answer arrives asynchronously in CityGeocodeCallback.
                geocodeSearch.getFromLocationNameAsyn(new GeocodeQuery(data.getName(), data.getName()));
            }
        }

        @Override
        public void onLocate() {
        }
    }
}
