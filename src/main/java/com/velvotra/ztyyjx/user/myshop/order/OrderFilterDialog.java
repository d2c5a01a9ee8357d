/*
 * Shows a bottom-anchored dialog with a calendar for picking a date range and hands the filter
 * object back to a callback on "complete". newInstance stores the callback and the filter object
 * directly on the fragment. initUI sets up the calendar for the current month and the five before
 * it, with DateRangeController as its controller. setmCalendarModel must run before initUI to
 * change the selection mode the calendar gets.
 */
package com.velvotra.ztyyjx.user.myshop.order;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.view.widget.calendarview.DayPickerView;

import java.util.Calendar;

public class OrderFilterDialog extends BaseDialogFragment {
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    private FilterResultCallback listener;
    /**
     * Passed to the calendar as selectModel in initUI; 1 unless setmCalendarModel changes it
     * first.
     */
    private int mCalendarModel = 1;
    FilterResultBean filterResult;

    /**
     * The system rebuilds fragments through a public no-argument constructor, which leaves
     * listener and filterResult null.
     */
    public OrderFilterDialog() {
    }

    public static OrderFilterDialog newInstance(FilterResultCallback listener,
                                           FilterResultBean filterResult) {
        OrderFilterDialog dialog = new OrderFilterDialog();
        dialog.listener = listener;
        dialog.filterResult = filterResult;
        return dialog;
    }

    @OnClick(R.id.btn_close)
    public void closeClick() {
        dismiss();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // A dialog the system recreated has lost its filter and listener, so it closes.
        if (filterResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        // Calendar.MONTH counts from 0, so in March it is 2 and monthStart becomes 2 - 5 = -3,
        // with six months shown.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        DayPickerView.DataModel data = new DayPickerView.DataModel();
        data.monthStart = currentMonth - 5;
        data.monthCount = 6;
        data.defTag = "";
        // Passed to the calendar as the allowed range length: at least 2 days, at most 200.
        data.leastDaysNum = 2;
        data.mostDaysNum = 200;
        data.selectModel = mCalendarModel;
        // The controller gets this dialog, so picks made in the calendar can reach it.
        dayPickerView.setParameter(data, new DateRangeController(this));
    }

    @OnClick(R.id.btn_complete)
    public void completeOnclick() {

        // Hands back the same filterResult object passed to newInstance; nothing is handed back if
        // the listener is null.
        if (listener != null) {
            listener.onClick(filterResult);
        }
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_order_filter;
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;//宽高可设置具体大小
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Full width, height fitting the content, anchored to the bottom of the screen.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After destroy the listener is gone, so completeOnclick reaches no callback.
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * 设置日历选择模式
     *
     * @param calendarModel 选择模式
     */
    public void setmCalendarModel(int calendarModel) {
        this.mCalendarModel = calendarModel;
    }

}
