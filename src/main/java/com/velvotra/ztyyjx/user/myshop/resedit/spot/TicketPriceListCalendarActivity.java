/*
 * Shows a ticket's prices on a day picker and lets the user pick days to price. initView sets up
 * the calendar before the first request, so the shared dataModel already exists when refreshDays
 * gets the loaded day lists and redraws the picker. Price add and delete events on RxBus repeat
 * the same request with the today string computed once in initView. Subscription starts in
 * initView and ends in onDestroy.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.spot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import app.net.RequestHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 门票价格日历页面
 */
public class TicketPriceListCalendarActivity extends BaseCompatActivity {
    public static final String EXTRA_TICKET_ID = "key_ticketid";
    int pageIndex = 0;
    String ticketId = ""; //门票id,从上页传递
    /**
     * year and month are taken once, when the activity object is created, and month is zero-based
     * like Calendar.MONTH.
     */
    Calendar calendar = Calendar.getInstance();
    int year = calendar.get(Calendar.YEAR);
    int month = calendar.get(Calendar.MONTH);
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.pre_month)
    ImageButton preMonth;
    @BindView(R.id.select_month_text)
    TextView selectMonthText;
    @BindView(R.id.next_month)
    ImageButton nextMonth;
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    @BindView(R.id.select_date)
    TextView selectDate;
    @BindView(R.id.set_price)
    RelativeLayout setPrice;

    DayPickerView.DataModel dataModel;

    ArrayList<SimpleMonthAdapter.CalendarDay> calendarDays = new ArrayList<>();
    private String today = "";

    //设置日历
    private void setupCalendar() {
        // Calendar months count from zero, so month + 1 is shown; for example, Calendar.MONTH 2
        // displays 3月.
        selectMonthText.setText(year + "年" + String.valueOf(month + 1) + "月");

        // dataModel is kept in a field because refreshDays later updates it and hands it back to
        // the picker.
        dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = year;
        dataModel.monthStart = month;
        dataModel.monthCount = 6;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 200;
        dataModel.selectModel = 2;
        // setMyLayoutManager is called before setParameter hands over the model and the
        // TicketPriceCalendarController.
        dayPickerView.setMyLayoutManager();
        dayPickerView.setParameter(dataModel, new TicketPriceCalendarController(this));
    }


    private void bindListeners() {
        setPrice.setOnClickListener(new TicketPriceListSettleClickListener(this));
        preMonth.setOnClickListener(new CalendarPrevMonthClickListener(this));
        nextMonth.setOnClickListener(new CalendarNextMonthClickListener(this));
    }

    public static void start(Context context, String ticketId) {
        Intent intent = new Intent(context, TicketPriceListCalendarActivity.class);
        intent.putExtra(EXTRA_TICKET_ID, ticketId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RxBus.get().register(this);

        ticketId = getIntent().getStringExtra(EXTRA_TICKET_ID);

        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "成人票");
        rightBtn.setVisibility(View.GONE);

        bindListeners();
        setupCalendar();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentDateTime = sdf.format(new Date());
        // Only the date part before the space is kept, and later reloads reuse the same string.
        today = currentDateTime.split(" ")[0];
        // The arguments go in order: page "1", size "200", shopId as hotelId, ticketId as the room
        // type id, today as the current date, and an empty month value.
        loadTicketPrices("1", "200", StoreManagementActivity.shopId, ticketId, today, "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_spot_ticketpricelist_calendar_layout;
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

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the page, so days picked before another page opened are no
        // longer highlighted.
        dayPickerView.clearRangeDays(); //清空当前选择日期高亮
    }

    /** 有价格添加成功,刷新日历组件 */
    @Subscribe(code = 1028)
    public void receivePriceAdd() {
        // Reloads with the same fixed arguments as initView, and the picker redraws once the new
        // lists arrive through refreshDays.
        loadTicketPrices("1", "200", StoreManagementActivity.shopId, ticketId, today, "");
    }
    /** 有价格被删除,刷新日历组件 */
    @Subscribe(code = 1024)
    public void receivePriceDel() {
        loadTicketPrices("1", "200", StoreManagementActivity.shopId, ticketId, today, "");
    }

    /**
     * Requires setupCalendar to have run, since it writes into dataModel. Both lists replace the
     * ones held before, and then the picker redraws.
     */
    void refreshDays(List<SimpleMonthAdapter.CalendarDay> editedPriceDays, List<SimpleMonthAdapter.CalendarDay> restDays) {
        dataModel.editedPriceDays = editedPriceDays;
        dataModel.restDays = restDays;
        dayPickerView.refreshDatePicker(dataModel);
    }

    private void loadTicketPrices(String pageNum, String pageSize, String hotelId, String resMgrHotelRoomTypeId, String curDate, String monthNum) {
        // The response goes to TicketPriceListCallback, which is given this activity.
        RequestHelper.getObservable(HttpApiFactory.api()
                .getTicketPriceList(pageNum, pageSize, hotelId, resMgrHotelRoomTypeId, curDate, monthNum), this)
                .subscribe(new TicketPriceListCallback(this));
    }
}
