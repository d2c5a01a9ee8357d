/*
 * Bottom sheet for a price range alone. HotelPriceRangeListener handles slider changes, reset sets
 * a zero-to-100 range, and confirm parses the price label into lowPrice and highPrice. Confirm
 * also clears the order, label type and position filters, reports through the callback when one is
 * set, and closes.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvotra.ztlib.base.fragment.BaseDialogFragment;
import com.velvotra.ztyyjx.R;
import com.velvotra.ztyyjx.home.list.activity.FilterResultCallback;
import com.velvotra.ztyyjx.home.list.activity.bean.FilterResultBean;
import com.velvotra.ztyyjx.view.widget.RangeSeekBar;

/**
 * 价格筛选
 */

public class HotelPriceDialog extends BaseDialogFragment {

    @BindView(R.id.tv_current_price)
    TextView tvCurrentPrice;
    @BindView(R.id.seekbar)
    RangeSeekBar seekBar;

    private FilterResultCallback filterListener;
    /**
     * Starts as an empty bean; newInstance replaces it with the caller's object, which sureOnclick
     * then changes in place.
     */
    private FilterResultBean filterResult = new FilterResultBean();
    public static final String NO_LIMIT_LABEL = "不限";


    public static HotelPriceDialog newInstance(FilterResultBean filterResult, FilterResultCallback listener) {

        HotelPriceDialog dialogFragment = new HotelPriceDialog();
        dialogFragment.filterResult = filterResult;
        dialogFragment.filterListener = listener;
        return dialogFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_hotel_dialog_price;
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {
        tvCurrentPrice.setText("￥0——" + NO_LIMIT_LABEL);
        seekBar.setCurrentPosition(0, 1);
        // Slider changes are handled by HotelPriceRangeListener, which receives this dialog.
        seekBar.setOnRangeChangedListener(new HotelPriceRangeListener(this));
    }


    @OnClick(R.id.btn_reset)
    public void resetOnclick() {
        // 重置时默认上限为100
        int max = 100;
        // 保留一位小数
        float reset = Math.round(max * 1F / seekBar.getMax() * 10) / 10f;

        seekBar.setCurrentPosition(0, reset);
        tvCurrentPrice.setText("￥0——￥" + max);
    }

    /**
     * 设置弹窗大小
     */
    @Override
    public void setDialogSize() {
        final Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //0表示完全透明
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Anchored to the bottom edge, full width, content height.
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        setCancelable(true);
    }

    @OnClick(R.id.btn_sure)
    public void sureOnclick() {
        // 只保留价格条件
        filterResult.order = null;
        filterResult.labelType = null;
        filterResult.position = null;
        String text = tvCurrentPrice.getText().toString();
        // The label must hold the '——' separator. '￥0——￥100' gives "0" and "100"; an upper part
        // containing the no-limit label gives a null highPrice.
        String[] prices = text.split("——");
        filterResult.lowPrice = prices[0].replace("￥", "");
        if (prices[1].contains(NO_LIMIT_LABEL)) {
            filterResult.highPrice = null;
        } else {
            filterResult.highPrice = prices[1].replace("￥", "");
        }
        if (filterListener != null) {
            filterListener.onClick(filterResult);
        }
        // The callback runs before the dialog closes.
        dismiss();
    }

}
