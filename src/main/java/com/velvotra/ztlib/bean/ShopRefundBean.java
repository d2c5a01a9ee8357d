/*
 * Page of refund rows. Status, refund type and logistics status are int codes, while product and
 * trade fields are strings.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款列表(分页)
 */
public class ShopRefundBean {

    public boolean hasNextPage;
    public ArrayList<ListBean> list;

    public static class ListBean {

        public int id;
        public int logisticsStatus;
        public String productCover;
        public String productName;
        public int refundStatus;
        public int refundType;
        public String tradeNo;
    }
}
