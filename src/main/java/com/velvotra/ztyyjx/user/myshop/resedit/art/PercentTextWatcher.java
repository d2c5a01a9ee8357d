/*
 * Keeps the commission percent field within 0 to 100 and mirrors the valid value into
 * activity.percent. Input with no digits beyond an optional leading minus is ignored.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.velvotra.ztlib.utils.ValidationUtils;

/**
 * 抽成输入监听
 */
class PercentTextWatcher implements TextWatcher {
    private final ArtProductionRuleActivity activity;
    PercentTextWatcher(ArtProductionRuleActivity activity){
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String percentStr = s.toString();
        if(ValidationUtils.isAvailable(percentStr)) {
            int val;
            try {
                // Integer.parseInt throws on digit strings too long for an int, and that case is
                // handled below.
                val = Integer.parseInt(percentStr);
            } catch (NumberFormatException e) {
                // Text that is not an optional minus and digits, such as "12a" or a lone "-",
                // leaves percent unchanged.
                if (!percentStr.matches("-?\\d+")) {
                    return;
                }
                // An overflowing number is clamped by its sign. For example "99999999999" becomes
                // 101 and then 100, and "-99999999999" becomes -1 and then 0.
                val = percentStr.startsWith("-") ? -1 : 101;
            }
            if (val > 100) {
                activity.percent = 100;
                // setText runs this watcher again with "100", which takes the in-range branch, so
                // the rewrite does not loop.
                activity.edtPercent.setText("100");
            } else if(val<0){
                activity.percent = 0;
                activity.edtPercent.setText("0");
            } else{
                activity.percent = val;
            }
            //切换到末尾
            EditText edtPercent = activity.edtPercent;
            // Moves the cursor to the end, since a rewritten text would otherwise place it at the
            // start.
            edtPercent.setSelection(edtPercent.getText().toString().length());
        }
    }
}
