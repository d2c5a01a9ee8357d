/*
 * Shows a paged, filterable list of resources for one category, with city, date, sort and filter
 * controls. initView reads the launch tag and any passed filter, and setSearchType derives the
 * category code, page type and title from them. It then may offer a switch to the located city,
 * highlights the recommend tab and starts a pull refresh through CommonResourcesRefreshListener.
 * Each filter, date or city change sets pageNumber back to 1 and reloads through
 * loadVerticalResources. The filter dialog reports back through onClick, and RxBus events with
 * code 10001 change which sort tab is highlighted.
 */
package com.velvotra.ztyyjx.home.list.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.youth.banner.Banner;
import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.base.recycler.BaseRecyclerAdapter;
import com.velvotra.ztlib.bean.CityBean;
import com.velvotra.ztlib.bean.ResourceBean;
import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.AppContext;
import com.velvotra.ztlib.utils.DialogUtils;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztlib.utils.ValidationUtils;
import com.velvotra.ztyyjx.user.myshop.resedit.dialog.ConfirmFragmentDialog;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.fragment.HomeFragment;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.home.list.dialog.CalendarChooseDialog;
import com.velvotra.ztyyjx.home.list.dialog.CommonResourceFiltrateDialog;
import com.velvotra.ztyyjx.view.widget.PullRefreshHeader;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import app.net.RequestHelper;

import java.util.List;

public class CommonResourcesActivity extends BaseSwipeBackActivity implements FilterResultCallback {

  public static final String TYPE_CODE_FIRST = "1";
  public static final String TYPE_CODE_SECOND = "2";
  @BindView(R.id.tv_position)
  TextView tvPosition;
  @BindView(R.id.tv_recommend)
  TextView tvRecommend;
  @BindView(R.id.tv_price)
  TextView tvPrice;
  @BindView(R.id.tv_type)
  TextView tvType;
  @BindView(R.id.img_position)
  ImageView imgPosition;
  @BindView(R.id.img_recommend)
  ImageView imgRecommend;
  @BindView(R.id.img_price)
  ImageView imgPrice;
  @BindView(R.id.img_type)
  ImageView imgType;
  @BindView(R.id.banner)
  Banner banner;
  @BindView(R.id.rv_common)
  RecyclerView rvHorizontal;
  @BindView(R.id.rv_content)
  RecyclerView rvContent;
  @BindView(R.id.ll_nodata)
  LinearLayout llNoData;
  @BindView(R.id.ll_date)
  LinearLayout llDate;

