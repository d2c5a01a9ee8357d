/*
 * Describes one art work: its price, media links, counters and flags, plus the artist in artistVo
 * and three lists holding the orders for the work with their line items, the evaluations and the
 * questions. Every type here only holds public fields and has no methods, so nothing validates or
 * links the values; for instance, artistId and artistVo.id are separate fields that may differ.
 * Amounts use different types: price is a BigDecimal while order and line-item prices are ints.
 */
package com.velvotra.ztlib.bean;

import java.math.BigDecimal;
import java.util.List;

public class ArtProductionBean {


    public String img;
    public ArtistVoBean artistVo;
    public String introduce;
    public String createTime;
    public String updateTime;
    public int reduce;
    public int id;
    public int shopId;
    public int recommendStatus;
    public int hide;
    public int del;
    public String cover;
    public String certImg;
    public String detail;
    /**
     * star and start are two independent floats; nothing in this class ties one to the other.
     */
    public float star;
    public float start;
    public String artistName;
    public int artistId;
    public String name;
    public String lableName;
    public int lableId;
    public int nextLableId;
    public String nextLableName;
    public String dimensions;
    public String videoUrl;
    public String vrUrl;
    /**
     * BigDecimal keeps an exact decimal such as 1280.50, unlike the int prices in the nested order
     * types; compare prices with compareTo, because equals also checks scale, so 1280.5 and
     * 1280.50 are not equal.
     */
    public BigDecimal price;
    public int sum;
    public String remarks;
    public int postage;
    public String addressInfo;
    public String phone;
    public int sellerId;
    public int readCount;
    public int isCommonVisiable;
    public int collectCount;
    public String collectors;
    public int awardPercent;
    public int applyStatus;
    public int isProvideInvoice;
    public int resourceType;
    public int isCustomized;

    /**
     * Defaults to 0 when not set, like every int field here.
     */
    public int isCollection;


    /**
     * These three lists default to null until assigned, so check them before iterating.
     */
    public List<OrderListBean> orderList;
    public List<OrderEvalVoListBean> orderEvalVoList;
    public List<QuestionVoListBean> questionVoList;


    /**
     * The artist of this work; its artList uses ArtListBean, which declares no fields, so the
     * entries carry no work data.
     */
    public static class ArtistVoBean {

        public String countryName;
        public int gender;
        public String img;
        public int collectCount;
        public String tags;
        public int artCount;
        public int countryId;
        public String createTime;
        public String updateTime;
        public int del;
        public String headimg;
        public String introduce;
        public int id;
        public int readCount;
        public String name;
        public int sellerId;
        public int shopId;
        public String slogan;
        public int hide;
        public int recommendStatus;
        public int isCollection;

        public List<ArtListBean> artList;

        public static class ArtListBean {

        }
    }

    /**
     * One order for this work; orderPrice and payPrice are separate ints, and detailVoList splits
     * the order into line items.
     */
    public static class OrderListBean {

        public String startBookTime;
        public String deliveryTime;
        public int proNum;
        public String cancelTime;
        public int orderWay;
        public int resourcesType;
        public String userPhone;
        public String verificationCode;
        public String diningTime;
        public String completeTime;

        public String arrivedTime;
        public String userAddress;
        public String closeReason;
        public String remark;
        public int orderStatus;
        public String closeTime;
        public int logisticsStatus;
        public String acceptTime;
        public String endBookTime;
        public int evalStatus;
        public String userName;
        public String orderNo;
        public int del;
        public int logisticsType;


        public String proName;
        public String payTime;
        public String refundTime;
        public String logisticsName;
        public int payType;
        public int payStatus;
        public int resourceId;
        public String resourceName;
        public String tableName;
        public int payPrice;
        public int orderPrice;
        public int orderItemNum;
        public int postage;
        public int personNum;
        public String logisticsCode;
        public String createTime;

        public int refundStatus;
        public String cancelReason;

        public List<DetailVoListBean> detailVoList;

        public static class DetailVoListBean {

            public int amount;
            public int resourceType;
            public String productName;
            public int price;
            public int productId;
            public String bookTime;
            public String unit;
            public String productCover;
            public int quantity;
        }
    }

    /**
     * One evaluation, with an overall int star, per-aspect int scores such as costPerf and
     * sanitation, and the reply state.
     */
    public static class OrderEvalVoListBean {

        public int star;
        public String nickName;
        public String resourceName;
        public String replyContent;
        public int location;
        public int id;
        public int resourceType;
        public String content;
        public int interest;
        public int costPerf;
        public String replyImg;
        public String replyTime;
        public String img;
        public String productName;
        public int logistics;
        public int sanitation;
        public int resourceId;
        public int payPrice;
        public int userId;
        public int replyStatus;
        public int services;
        public int isHide;
        public String headImg;
        public int isLike;
        public int shopId;
        public int likeNum;
        public int productId;
        public int environment;
        public String resourceCover;
        public String orderNo;
        public int del;
        public int description;
        public int tastes;
        public int spot;
        public int replyNum;
        public String createTime;
        public int orderId;
        /**
         * The element type is a wildcard, so callers must cast each entry to the type they expect.
         */
        public List<?> imgs;
    }

    /**
     * One question about the work and its answer, with the asker's nickname and avatar fields.
     */
    public static class QuestionVoListBean {

        public String nickname;
        public String title;
        public String cover;
        public String img;
        public String headimg;
        public String content;
        public int resourceId;
        public String answerContent;
        public int replyStatus;
        public String createTime;
        public int userId;
        public int id;
        public int resourceType;
        public int shopId;
        public List<?> imgs;
    }
}
