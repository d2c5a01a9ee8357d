/*
 * Screen for picking hotel stay dates. initView sets the toolbar title, registers the activity on
 * RxBus and looks up the date texts and calendar list; onDestroy unregisters it again. The layout
 * comes from getLayoutId, and toolbar must already be bound by the view binding when initView
 * runs.
 */
package com.velvotra.ztyyjx.home.details.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseSwipeBackActivity;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztyyjx.R;

public class HotelStayTimePickerActivity extends BaseSwipeBackActivity{

  private int selectedPosition; //当前选择日期位置
  /**
   * Static, so the stay length is shared by every instance and outlives this screen.
   */
  public static int selectedDayCount;//住宿天数
  private ImageButton backButton;
  private TextView startDateText,stopDateText,monthText;  //入住或离店日期
  private RecyclerView calendarView; //选择日历
  private int pageIndex = 0; //翻页
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  public static void start(Context from, String startDate, String stopDate) {
    Intent intent = new Intent(from, HotelStayTimePickerActivity.class);
    from.startActivity(intent);
  }
  @Override
  protected void initView(Bundle savedInstanceState) {
    setupToolbar(toolbar, "预定日期");
    RxBus.get().register(this);
  startDateText = findViewById(R.id.plan_time_txt_start);
  stopDateText = findViewById(R.id.plan_time_txt_stop);
  monthText = findViewById(R.id.plan_time_txt_month);
  calendarView = findViewById(R.id.plan_time_calender);

  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Must stay paired with the register in initView so the bus does not keep a destroyed
    // activity.
    RxBus.get().unRegister(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.home_detail_hotelstay_time_picker;
  }

}