  @BindView(R.id.top_view)
  View topView;
  @BindView(R.id.contentPanel)
  View contentPanel;
  @BindView(R.id.ll_position)
  View positionView;
  @BindView(R.id.not_more)
  View notMore;
  @BindView(R.id.tv_city)
  TextView tvCity;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_into_date)
  TextView tvIntoDate;
  @BindView(R.id.tv_leave_date)
  TextView tvLeaveDate;

  @BindView(R.id.refreshLayout)
  TwinklingRefreshLayout smartRefreshLayout;
  /**
   * Page requested from the server, counted from 1; set back to 1 whenever the filter, dates or
   * city change, so the list restarts from the first page.
   */
  int pageNumber = 1;
  /**
   * Category code sent with requests. When it is empty, the load methods and the recommend tab
   * fill in "7"; launch tag 4 leaves it unset.
   */
  String categoryCode;
  /**
   * Sent with the banner request: 2 for tags 0 to 3, 5 and 6, and 3 for tag 4. Any other tag
   * leaves it at 0.
   */
  private int pageType;

  BaseRecyclerAdapter<ResourceBean.ListBean> adapter;
  //排序过滤弹框
  private CommonResourceFiltrateDialog filtrateDialog;
  //日期选择
  private CalendarChooseDialog calendarDialog;
  //过滤结果选项
  FilterResultBean filterResult;
  //排序过滤其他值
  SortOtherBean sortOther;


  public static final int TAB_THIRD_CODE = 0x03;

  @Override
  protected int getLayoutId() {
    return R.layout.home_activity_common_resources_show;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // Missing tag gives -1, which matches no case in setSearchType and leaves the title empty.
    int tag = getIntent().getIntExtra("tag", -1);
    filterResult = getIntent().getParcelableExtra("serach");
    // A missing filter becomes an empty one, so later field reads and the dialogs never receive
    // null.
    if (filterResult == null) {
      filterResult = new FilterResultBean();
    }
    setSearchType(tag);

    tvCity.setText(CityBean.city); //绑定城市
    // The switch is offered only when a located city is known and its name does not contain the
    // current city name.
    if (ValidationUtils.isAvailable(CityBean.localCity)) {
      if (!CityBean.localCity.contains(CityBean.city)) {

        ConfirmFragmentDialog.newInstance("定位到您在" + CityBean.localCity + "\n是否切换至该城市进行探索？", () -> {
          CityBean.city = CityBean.localCity;
          CityBean.Latitude = CityBean.localLat;
          CityBean.Longitude = CityBean.localLon;

          tvCity.setText(CityBean.city);
          pageNumber = 1;
          // The confirm callback copies the city and its coordinates before posting the reload, so
          // the request uses the new location.
          AppContext.runOnUIThread(() -> {
            loadVerticalResources();  //加载垂直数据
          });
        }).show(getSupportFragmentManager(), "city");
      }

    }

    tabOnselected(CommonResourceFiltrateDialog.TAB_RECOMMEND);

    smartRefreshLayout.setHeaderView(new PullRefreshHeader(this));
    smartRefreshLayout.setBottomView(new LoadingView(context));
    // Load-more is off, so only the refresh listener triggers loading; startRefresh starts the
    // first load.
    smartRefreshLayout.setEnableLoadmore(false);
    smartRefreshLayout.startRefresh();
    smartRefreshLayout.setEnableOverScroll(false);
    smartRefreshLayout.setOnRefreshListener(new CommonResourcesRefreshListener(this));

  }


  @OnClick(R.id.back_button)
  public void backClick() {
    onBackPressed();
  }


  /**
   * 选择城市
   */
  @OnClick(R.id.tv_city)
  public void cityClick() {

    // The picked city goes to CityPickListener, which geocodes its name.
    CityPicker.getInstance()
        .setFragmentManager(getSupportFragmentManager())
        .setLocatedCity(new LocatedCity(CityBean.localCity, CityBean.province, CityBean.cityCode))
        .setHotCities(HomeFragment.hotCities)
        .setOnPickListener(new CityPickListener())
        .show();
  }

  /**
   * 定位
   */
  @OnClick(2131296873)
  public void loactionClick() {
    // A new location client is created on each click, and its listener gets both the activity and
    // the client.
    AMapLocationClient mapLocationClient = new AMapLocationClient(GlobalApplication.getContext());
    mapLocationClient.setLocationListener(new CommonResourcesLocationListener(this, mapLocationClient));
    mapLocationClient.startLocation();
  }

  @Override
  public void onClick(FilterResultBean result) {
    filterResult = result;
    pageNumber = 1;
    DialogUtils.showDialogForLoading(getActivity(), "加载中");
    llNoData.setVisibility(View.GONE);
    loadVerticalResources();

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registration lets @Subscribe methods such as onFilter receive bus events; onDestroy
    // unregisters.
    RxBus.get().register(this);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBus.get().unRegister(this);
    if (filtrateDialog != null) {
      filtrateDialog = null;
    }
    if (filterResult != null) {
      filterResult = null;
    }
  }


  /**
   * Event code 10001 carries the tab to highlight.
   */
  @Subscribe(code = 10001)
  public void onFilter(Integer tab) {
    tabOnselected(tab);
  }

  //**************分类筛选*************

  public static final int EVENT_FILTER = 1000;
  public static final int EVENT_SORT = 1000;

  /**
   * Puts all four sort tabs in plain color with the down arrow; tabOnselected calls it first so
   * that only one tab stays highlighted.
   */
  public void resetAll() {
    setTextHighlight(tvRecommend, false);
    setTextHighlight(tvPosition, false);
    setTextHighlight(tvPrice, false);
    setTextHighlight(tvType, false);

    setImageHighlight(imgRecommend, false);
    setImageHighlight(imgPosition, false);
    setImageHighlight(imgPrice, false);
    setImageHighlight(imgType, false);
  }


  /**
   * 日期选择
   */
  @OnClick(R.id.ll_date)
  public void searchDateClick() {
    // The date dialog returns a whole filter object that replaces filterResult. Dates show from
    // after the first hyphen, so a yyyy-MM-dd value shows as MM-dd; with no hyphen indexOf gives
    // -1 and the whole string shows.
    calendarDialog = CalendarChooseDialog.newInstance(dateResult -> {
      filterResult = dateResult;
      tvIntoDate.setText(filterResult.startDate.substring(filterResult.startDate.indexOf("-") + 1, filterResult.startDate.length()));
      tvLeaveDate.setText(filterResult.endDate.substring(filterResult.endDate.indexOf("-") + 1, filterResult.endDate.length()));
      pageNumber = 1;
      loadVerticalResources();
    }, filterResult);
    calendarDialog.show(getSupportFragmentManager(), "dateChoose");
  }


  /**
   * 进入搜索
   */
  @OnClick(R.id.img_search)
  public void searchOnclick() {
    startActivity(SearchActivity.class);
  }


  @OnClick({R.id.ll_recommend, R.id.ll_price, R.id.ll_type, R.id.ll_position})
  public void stickItemClick(View view) {

    if (filtrateDialog != null) {
      filtrateDialog = null;
    }

    // Each case highlights its tab and stores that tab in filterResult, so the dialog opens on it.
    // The recommend case also fills in the default category code.
    switch (view.getId()) {
      case R.id.ll_recommend:
        tabOnselected(CommonResourceFiltrateDialog.TAB_RECOMMEND);
        if (!ValidationUtils.isAvailable(categoryCode)) {
          categoryCode = "7";
        }
        filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_RECOMMEND;
        break;
      case R.id.ll_position:
        tabOnselected(CommonResourceFiltrateDialog.TAB_POSITION);
        filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_POSITION;
        break;
      case R.id.ll_price:
        tabOnselected(CommonResourceFiltrateDialog.TAB_PRICE);
        filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_PRICE;
        break;
      case R.id.ll_type:
        tabOnselected(CommonResourceFiltrateDialog.TAB_TYPE);
        filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_TYPE;
        break;

    }
    // The dialog gets the top view's height, the category, the current filter and the sort values,
    // and reports the choice back through this activity's onClick.
    filtrateDialog = CommonResourceFiltrateDialog.newInstance(topView.getHeight(), categoryCode, filterResult, sortOther, this);

    filtrateDialog.show(getSupportFragmentManager(), "filtrateDialog");
  }


  /**
   * Any type other than recommend, position or price highlights the type tab.
   */
  public void tabOnselected(int type) {
    resetAll();
    if (type == CommonResourceFiltrateDialog.TAB_RECOMMEND) {
      setTextHighlight(tvRecommend, true);
      setImageHighlight(imgRecommend, true);
    } else if (type == CommonResourceFiltrateDialog.TAB_POSITION) {
      setTextHighlight(tvPosition, true);
      setImageHighlight(imgPosition, true);
    } else if (type == CommonResourceFiltrateDialog.TAB_PRICE) {
      setTextHighlight(tvPrice, true);
      setImageHighlight(imgPrice, true);
    } else {
      setTextHighlight(tvType, true);
      setImageHighlight(imgType, true);
    }
  }


  /**********************网络请求 ********************/

  final void loadBanners() {
    // pageType goes as its decimal string; for example, 2 becomes "2".
    RequestHelper.getObservable(
        HttpApiFactory.api().getBanners(pageType + "", categoryCode),
        this)
        .subscribe(new CommonResourcesBannerObserver(this));
  }

  final void loadHorizontalResources() {
    if (!ValidationUtils.isAvailable(categoryCode)) {
      categoryCode = "7";
    }
    RequestHelper.getObservable(HttpApiFactory.api().getHorizontalResource(categoryCode),
        this)
        .subscribe(new CommonResourcesLineObserver(this));
  }

  final void loadSortOthers() {
    if (!ValidationUtils.isAvailable(categoryCode)) {
      categoryCode = "7";
    }
    RequestHelper.getObservable(HttpApiFactory.api().getSortOthers(categoryCode), this)
        .subscribe(new CommonResourcesSortObserver(this));
  }


  /**
   * Requests page pageNumber with 20 items and the city's longitude and latitude as strings. It
   * also sends the dates, label type, order, position and price range from filterResult; the other
   * parameters are null.
   */
  final void loadVerticalResources() {
    if (!ValidationUtils.isAvailable(categoryCode)) {
      categoryCode = "7";
    }
    LogUtils.e("lowPrice =" + filterResult.lowPrice);
    LogUtils.e("highPrice =" + filterResult.highPrice);
    LogUtils.e("type =" + filterResult.labelType);
    //加载垂直数据
    RequestHelper.getObservable(HttpApiFactory.api().getVerticalResource(
        pageNumber + "", "20", categoryCode, null, null, null, CityBean.Longitude
            + "",
        CityBean.Latitude + "", filterResult.startDate, filterResult.endDate, null,
        filterResult.labelType, filterResult.order, filterResult.position,
        filterResult.lowPrice, filterResult.highPrice, null
    ), this).subscribe(new CommonResourcesResourceObserver(this));

  }

  /**
   * 根据类型设置标题
   */
  private void setSearchType(int tag) {
    // An unmatched tag leaves the title empty and keeps pageType and categoryCode as they were.
    String title = "";

    switch (tag) {
      case 0:
        // The date row appears only for tag 0 with a start date, and endDate must then be set as
        // well.
        if (ValidationUtils.isAvailable(filterResult.startDate)) {
          llDate.setVisibility(View.VISIBLE);
          tvIntoDate.setText(filterResult.startDate.substring(filterResult.startDate.indexOf("-") + 1, filterResult.startDate.length()));
          tvLeaveDate.setText(filterResult.endDate.substring(filterResult.endDate.indexOf("-") + 1, filterResult.endDate.length()));
        }

        pageType = 2;
        categoryCode = "1";
        title = "目的地或酒店名宿";
        break;//目的地或酒店名宿
      case 1:
        pageType = 2;
        categoryCode = "2";
        title = "目的地或景点";
        break;//目的地或景点
      case 2:
        categoryCode = "3";
        pageType = 2;
        title = "商家名、品类或商圈";
        break;//商家名、品类或商圈
      case 3:
        categoryCode = "4";
        pageType = 2;
        title = "线路玩法";
        break;//线路玩法
      // Tag 4 sets no category code, so the load methods later fill in "7".
      case 4:
        pageType = 3;
        title = "活动名称";
        break;//活动名称
      case 5:
        pageType = 2;
        categoryCode = "5";
        title = "特产名或类型";
        break;//特产名或类型
      case 6:
        pageType = 2;
        categoryCode = "6";
        title = "交通工具或路线";
        break;//交通工具或路线
    }
    tvTitle.setText(title);
  }


  void setResult(List<ResourceBean.ListBean> items) {
    // A new adapter is built for each result set and attached to the content list.
    adapter = new CommonResourcesAdapter(this, this,
        R.layout.home_recycle_item_common_tab, items);
    rvContent.setAdapter(adapter);
    adapter.setDatas(items);
    adapter.notifyDataSetChanged();
  }

  /**
   * 高亮显示
   */
  private void setTextHighlight(TextView textView, boolean isHighlight) {
    // Highlighted text uses the theme color; otherwise it uses the grey color resource.
    textView.setTextColor(ResourceUtils.getColor(isHighlight ? R.color.themeColor : R.color.color_666666));
  }

  /**
   * 图片高亮显示
   */
  private void setImageHighlight(ImageView imgView, boolean isHighlight) {
    // A highlighted tab shows the up arrow; otherwise it shows the down arrow.
    imgView.setImageResource(isHighlight ? R.mipmap.ic_sort_tab_up : R.mipmap.ic_sort_tab_down);
  }

  /**
   * Picker callback: a null city is ignored. Otherwise the city's name is geocoded in the
   * background, and the result goes to CityGeocodeListener along with the picked city.
   */
  class CityPickListener implements OnPickListener {
    final CommonResourcesActivity activity = CommonResourcesActivity.this;

    private CityPickListener() {
    }

    @Override
    public void onPick(int position, City data) {
      if (data != null) {
        GeocodeSearch geocodeSearch = new GeocodeSearch(CommonResourcesActivity.this);
        geocodeSearch.setOnGeocodeSearchListener(new CityGeocodeListener(this, data));
        // The city name is used both as the address and as the city of the query.
        GeocodeQuery query = new GeocodeQuery(data.getName(), data.getName());
        geocodeSearch.getFromLocationNameAsyn(query);
      }
    }

    @Override
    public void onLocate() {

    }
  }


}
