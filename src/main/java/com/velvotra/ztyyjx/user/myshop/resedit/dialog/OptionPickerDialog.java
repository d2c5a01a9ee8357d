/*
 * Shows a picker-view options picker where the user picks one entry from a single list or two
 * entries from two separate lists, and hands the chosen strings to a BedTypeSelectListener. The
 * second constructor stores the starting indices, and each show() call passes them to the builder.
 * Each show() builds a new picker into the shared picker field, and setSeclected later moves that
 * picker.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.dialog;

import android.content.Context;

import com.velvotra.ztlib.utils.ResourceUtils;
import com.velvotra.ztyyjx.R;

import java.util.ArrayList;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionPickerDialog {
    private Context context;
    private int initialOption1;
    private int initialOption2;
    OptionsPickerView picker;
    /**
     * Only works after show() has run, because picker is assigned only there; it moves the first
     * column of the most recent picker to index i.
     */
    public void setSeclected(int i) {
        picker.setSelectOptions(i);
    }

    /**
     * The single-column show() calls the one-argument method and the two-column show() calls the
     * two-argument one, so an implementer must handle both.
     */
    public interface BedTypeSelectListener {
        void selectedClick(String bedType);
         void selectedClick(String bedType,String bedNum);
    }

    public OptionPickerDialog(Context context) {
        this.context = context;
    }
    public OptionPickerDialog(Context context,int index,int index2) {
        this.context = context;
        this.initialOption1 = index;
        this.initialOption2 = index2;
    }

    /**
     * The third argument to setNPicker is null, so only two columns appear and they are not
     * linked. Picking rows 2 and 0 reports options1.get(2) and options2.get(0). With the
     * one-argument constructor both starting indices are 0.
     */
    public void show(String title,ArrayList<String>options1,final ArrayList<String>options2,final BedTypeSelectListener mListener) {
         picker = new OptionsPickerBuilder(context, (options1Index, option2Index, option3Index, v) -> {
            if (mListener != null) {
                mListener.selectedClick(options1.get(options1Index),options2.get(option2Index));
            }
        })
                 .setCancelColor(ResourceUtils.getColor(R.color.themeColor))
                 .setSubCalSize(15)
                 .setTitleText(title)
                 .setTitleSize(18)
                 .setSelectOptions(initialOption1,initialOption2)
                 .setTitleBgColor(ResourceUtils.getColor(R.color.white))
                 .setSubmitColor(ResourceUtils.getColor(R.color.themeColor))
                 .build();
         picker.setNPicker(options1, options2, null);
         picker.show();
    }
    /**
     * Shows one column, starting at initialOption1, and reports options.get(index) for the chosen
     * row.
     */
    public void show(String title,ArrayList<String> options, final BedTypeSelectListener mListener) {
         picker = new OptionsPickerBuilder(context, (options1, option2, option3, v) -> {
            if (mListener != null) {
                mListener.selectedClick(options.get(options1));
            }
        })
                 .setCancelColor(ResourceUtils.getColor(R.color.themeColor))
                 .setSubCalSize(15)
                 .setTitleText(title)
                 .setTitleSize(18)
                 .setSelectOptions(initialOption1)
                 .setTitleBgColor(ResourceUtils.getColor(R.color.white))
                 .setSubmitColor(ResourceUtils.getColor(R.color.themeColor))
                 .build();
         picker.setNPicker(options, null, null);
         picker.show();
    }

}
