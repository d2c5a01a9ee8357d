/*
 * Shows a six-month calendar of a line's prices with adult and child tabs, and sends the chosen
 * days to a single-day or a batch price editor. initView reads the line id and edit flag from the
 * Intent, builds the tabs and calendar, then loads the price list from today. RxBus events with
 * codes 1029 and 1030 reload the list for the selected tab. The month arrows move monthOffset,
 * which keeps the header text and the calendar's scroll position together. The RxBus registration
 * made in initView is undone in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.line;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.bean.ResourcesMgrLinePrice;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztlib.utils.ToastUtil;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.utils.AppUtils;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LinePriceListCalendarActivity extends BaseCompatActivity {

  public static final String KEY_LINE_ID = "key_lineid";
  public static final String KEY_PAGE_STATE = "key_page_state";
  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.right_btn) TextView rightBtn;
  @BindView(R.id.dpv_calendar) DayPickerView dayPickerView;
  @BindView(R.id.select_month_text) TextView selectMonthText;
  @BindView(R.id.pre_month) ImageButton preMonth;
  @BindView(R.id.next_month) ImageButton nextMonth;
  @BindView(R.id.set_price) RelativeLayout setPrice;
  @BindView(R.id.select_date) TextView selectDate;
  @BindView(R.id.tablayout) TabLayout tablayout;

  DayPickerView.DataModel dataModel;
  /**
   * Months scrolled past startMonth, kept between 0 and maxMonths by the arrow handlers.
   */
  private int monthOffset = 0;
  String lineId = "";
  Calendar calendar = Calendar.getInstance();
  /**
   * startYear and startMonth come from the calendar taken when the activity is created; startMonth
   * is zero-based like Calendar.MONTH.
   */
  int startYear = calendar.get(Calendar.YEAR);
  int startMonth = calendar.get(Calendar.MONTH);
  ArrayList<SimpleMonthAdapter.CalendarDay> selectedDays = new ArrayList<>();
  String today = "";
  private int maxMonths = 5;
  boolean isEditMode = true;

  @Override
  protected int getLayoutId() {
    return R.layout.user_store_resedit_line_pricelist_calendar_layout;
  }

  public View getTabView(String title) {
    View v = LayoutInflater.from(this).inflate(R.layout.home_detail_tab_item, null);
    TextView tv = v.findViewById(R.id.home_detail_tab_text);
    tv.setText(title);
    return v;
  }

  private void initCalendar() {
    // Calendar.MONTH counts from 0, so one is added for the header text.
    int month = startMonth + 1;
    selectMonthText.setText(startYear + "年" + month + "月");
    dataModel = new DayPickerView.DataModel();
    dataModel.yearStart = startYear;
    dataModel.monthStart = startMonth;
    dataModel.monthCount = 6;
    dataModel.defTag = "";
    dataModel.leastDaysNum = 2;
    dataModel.mostDaysNum = 200;
    dataModel.selectModel = 2;
    dayPickerView.setMyLayoutManager();
    dayPickerView.setParameter(dataModel, new CalendarPickerController(this));
  }

  @Override
  @RequiresApi(api = Build.VERSION_CODES.M)
  protected void initView(Bundle savedInstanceState) {
    RxBus.get().register(this);

    lineId = getIntent().getStringExtra(KEY_LINE_ID);
    // The field's initializer is overwritten here; with no extra isEditMode becomes false and the
    // save button stays hidden.
    isEditMode = getIntent().getBooleanExtra(KEY_PAGE_STATE, false);
    toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
    setupToolbar(toolbar, "价格/库存列表");
    if (isEditMode) {
      rightBtn.setVisibility(View.VISIBLE);
      rightBtn.setText("保存");
    } else {
      rightBtn.setVisibility(View.GONE);
    }
    initTabs();
    initCalendar();
    // Formatting date and time and then splitting on the space keeps only the yyyy-MM-dd part,
    // which becomes the list's start date.
    today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
    loadPriceList("1", "200", lineId, today, "", 1);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    RxBus.get().unRegister(this);
  }

  public static void start(Context context, String lineId, boolean isEditMode) {
    Intent intent = new Intent(context, LinePriceListCalendarActivity.class);
    intent.putExtra(KEY_LINE_ID, lineId);
    intent.putExtra(KEY_PAGE_STATE, isEditMode);
    context.startActivity(intent);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The calendar's range selection is cleared each time the activity returns to the foreground,
    // including after a settings screen closes.
    dayPickerView.clearRangeDays();
  }

  @Subscribe(code = 1029)
  public void receivePriceAdd() {
    // Reloads from today, passing 1 when tab 0 (adults) is selected and 2 otherwise, the same
    // value initView passes for the initial first tab.
    loadPriceList("1", "200", lineId, today, "", tablayout.getSelectedTabPosition() == 0 ? 1 : 2);
  }

  @Subscribe(code = 1030)
  public void receivePriceDel() {
    loadPriceList("1", "200", lineId, today, "", tablayout.getSelectedTabPosition() == 0 ? 1 : 2);
  }

  final void moveToNextMonth() {
    // Allows offsets 0 to 5, which is six months counting the start month and matches
    // dataModel.monthCount.
    if (monthOffset < maxMonths) {
      monthOffset += 1;
      // monthStart is zero-based; months past December carry into the next year.
      int month = dataModel.monthStart + monthOffset;
      // For example, monthStart 10 and offset 3 give month 13, so the header shows the next year
      // and month 2.
      selectMonthText.setText((dataModel.yearStart + month / 12) + "年" + (month % 12 + 1) + "月");
      dayPickerView.scrollToMonth(monthOffset);
    } else {
      ToastUtil.showWarningToast("最多只能设置6个月之内的日期哦");
    }
  }

  final void moveToPreviousMonth() {
    // Offset 0 is the start month, the earliest one shown, so going back stops there with a
    // warning.
    if (monthOffset > 0) {
      monthOffset -= 1;
      int month = dataModel.monthStart + monthOffset;
      selectMonthText.setText((dataModel.yearStart + month / 12) + "年" + (month % 12 + 1) + "月");
      dayPickerView.scrollToMonth(monthOffset);
    } else {
      ToastUtil.showWarningToast("不能设置过去的日期价格");
    }
  }

  final void openPriceSetting() {
    // No selection only warns; one day opens the single editor with that day's date and the object
    // in its t field; more days open the batch editor with the first and last list entries as the
    // range plus the full list.
    if (selectedDays.size() == 0) {
      ToastUtil.showWarningToast("请选择日期");
    } else if (selectedDays.size() == 1) {
      SimpleMonthAdapter.CalendarDay calendarDay = selectedDays.get(0);
      String time = AppUtils.date2str(calendarDay.getDate());
      // The cast expects t to hold a ResourcesMgrLinePrice.Price or null; null leaves the single
      // editor's fields unfilled and its delete button hidden.
      ResourcesMgrLinePrice.Price price = (ResourcesMgrLinePrice.Price) calendarDay.t;
      LinePriceSingleSettingActivity.start(this, time, lineId, price);
    } else {
      SimpleMonthAdapter.CalendarDay calendarDayStart = selectedDays.get(0);
      SimpleMonthAdapter.CalendarDay calendarDayEnd = selectedDays.get(selectedDays.size() - 1);
      String timeStart = AppUtils.date2str(calendarDayStart.getDate());
      String timeEnd = AppUtils.date2str(calendarDayEnd.getDate());
      LinePriceBatchSettingActivity.start(this, lineId, timeStart, timeEnd, selectedDays);
    }
  }

  void updateDays(List<SimpleMonthAdapter.CalendarDay> all, List<SimpleMonthAdapter.CalendarDay> noExists) {
    // Stores both lists on the shared dataModel, then redraws the picker from it.
    dataModel.editedPriceDays = all;
    dataModel.restDays = noExists;
    dayPickerView.refreshDatePicker(dataModel);
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  private void initTabs() {
    tablayout.setTabMode(TabLayout.MODE_FIXED);
    tablayout.setSelectedTabIndicatorColor(this.getColor(R.color.blue));
    tablayout.setSelectedTabIndicatorHeight((int) getResources().getDimension(R.dimen.dp_2));
    // Clearing first keeps exactly two tabs; position 0 is adults and 1 is children, which the
    // RxBus handlers rely on when choosing 1 or 2.
    tablayout.removeAllTabs();
    //添加tab选项卡
    tablayout.addTab(tablayout.newTab().setCustomView(getTabView("成人")));
    tablayout.addTab(tablayout.newTab().setCustomView(getTabView("儿童")));
    tablayout.addOnTabSelectedListener(new PriceTabListener(this));
    rightBtn.setOnClickListener(new PriceRuleClickListener(this));
    setPrice.setOnClickListener(new ConfirmClickListener(this));
    // preMonth and nextMonth get the PrevMonthClickListener and NextMonthClickListener listeners
    // respectively.
    preMonth.setOnClickListener(new PrevMonthClickListener(this));
    nextMonth.setOnClickListener(new NextMonthClickListener(this));
  }

  /**
   * Requests one page of the line's prices starting at time and hands the result to
   * PriceListSubscriber together with showPriceSnackbar.
   */
  final void loadPriceList(String pageNo, String pageSize, String lineId, String time, String type, int showPriceSnackbar) {
    RequestHelper.getObservable(HttpApiFactory.api()
      .getLinePriceList(pageNo, pageSize, lineId, time, type), this)
      .subscribe(new PriceListSubscriber(this, showPriceSnackbar));
  }
}
