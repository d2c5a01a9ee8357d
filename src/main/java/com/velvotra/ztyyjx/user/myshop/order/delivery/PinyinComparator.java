/*
 * Orders items by their letter string, with "@" forced before and "#" forced after the rest, so
 * names without an A–Z initial sink to the end.
 */
package com.velvotra.ztyyjx.user.myshop.order.delivery;

import java.util.Comparator;

public class PinyinComparator implements Comparator<DeliveryCompanyItem> {

    @Override
    public int compare(DeliveryCompanyItem o1, DeliveryCompanyItem o2) {
        if (o1.getLetters().equals("@")
                || o2.getLetters().equals("#")) {
            return -1;
        } else if (o1.getLetters().equals("#")
                || o2.getLetters().equals("@")) {
            return 1;
        } else {
            return o1.getLetters().compareTo(o2.getLetters());
        }
    }
}
