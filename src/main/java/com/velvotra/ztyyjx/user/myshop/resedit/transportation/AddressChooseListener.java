package com.velvotra.ztyyjx.user.myshop.resedit.transportation;

import address.selector.AddressSelector;

/**
 * Splits the picker result into province, city, county and town names and codes on the activity.
 */
class AddressChooseListener implements AddressSelector.OnAddressChooseListener {
    final TransBaseInfoActivity activity;

    AddressChooseListener(TransBaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String address, String areaIds) {
        //点击地址弹窗OK后返回的地址和AreaId，这里将省、市、区、镇解析出来并赋值
        String[] tps1, tps2;
        String d = address.trim();
        // A result without a space is ignored and no fields change.
        if (d.contains(" ")) {
            //各级以空格分隔，区、镇可能没有
            tps1 = d.split(" ");//地址
            tps2 = areaIds.split(" ");//地区Number
            activity.province = tps1[0];
            activity.provinceCode = tps2[0];
            activity.city = tps1[1];
            activity.cityCode = tps2[1];
            // County and town are set only when their codes are present and cleared otherwise; for example "A B C" with
            // "1 2 3" sets the county but not the town.
            if (tps2.length > 2) {
                activity.county = tps1[2];
                activity.countyCode = tps2[2];
            } else {
                activity.county = "";
                activity.countyCode = "";
            }
            if (tps2.length > 3) {
                activity.town = tps1[3];
                activity.townCode = tps2[3];
            } else {
                activity.town = "";
                activity.townCode = "";
            }
            activity.fillAddress();
        }
    }
}
