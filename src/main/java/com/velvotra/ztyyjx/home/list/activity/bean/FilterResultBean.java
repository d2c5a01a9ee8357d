package com.velvotra.ztyyjx.home.list.activity.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 筛选结果: 资源列表的排序、位置、价格、类型、日期, 以及店铺问答/评论/订单筛选的选中项
 */
public class FilterResultBean implements Parcelable {

    public static final Creator<FilterResultBean> CREATOR = new FilterResultBeanCreator();

    public String position;     // 位置
    public String order;        // 排序
    public String lowPrice;     // 最低价
    public String highPrice;    // 最高价
    public String labelType;    // 类型标签
    public String startDate;    // 入住/开始日期
    public String endDate;      // 离店/结束日期
    public int dayCount;        // 选中的天数
    public int tabIndex;        // 当前筛选tab

    public int filterType;
    public int selectedTab;
    public String selectedName;
    public String firstFilter;
    public String secondFilter;
    public String thirdFilter;
    public String fourthFilter;

    public FilterResultBean() {
    }

    FilterResultBean(Parcel in) {
        position = in.readString();
        order = in.readString();
        lowPrice = in.readString();
        highPrice = in.readString();
        labelType = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        dayCount = in.readInt();
        tabIndex = in.readInt();
        filterType = in.readInt();
        selectedTab = in.readInt();
        selectedName = in.readString();
        firstFilter = in.readString();
        secondFilter = in.readString();
        thirdFilter = in.readString();
        fourthFilter = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(position);
        dest.writeString(order);
        dest.writeString(lowPrice);
        dest.writeString(highPrice);
        dest.writeString(labelType);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeInt(dayCount);
        dest.writeInt(tabIndex);
        dest.writeInt(filterType);
        dest.writeInt(selectedTab);
        dest.writeString(selectedName);
        dest.writeString(firstFilter);
        dest.writeString(secondFilter);
        dest.writeString(thirdFilter);
        dest.writeString(fourthFilter);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
