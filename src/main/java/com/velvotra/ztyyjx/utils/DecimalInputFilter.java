/*
 * Keeps an EditText to a number with at most one decimal point and two decimals. It checks the
 * text the edit would produce, not only the typed characters.
 */
package com.velvotra.ztyyjx.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 金额输入: 只能输入数字和一个小数点, 小数点后最多两位
 */
public class DecimalInputFilter implements InputFilter {

    private static final int DECIMAL_DIGITS = 2;

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would be after the edit: typing "45" at the end of "12.3" gives
        // "12.345", which fails the pattern.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!result.matches("\\d*(\\.\\d{0," + DECIMAL_DIGITS + "})?")) {
            // Returning the replaced slice undoes the edit, and null accepts it. Empty text, "12."
            // and ".5" all pass.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
