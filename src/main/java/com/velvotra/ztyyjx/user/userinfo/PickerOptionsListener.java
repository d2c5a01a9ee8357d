/*
 * Handles a three-level province/city/area picker selection. It uses the three indices to read
 * names from the activity's parallel lists provinces, cityNames and areaNames. It writes the
 * joined text into the hometown or address view and sends the names to the matching update method.
 */
package com.velvotra.ztyyjx.user.userinfo;

import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

class PickerOptionsListener implements OnOptionsSelectListener {
  final boolean isHomeTown;
  final PersonalInfoActivity activity;

  PickerOptionsListener(PersonalInfoActivity activity, boolean isHomeTown) {
    this.activity = activity;
    this.isHomeTown = isHomeTown;
  }

  @Override
  public void onOptionsSelect(int options1, int options2, int options3, View v) {
    // The indices must be valid for these lists, or the get calls throw IndexOutOfBoundsException.
    String provinceName = activity.provinces.get(options1).getPickerViewText();
    String cityName = activity.cityNames.get(options1).get(options2);
    String areaName = activity.areaNames.get(options1).get(options2).get(options3);
    // When city equals province, the city is left out of the text, so province "A", city "A", area
    // "B" shows "AB" rather than "AAB".
    if (provinceName.equals(cityName)) {
      if (isHomeTown) {
        activity.tvHomeTown.setText(provinceName + areaName);
      } else {
        activity.tvAddress.setText(provinceName + areaName);
      }
    } else {
      if (isHomeTown) {
        activity.tvHomeTown.setText(provinceName + cityName + areaName);
      } else {
        activity.tvAddress.setText(provinceName + cityName + areaName);
      }
    }
    if (isHomeTown) {
      // The server update still receives the city name even when the display dropped it.
      activity.updateHometownInfo(provinceName, cityName, areaName, null, null);
    } else {
      activity.updateAddressInfo2(provinceName, cityName, areaName);
    }
  }
}
