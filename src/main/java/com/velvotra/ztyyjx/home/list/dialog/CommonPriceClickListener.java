/*
 * Applies a preset price range in the filter dialog. It single-selects the tapped entry, moves the
 * range seek bar and price text to match the preset, and records the preset's bounds in
 * filterResult with the price tab marked. It does not dismiss the dialog or call filterListener.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import android.view.View;

import com.velvotra.ztlib.bean.SortOtherBean;
import com.velvotra.ztlib.utils.LogUtils;
import com.velvotra.ztlib.utils.ValidationUtils;

class CommonPriceClickListener implements View.OnClickListener {
  final CommonPriceAdapter adapter;

  final int index;
  final SortOtherBean.PriceBean bean;

  CommonPriceClickListener(CommonPriceAdapter adapter, int index,
      SortOtherBean.PriceBean bean) {
    this.adapter = adapter;
    this.index = index;
    this.bean = bean;
  }

  @Override
  public void onClick(View view) {
    LogUtils.e("price item ");
    for (int i = 0; i < adapter.data.price.size(); i++) {
      if (i != index) {
        adapter.data.price.get(i).selected = false;
      } else {
        adapter.data.price.get(i).selected = true;
      }
    }
    adapter.notifyDataSetChanged();
    // A missing low bound stays 0 and a missing high bound becomes 600, and a high bound above 600
    // is capped at 600. A low bound above 600 pins both ends to 600, so lowPrice "800" with no
    // highPrice gives min = max = 600.
    float min = 0;
    float max = 0;

    // Float.parseFloat throws NumberFormatException if a present bound is not numeric.
    if (ValidationUtils.isAvailable(bean.value.lowPrice)) {
      min = Float.parseFloat(bean.value.lowPrice);
    }
    if (ValidationUtils.isAvailable(bean.value.highPrice)) {
      max = Float.parseFloat(bean.value.highPrice);
      if (max > 600) {
        max = 600;
      }
    } else {
      max = 600;
    }

    if (min > 600) {
      min = max = 600;
    }
    //保留1位小数
    adapter.dialog.rangeMin =
        (float)Math.round((min / adapter.dialog.seekBar.getMax()) * 10) / 10;
    // Bounds become fractions of the bar maximum, rounded to one decimal. With getMax() returning
    // 600, min 150 gives 0.25 × 10, which rounds to 3, so rangeMin is 0.3; max 300 gives rangeMax
    // 0.5.
    adapter.dialog.rangeMax =
        (float)Math.round((max / adapter.dialog.seekBar.getMax()) * 10) / 10;
    adapter.dialog.seekBar.setCurrentPosition(adapter.dialog.rangeMin, adapter.dialog.rangeMax);

    // The text shows min as a float, such as 150.0, and the raw highPrice string rather than the
    // capped max.
    String maxStr = ValidationUtils.isAvailable(bean.value.highPrice) ? bean.value.highPrice : "不限";
    adapter.dialog.tvCurrentPrice.setText("￥" + min + "——" + "￥" + maxStr);

    adapter.dialog.filterResult.position = null;
    adapter.dialog.filterResult.order = null;
    adapter.dialog.filterResult.lowPrice = bean.value.lowPrice;
    adapter.dialog.filterResult.highPrice = bean.value.highPrice;
    adapter.dialog.filterResult.labelType = null;
    adapter.dialog.filterResult.tabIndex = CommonResourceFiltrateDialog.TAB_PRICE;
  }
}
