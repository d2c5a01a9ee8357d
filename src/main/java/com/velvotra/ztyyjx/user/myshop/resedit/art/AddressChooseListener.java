/*
 * Fills the hometown fields of ArtProductionBaseInfoActivity from an address the selector returns.
 * The address comes as space-separated names and a matching space-separated code string, and a
 * selection with no space is ignored. Province and city are always taken from the first two
 * entries. County and town are taken only when the code string has a third or fourth entry.
 * applyHometownAddress runs last, after every field is written.
 */
package com.velvotra.ztyyjx.user.myshop.resedit.art;

import address.selector.AddressSelector;

class AddressChooseListener implements AddressSelector.OnAddressChooseListener {

    private final ArtProductionBaseInfoActivity activity;
    AddressChooseListener(ArtProductionBaseInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAddressChoose(String selectedStr, String code) {
        // Trimming first stops a leading or trailing space from adding an empty entry to the
        // split, which would shift each level's index.
        selectedStr = selectedStr.trim();
        if(selectedStr.contains(" ")){
            String []strs = selectedStr.split(" ");
            String []codes = code.split(" ");
            //省
            String provinceCode;
            String provinceName;
            //city
            String cityCode;
            String cityName;
            //区 可选
            String countyCode;
            String countyName;
            //乡镇 可选
            String townCode;
            String townName;

            // Index 0 is the province and 1 the city in both arrays, so names and codes must list
            // levels in the same order.
            provinceCode = codes[0];
            provinceName = strs[0];
            cityCode = codes[1];
            cityName = strs[1];

            activity.hometownProvince = provinceName;
            activity.hometownProvinceCode = provinceCode;
            activity.hometownCity = cityName;
            activity.hometownCityCode = cityCode;

            // County and town are optional. When a level is absent, its activity fields are
            // cleared.
            if(codes.length>2) {
                countyCode = codes[2];
                countyName = strs[2];
                activity.hometownCounty = countyName;
                activity.hometownCountyCode = countyCode;
            } else {
                activity.hometownCounty = null;
                activity.hometownCountyCode = null;
            }

            // For example, codes "11 1101 110101" has length 3, so the county is set and the town
            // fields are nulled.
            if(codes.length>3) {
                townCode = codes[3];
                townName = strs[3];
                activity.hometownTown = townName;
                activity.hometownTownCode = townCode;
            } else {
                activity.hometownTown = null;
                activity.hometownTownCode = null;
            }
            activity.applyHometownAddress();
        }
    }
}
