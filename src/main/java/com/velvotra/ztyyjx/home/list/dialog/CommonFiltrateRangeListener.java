/*
 * Keeps the common filter dialog's price labels in step with its range seek bar. Each range change
 * rewrites both thumb descriptions and the price summary text, and a thumb sitting at the bar's
 * maximum shows the unlimited label instead of a number.
 */
package com.velvotra.ztyyjx.home.list.dialog;

import com.velvotra.ztyyjx.view.widget.RangeSeekBar;

class CommonFiltrateRangeListener implements RangeSeekBar.OnRangeChangedListener {
  final CommonResourceFiltrateDialog dialog;

  CommonFiltrateRangeListener(CommonResourceFiltrateDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onRangeChanged(RangeSeekBar rangeSeekBar, float leftRangeCurrentValue, float rightRangeCurrentVaule, boolean isDrag) {
    String rightString = (int)rightRangeCurrentVaule+"";
    // The comparison uses the dialog's seekBar maximum rather than the rangeSeekBar argument, so
    // the two maxima must match for the unlimited label to appear.
    if (leftRangeCurrentValue == dialog.seekBar.getMax()) {
      rangeSeekBar.setLeftProgressDescription("不限");
    } else {
      rangeSeekBar.setLeftProgressDescription((int)leftRangeCurrentValue+"");
    }
    if (rightRangeCurrentVaule == dialog.seekBar.getMax()) {
      rangeSeekBar.setRightProgressDescription("不限");
      rightString = "不限";
    } else {
      rangeSeekBar.setRightProgressDescription((int)rightRangeCurrentVaule+"");
    }

    // Values are truncated to int. For example, a left value of 120.7 with the right thumb at the
    // maximum gives ￥120——￥不限.
    String priceText = "￥" + (int)leftRangeCurrentValue + "——" + "￥" + rightString;
    dialog.tvCurrentPrice.setText(priceText);
  }

  @Override
  public void onStartTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
  }

  @Override
  public void onStopTrackingTouch(RangeSeekBar rangeSeekBar, boolean isLeft) {
  }
}
