/*
 * Shows a full-width dialog anchored to the bottom, holding a 24-hour TimePicker that starts at
 * the current time. initUI seeds the hour and minute fields and the picker together, then
 * registers a TimeChangeListener given this dialog. The complete button passes those two fields to
 * the OnTimeSelectedListener and dismisses; the close button only dismisses.
 */
package com.velvotra.ztyyjx.view.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TimePicker;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztyyjx.R;

import java.util.Calendar;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 时间(时:分)选择弹窗, 点完成后把选中的时和分交给OnTimeSelectedListener
 */
public class TimeChooseDialog extends BaseDialogFragment {

    @BindView(R.id.time_picker)
    TimePicker timePicker;

    /**
     * Package-visible values read by completeOnclick; initUI sets them from the clock.
     */
    int hour;
    int minute;
    private OnTimeSelectedListener listener;

    public static TimeChooseDialog newInstance() {
        return new TimeChooseDialog();
    }

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_time_choose;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        Calendar now = Calendar.getInstance();
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
        // The 24-hour view keeps the picker's hour in the same 0-23 range as Calendar.HOUR_OF_DAY.
        timePicker.setIs24HourView(true);
        timePicker.setCurrentHour(hour);
        timePicker.setCurrentMinute(minute);
        timePicker.setOnTimeChangedListener(new TimeChangeListener(this));
    }

    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        // getWindow can return null, in which case the default size is kept.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @OnClick(R.id.tv_time_close)
    void closeClick() {
        dismiss();
    }

    @OnClick(R.id.tv_time_complete)
    void completeOnclick() {
        // Without a listener the button just closes the dialog.
        if (listener != null) {
            listener.onTimeSelected(hour, minute);
        }
        dismiss();
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(int hour, int minute);
    }
}
