/*
 * Handles a picked address given as a space-separated name string and a matching space-separated
 * code string. It splits both, copies the province, city, county and town names and codes into the
 * activity's hometown fields by position, and then refreshes the activity's address view.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.food;

import address.selector.AddressSelector;

class AddressChooseListener implements AddressSelector.OnAddressChooseListener {
  final FoodBaseInfoActivity activity;

  AddressChooseListener(FoodBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressChoose(String s, String code) {
    s = s.trim();
    // A trimmed string with no space is ignored, so no field changes and the view is not
    // refreshed.
    if (s.contains(" ")) {
      String names[] = s.split(" ");
      // Names and codes pair up by index, so both strings need at least two parts.
      String codes[] = code.split(" ");
      String province = codes[0];
      String privinceName = names[0];
      String city = codes[1];
      String cityName = names[1];
      activity.hometownProvince = privinceName;
      activity.hometownProvinceCode = province;
      activity.hometownCity = cityName;
      activity.hometownCityCode = city;
      // The county and town are optional. For example, a three-part code fills the county but not
      // the town, and any earlier town value is cleared.
      if (codes.length > 2) {
        String area = codes[2];
        String areaName = names[2];
        activity.hometownCounty = areaName;
        activity.hometownCountyCode = area;
      } else {
        activity.hometownCounty = "";
        activity.hometownCountyCode = "";
      }
      if (codes.length > 3) {
        String town = codes[3];
        String townName = names[3];
        activity.hometownTown = townName;
        activity.hometownTownCode = town;
      } else {
        activity.hometownTown = "";
        activity.hometownTownCode = "";
      }
      activity.updateAddressView();
    }
  }
}
