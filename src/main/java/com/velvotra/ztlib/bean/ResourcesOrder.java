/*
 * One page of orders as seen by a merchant. Each Order carries its timeline (create, pay, accept,
 * delivery, arrival, complete and cancel times), its money amounts, buyer contact, logistics,
 * booking window, and a list of DetailList line items. Order and DetailList are Serializable, and
 * so are their field types (String, BigDecimal, ArrayList), so an order can be written whole by
 * Java serialization. Most Order fields are private with getters; acceptTime, cancelReason,
 * cancelTime, completeTime and orderStatus also have setters, and a few fields are public.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * 商家订单(分页)
 */
public class ResourcesOrder {

    private ArrayList<Order> list;
    private boolean hasNextPage;

    /**
     * Returns the page's list itself, not a copy; hasNextPage tells whether more pages follow.
     */
    public ArrayList<Order> getList() {
        return list;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public static class DetailList implements Serializable {

        private String price;
        private String productCover;
        private String productName;
        /**
         * quantity is a BigDecimal, so a fractional amount such as 1.5 of a unit is kept exactly;
         * compare quantities with compareTo, because equals also checks scale, so 1.5 and 1.50 are
         * not equal.
         */
        private BigDecimal quantity;
        private String unit;
        /**
         * priceType is a public int with no getter; an unset value reads 0.
         */
        public int priceType;

        public String getPrice() {
            return price;
        }

        public String getProductCover() {
            return productCover;
        }

        public String getProductName() {
            return productName;
        }

        public BigDecimal getQuantity() {
            return quantity;
        }

        public String getUnit() {
            return unit;
        }
    }

    public static class Order implements Serializable {

        private String acceptTime;
        private String arrivedTime;
        private String cancelReason;
        private String cancelTime;
        private String completeTime;
        private String createTime;
        private String deliveryTime;
        private ArrayList<DetailList> detailVoList;
        private String diningTime;
        private String endBookTime;
        private String logisticsCode;
        private String logisticsType;
        private String orderItemNum;
        private String orderNo;
        /**
         * orderPrice and payPrice are strings while postage is a BigDecimal, so the strings must
         * be parsed before they can be added to or compared with postage.
         */
        private String orderPrice;
        private String orderStatus;
        private String orderWay;
        private String payPrice;
        private String payTime;
        private String payType;
        private String personNum;
        /**
         * postage is null when never set, so check it before calling methods on it.
         */
        private BigDecimal postage;
        private String proName;
        private String proNum;
        private String refundStatus;
        private String remark;
        private String resourceName;
        private String resourcesType;
        private String startBookTime;
        private String tableName;
        private String userAddress;
        private String userName;
        private String userPhone;
        private String verificationCode;
        /**
         * These public fields are read and written directly, without accessors; isCustomized is an
         * int that reads 0 when unset.
         */
        public String customizedImg;
        public String emergencyContact;
        public String emergencyContactPhone;
        public String id;
        public int isCustomized;
        public String logisticsName;
        public String unit;

        public String getAcceptTime() {
            return acceptTime;
        }

        /**
         * acceptTime, cancelReason, cancelTime, completeTime and orderStatus are the only fields
         * with setters, so these are the only ones that can be changed in place through methods on
         * an existing Order.
         */
        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public String getArrivedTime() {
            return arrivedTime;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public String getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(String cancelTime) {
            this.cancelTime = cancelTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        /**
         * Returns the stored line-item list itself, so changes to it change the order; it is null
         * if never set.
         */
        public ArrayList<DetailList> getDetailVoList() {
            return detailVoList;
        }

        public String getDiningTime() {
            return diningTime;
        }

        public String getEndBookTime() {
            return endBookTime;
        }

        public String getLogisticsCode() {
            return logisticsCode;
        }

        public String getLogisticsType() {
            return logisticsType;
        }

        public String getOrderItemNum() {
            return orderItemNum;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderPrice() {
            return orderPrice;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        /**
         * orderStatus is a String, so status checks compare text values.
         */
        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderWay() {
            return orderWay;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayType() {
            return payType;
        }

        public String getPersonNum() {
            return personNum;
        }

        public BigDecimal getPostage() {
            return postage;
        }

        public String getProName() {
            return proName;
        }

        public String getProNum() {
            return proNum;
        }

        public String getRefundStatus() {
            return refundStatus;
        }

        public String getRemark() {
            return remark;
        }

        public String getResourceName() {
            return resourceName;
        }

        public String getResourcesType() {
            return resourcesType;
        }

        public String getStartBookTime() {
            return startBookTime;
        }

        public String getTableName() {
            return tableName;
        }

        public String getUserAddress() {
            return userAddress;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getVerificationCode() {
            return verificationCode;
        }
    }
}
