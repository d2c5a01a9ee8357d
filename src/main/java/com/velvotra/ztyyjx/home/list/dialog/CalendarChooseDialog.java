/*
 * Bottom-sheet dialog that hosts a DayPickerView for choosing a date range. newInstance stores a
 * result callback and the filter to hand back. initUI configures the picker from the current
 * month, and the complete button returns the filter to the callback before dismissing.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * 日历选择界面
 */
public class CalendarChooseDialog extends BaseDialogFragment {
    @BindView(R.id.dpv_calendar)
    DayPickerView dayPickerView;
    private FilterResultCallback listener;//日期选择回调callback
    FilterResultBean filterResult;
    /**
     * Read only in initUI, so setmCalendarModel must be called before the view is created to take
     * effect.
     */
    private int calendarModel = 1;//日期选择模式

    /**
     * The listener and filter live only in fields, not in arguments, so the dialog must be created
     * through this factory.
     */
    public static CalendarChooseDialog newInstance(FilterResultCallback listener, FilterResultBean filterResult) {
        CalendarChooseDialog dialog = new CalendarChooseDialog();
        dialog.listener = listener;
        dialog.filterResult = filterResult;
        return dialog;
    }


    @OnClick(R.id.btn_close)
    public void closeClick() {
        dismiss();
    }

    /**
     * Returns the same filterResult instance passed to newInstance, then closes; with no listener
     * set it only closes.
     */
    @OnClick(R.id.btn_complete)
    public void completeOnclick() {
        if (listener != null) {
            listener.onClick(filterResult);
        }
        dismiss();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // A dialog the system recreated has lost its filter and listener, so it closes.
        if (filterResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        //当前日期
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        // The picker starts at the current year and month, with monthStart taking Calendar's
        // zero-based month value.
        DayPickerView.DataModel mDataModel = new DayPickerView.DataModel();
        mDataModel.yearStart = year;
        mDataModel.monthStart = month;
        mDataModel.monthCount = 2;
        mDataModel.defTag = "";
        mDataModel.leastDaysNum = 2;
        mDataModel.mostDaysNum = 100;
        mDataModel.selectModel = calendarModel;
        // The selection listener gets this dialog, so it can reach filterResult while the user
        // picks dates.
        dayPickerView.setParameter(mDataModel, new DateRangeSelectionListener(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.home_hotel_dialog_date;
    }

    /**
     * Clears the window background, then stretches the dialog to full width and content height,
     * anchored to the bottom edge.
     */
    @Override
    public void setDialogSize() {
        Window dialogWindow = getDialog().getWindow(); //返回一个Window对象
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();// 获取对话框当前的参数值
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽度占满
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        dialogWindow.setAttributes(lp);
        // Back press can dismiss the dialog without calling the listener.
        setCancelable(true);
    }

    public void setmCalendarModel(int calendarModel) {
        this.calendarModel = calendarModel;
    }
}
