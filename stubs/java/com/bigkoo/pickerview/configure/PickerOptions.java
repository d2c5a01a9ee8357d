// Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), which no registry serves: what the
// builders set up for a picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public int titleBgColor = 0xFFF5F5F5;
    public int cancelColor = 0xFF057DFF;
    public int submitColor = 0xFF057DFF;
    public int subCalSize = 17;
    public String titleText = "";
    public int titleSize = 18;
    public int option1;
    public int option2;
    public int option3;
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
}
