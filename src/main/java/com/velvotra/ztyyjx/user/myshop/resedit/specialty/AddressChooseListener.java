/*
 * Receives the address picker's choice and copies it into the activity's province, city, county
 * and town name and code fields, then asks the activity to redraw the hometown display. The name
 * and code strings are parallel space-separated lists, so index i of each belongs to the same
 * level.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.specialty;

import address.selector.AddressSelector;

/**
 * 地址选择事件监听
 */
class AddressChooseListener implements AddressSelector.OnAddressChooseListener {
  final SpecialtyBaseInfoActivity activity;
  AddressChooseListener(SpecialtyBaseInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAddressChoose(String name, String adCode) {
    name = name.trim();
    // Only a trimmed name containing a space is handled; a single-part choice leaves every field
    // as it was and fillHometown is not called.
    if (name.contains(" ")) {
      String[] names = name.split(" ");
      String[] adCodes = adCode.split(" ");
      String province = adCodes[0];
      String province_name = names[0];
      String city = adCodes[1];
      String city_name = names[1];
      this.activity.province = province_name;
      this.activity.provinceCode = province;
      this.activity.city = city_name;
      this.activity.cityCode = city;
      // Levels below city are optional: with codes "11 1101" county and town become empty strings,
      // and with four codes all four levels are filled. The length check uses the code array, so
      // the names must have as many parts.
      if (adCodes.length > 2) {
        String country = adCodes[2];
        String country_name = names[2];
        this.activity.county = country_name;
        this.activity.countyCode = country;
      } else {
        this.activity.county = "";
        this.activity.countyCode = "";
      }
      if (adCodes.length > 3) {
        String town = adCodes[3];
        String town_name = names[3];
        this.activity.town = town_name;
        this.activity.townCode = town;
      } else {
        this.activity.town = "";
        this.activity.townCode = "";
      }
      this.activity.fillHometown();
    }
  }

}
