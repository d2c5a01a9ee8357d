/*
 * A small dialog that filters a pay list by status and sits in the top-right corner at given
 * offsets. newInstance stores the offsets and the callback. A tap on one of three rows reaches
 * itemClick, which reports a type string (null for all, "0" for unpaid, "1" for paid) and then
 * dismisses. setDialogSize applies the offsets and a wrap-content size to the dialog window.
 */
package com.velvotra.ztyyjx.user.invitation.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztyyjx.R;

public class SortPayListDialog extends BaseDialogFragment {

    private int offsetY;
    private int offsetX;

    private OnPayTypeListener listener;

    public static SortPayListDialog newInstance(int offsetX, int offsetY, OnPayTypeListener listener) {
        SortPayListDialog dialog = new SortPayListDialog();
        dialog.offsetX = offsetX;
        dialog.offsetY = offsetY;
        dialog.listener = listener;
        return dialog;
    }

    @OnClick({R.id.tv_all, R.id.tv_not_pay, R.id.tv_has_pay})
    public void itemClick(View view) {
        // Each case checks the listener for null, so a dialog built without a listener simply
        // closes on a tap.
        switch (view.getId()) {
            case R.id.tv_all:
                if (listener != null) listener.click(null);
                break;
            case R.id.tv_not_pay:
                if (listener != null) listener.click("0");
                break;
            case R.id.tv_has_pay:
                if (listener != null) listener.click("1");
                break;
        }
        dismiss();
    }


    @Override
    public void initUI(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.user_share_sort_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why it runs here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomDialog);
    }

    /**
     * 设置dialog大小
     */
    @Override
    public void setDialogSize() {
        Window window = getDialog().getWindow();
        // The transparent background hides the default window background, so only the layout's own
        // drawing shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置dialog宽高
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // With TOP|RIGHT gravity, lp.x counts in from the right edge and lp.y down from the top,
        // so offsetX 20 and offsetY 100 place the dialog's top-right corner 20px in from the right
        // and 100px down.
        lp.gravity = Gravity.TOP | Gravity.RIGHT;
        lp.x = offsetX;
        lp.y = offsetY;
        window.setAttributes(lp);
        // Lets the back key close the dialog.
        setCancelable(true);
    }

    public interface OnPayTypeListener {
        /**
         * 点击类型
         *
         * @param type 0，代表未支付，1，代表已支付，null代表全部
         */
        void click(String type);
    }
}
