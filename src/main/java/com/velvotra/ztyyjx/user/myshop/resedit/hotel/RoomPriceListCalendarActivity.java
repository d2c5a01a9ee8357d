/*
 * Shows a six-month calendar of one room's prices, starting at the current month, and reloads the
 * prices when bus events report changes. initView registers with RxBus, reads the room id, builds
 * the calendar model and requests up to 200 price entries from today with no end date.
 * updateCanSaleCalendar and updateRestDays both write into the shared dataModel before redrawing,
 * so each redraw keeps the list the other one set.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import app.net.RequestHelper;

import com.velvotra.ztlib.base.activity.BaseCompatActivity;
import com.velvotra.ztlib.global.GlobalApplication;
import com.velvotra.ztlib.helper.HttpApiFactory;
import com.velvotra.ztlib.rxbus.RxBus;
import com.velvotra.ztlib.rxbus.Subscribe;
import com.velvotra.ztlib.utils.DateUtils;
import com.velvotra.ztlib.utils.StatusBarUtils;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.user.myshop.StoreManagementActivity;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;
import com.velvotra.ztyyjx.view.widget.calendarview.SimpleMonthAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class RoomPriceListCalendarActivity extends BaseCompatActivity {
    public static final String KEY_ROOM_ID = "key_roomid";
    @BindView(R.id.toolbar)
    Toolbar     toolbar;
    @BindView(R.id.right_btn)
    TextView    rightBtn;
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    @BindView(R.id.select_month_text)
    TextView      selectMonthText;
    @BindView(R.id.pre_month)
    ImageButton   preMonth;
    @BindView(R.id.next_month)
    ImageButton   nextMonth;
    @BindView(R.id.set_price)
    RelativeLayout setPrice;
    @BindView(R.id.select_date)
    TextView       selectDate;

    /**
     * Read once when the activity is created; the header and the calendar start both come from
     * these values.
     */
    Calendar calendar = Calendar.getInstance();
    int currentYear  = calendar.get(Calendar.YEAR);
    int currentMonth = calendar.get(Calendar.MONTH);

    int monthSpan  = 5;
    int rangeCount = 0;

    String roomId = "";

    /**
     * Kept so later updates can change its day lists and pass the same model back to
     * refreshDatePicker.
     */
    DayPickerView.DataModel dataModel;

    ArrayList<SimpleMonthAdapter.CalendarDay> calendarDays = new ArrayList<>();


    private String today = "";

    private void initCalendar() {
        // currentMonth is zero-based, so the header adds 1; for example, a MONTH of 0 shows as 1月.
        selectMonthText.setText(currentYear + "年" + (currentMonth + 1) + "月");
        // The calendar starts at the current year and month and spans six months; the remaining
        // values are passed to DayPickerView as given.
        dataModel = new DayPickerView.DataModel();
        dataModel.yearStart = currentYear;
        dataModel.monthStart = currentMonth;
        dataModel.monthCount = 6;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 200;
        dataModel.selectModel = 2;
        dayPickerView.setMyLayoutManager();

        dayPickerView.setParameter(dataModel, new CalendarPickerListener(this));
    }

    private void initListeners() {
        rightBtn.setOnClickListener(new PriceListOpenListener(this));
        setPrice.setOnClickListener(new SettingClickListener(this));

        preMonth.setOnClickListener(new PrevMonthListener(this));
        nextMonth.setOnClickListener(new NextMonthListener(this));
    }


    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, RoomPriceListCalendarActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_store_resedit_hotel_roompricelist_calendar_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RxBus.get().register(this);
        roomId = getIntent().getStringExtra(KEY_ROOM_ID);
        toolbar.setPadding(0, StatusBarUtils.getStatusBarHeight(GlobalApplication.getContext()), 0, 0);
        setupToolbar(toolbar, "房型价格列表");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("列表形式");
        initListeners();
        initCalendar();
        // The date part of the current time, used as the start date of every price list request.
        today = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()).split(" ")[0];
        // Requests page 1 with a page size of 200 and an empty end date; both bus subscribers
        // below repeat this same query.
        loadRoomPriceList("1", "200", StoreManagementActivity.shopId, roomId, today, "");
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dayPickerView != null) {
            dayPickerView.removeScrollListener();
        }
        // Unregisters from RxBus, pairing with the register call in initView.
        RxBus.get().unRegister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any range the user picked each time the screen comes back to the foreground.
        dayPickerView.clearRangeDays();
    }

    /**
     * Both bus events reload with the same arguments as initView, so today stays at the value set
     * when the activity was created.
     */
    @Subscribe(code = 1016)
    public void receivePriceAdd() {
        loadRoomPriceList("1", "200", StoreManagementActivity.shopId, roomId, today, "");
    }

    @Subscribe(code = 1017)
    public void receivePriceDel() {
        loadRoomPriceList("1", "200", StoreManagementActivity.shopId, roomId, today, "");
    }

    final void requestHoliday() {
        // Holidays are requested for the year taken from DateUtils.getNowCalendar(0);
        // CalendarLoadCallback handles the reply.
        Calendar calendar = DateUtils.getNowCalendar(0);
        String year = "" + calendar.get(Calendar.YEAR);
        RequestHelper.getObservable(HttpApiFactory.api().getHoliday(year), this)
                .subscribe(new CalendarLoadCallback(this));
    }


    /**
     * Each update method overwrites one list on the shared model and then redraws with the whole
     * model.
     */
    void updateCanSaleCalendar(List<SimpleMonthAdapter.CalendarDay> editedPriceDays) {
        dataModel.editedPriceDays = editedPriceDays;
        dayPickerView.refreshDatePicker(dataModel);
    }

    final void updateRestDays(List<SimpleMonthAdapter.CalendarDay> restDays) {
        dataModel.restDays = restDays;
        dayPickerView.refreshDatePicker(dataModel);
    }

    /**
     * The request is bound to this activity through RequestHelper; RoomPriceLoadCallback handles
     * the result.
     */
    private void loadRoomPriceList(String pageNum, String pageSize, String shopId, String roomId, String startDate, String endDate) {
        RequestHelper.getObservable(HttpApiFactory.api().getRoomPriceList(pageNum, pageSize, shopId, roomId, startDate, endDate), this)
                .subscribe(new RoomPriceLoadCallback(this));
    }
}
