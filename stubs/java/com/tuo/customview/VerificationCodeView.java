// Stand-in for VerificationCodeView 1.0.4 (com.jacktuotuo.customview:verificationcodeview), which no registry
// serves: a row of four boxes for a code. Typing goes into the view's (transparent) EditText and each character
// shows in its box; the listener hears when all boxes are filled and when a character is deleted.
package com.tuo.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class VerificationCodeView extends RelativeLayout {
    /**
     * The box count is fixed at four here, and the constructor only hands the AttributeSet to
     * RelativeLayout. The library reads the number of boxes and their size, colours and
     * backgrounds from its icv_et_ XML attributes, so none of those take effect with this stub.
     */
    private static final int NUMBER = 4;
    private final TextView[] boxes = new TextView[NUMBER];
    private final EditText editText;
    private InputCompleteListener listener;
    private int lastLength;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        int size = (int) (48 * density);
        for (int i = 0; i < NUMBER; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            box.setTextColor(Color.BLACK);
            GradientDrawable border = new GradientDrawable();
            border.setStroke((int) density, Color.GRAY);
            box.setBackground(border);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, size, 1);
            int gap = (int) (6 * density);
            lp.setMargins(gap, 0, gap, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(NUMBER)});
        editText.setBackground(null);
        editText.setTextColor(Color.TRANSPARENT);
        editText.setCursorVisible(false);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, size));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < NUMBER; i++) boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                int length = s.length();
                boolean deleted = length < lastLength;
                lastLength = length;
                if (listener == null) return;
                if (deleted) {
                    listener.deleteContent();
                } else if (length == NUMBER) {
                    listener.inputComplete();
                }
            }
        });
    }

    /** the code typed so far */
    public String getInputContent() {
        return editText.getText().toString();
    }

    public void setInputCompleteListener(InputCompleteListener inputCompleteListener) {
        listener = inputCompleteListener;
    }

    public interface InputCompleteListener {
        void inputComplete();

        void deleteContent();
    }
}
