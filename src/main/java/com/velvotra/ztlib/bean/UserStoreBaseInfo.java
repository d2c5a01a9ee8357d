/*
 * Shop profile used for both reading and editing: address parts each paired with a region code,
 * coordinates, logo, head image, contact details, resource kinds and two timestamps. Most fields
 * have both a getter and a setter. id, sellerId, status and resourceList have getters only, while
 * lat, lon and name have setters only. currentTime and expireTime are public longs accessed
 * directly.
 */
package com.velvotra.ztlib.bean;

/**
 * 店铺基本信息
 */
public class UserStoreBaseInfo {

    private String address;
    private String addressMore;
    /**
     * Each named region (province, city, county, town, village) has a matching *Code field.
     * Setting one does not touch the other, so callers must keep each pair consistent themselves.
     */
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String headimg;
    private String id;
    /**
     * Latitude and longitude are strings; no numeric format or range is checked.
     */
    private String lat;
    private String logo;
    private String lon;
    private String name;
    private String phone;
    private String province;
    private String provinceCode;
    /**
     * Nested per-kind resource strings, separate from the flat resources string below. This class
     * never derives one from the other.
     */
    private ResourceListCreateVo resourceList;
    private String resources;
    private String sellerId;
    private String status;
    private String title;
    private String town;
    private String townCode;
    private String village;
    private String villageCode;
    private String wechat;
    private String wxCodeImg;
    /**
     * Public primitive longs, so they read as 0 when never set; this class never compares
     * expireTime with currentTime.
     */
    public long currentTime;
    public long expireTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressMore() {
        return addressMore;
    }

    public void setAddressMore(String addressMore) {
        this.addressMore = addressMore;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getId() {
        return id;
    }

    /**
     * Setter with no matching getter; lat is stored, but no method here returns it.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    /**
     * Like lat and lon, name can be written here but no getter returns it.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * Returns the nested object itself; that object defines getters only, so nothing in this class
     * sets its fields.
     */
    public ResourceListCreateVo getResourceList() {
        return resourceList;
    }

    public String getResources() {
        return resources;
    }

    public void setResources(String resources) {
        this.resources = resources;
    }

    public String getSellerId() {
        return sellerId;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getVillageCode() {
        return villageCode;
    }

    public void setVillageCode(String villageCode) {
        this.villageCode = villageCode;
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public String getWxCodeImg() {
        return wxCodeImg;
    }

    public void setWxCodeImg(String wxCodeImg) {
        this.wxCodeImg = wxCodeImg;
    }

    /**
     * One string per resource kind (food, hotel, line, pre, spot, transport), all read-only and
     * null when never filled.
     */
    public static class ResourceListCreateVo {

        private String food;
        private String hotel;
        private String line;
        private String pre;
        private String spot;
        private String transport;

        public String getFood() {
            return food;
        }

        public String getHotel() {
            return hotel;
        }

        public String getLine() {
            return line;
        }

        public String getPre() {
            return pre;
        }

        public String getSpot() {
            return spot;
        }

        public String getTransport() {
            return transport;
        }
    }
}
