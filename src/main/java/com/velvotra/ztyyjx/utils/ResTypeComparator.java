/*
 * Orders ResTypeItem ascending by getRestype. Integer.compare avoids the overflow that subtracting
 * the two codes could cause.
 */
package com.velvotra.ztyyjx.utils;

import com.velvotra.ztyyjx.user.myshop.bean.ResTypeItem;

import java.util.Comparator;

/**
 * 资源类型按类型码从小到大排序
 */
public class ResTypeComparator implements Comparator<ResTypeItem> {
    @Override
    public int compare(ResTypeItem o1, ResTypeItem o2) {
        return Integer.compare(o1.getRestype(), o2.getRestype());
    }
}
