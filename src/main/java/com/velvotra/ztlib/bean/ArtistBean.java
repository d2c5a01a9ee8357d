/*
 * Describes one artist and, through artList, that artist's works; each work nests its orders with
 * their detail lines, evaluations and questions. Because every class in the graph is Serializable,
 * a whole ArtistBean can be passed through Java serialization, for example as an Intent extra. The
 * nested work types follow the same shape as those in ArtProductionBean, but use int where that
 * class uses BigDecimal or float.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, and so do the nested classes, so artList is serialized along with it.
 */
public class ArtistBean implements Serializable {

    public String countryName;
    public int gender;
    public String img;
    public int collectCount;
    public String tags;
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
    public String subheading;
    /**
     * Stored separately from artList, so it need not equal artList.size(); for example, an artist
     * loaded without works may have workCount 12 and a null list.
     */
    public int workCount;

    /**
     * Defaults to null until assigned, so check it before iterating.
     */
    public List<ResourcesWorkVo> artList;

    /**
     * Defaults to false and is serialized with the object, so a selection made before the bean is
     * passed along is preserved.
     */
    public boolean hasSelected;


    /**
     * One work by the artist; its fields are filled independently of the enclosing bean, so
     * artistId here is not kept in sync with the outer id.
     */
    public static class ResourcesWorkVo implements Serializable {

        public int shopId;
        /**
         * Whole-number price, unlike ArtProductionBean.price, which is a BigDecimal; a value such
         * as 99.50 cannot be held here without scaling.
         */
        public int price;
        public int hide;
        public int reduce;
        public int recommendStatus;
        public int isCustomized;
        public String createTime;
        public int collectCount;
        public int del;
        public int sellerId;
        public String cover;
        public String img;
        public int artistId;
        public int lableId;
        public String artistName;
        public String name;
        public String updateTime;
        public String introduce;
        public String dimensions;
        public String lableName;
        public int id;
        public String videoUrl;
        public int sum;
        public String vrUrl;
        public String remarks;
        public int postage;
        public String addressInfo;
        public String phone;
        public int readCount;
        public String collectors;
        public int resourceType;
        public int isCommonVisiable;
        public int awardPercent;
        public int applyStatus;
        /**
         * These are ints here but floats in ArtProductionBean, so a rating such as 4.5 becomes 4
         * when cast to int.
         */
        public int star;
        public int start;
        public String detail;
        /**
         * ResourcesArtistVo declares no fields, so this reference carries no artist data;
         * artistName and artistId hold the artist details.
         */
        public ResourcesArtistVo artistVo;
        public int isCollection;
        public List<ResourcesOrderVo> orderList;
        public List<ResourcesOrderEvalVo> orderEvalVoList;
        public List<ResourceQuestionVo> questionVoList;

        /**
         * One evaluation of the work, with per-aspect int scores and its reply state.
         */
        public static class ResourcesOrderEvalVo implements Serializable {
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
             * Wildcard element type: callers must cast each entry, and serialization succeeds only
             * if the runtime list and its elements are themselves Serializable.
             */
            public List<?> imgs;
        }

        /**
         * One question about the work with its answer text; imgs uses the same wildcard typing as
         * in the evaluation class.
         */
        public static class ResourceQuestionVo implements Serializable {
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

        /**
         * One order for the work; payPrice and orderPrice are ints, and detailVoList breaks the
         * order into line items.
         */
        public static class ResourcesOrderVo implements Serializable {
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
            public int personNum;
            public String logisticsCode;
            public String createTime;
            public int refundStatus;
            public String cancelReason;
            public String userAddress;
            public List<ResourcesOrderDetailVo> detailVoList;
            public int postage;
            public int orderPrice;
            public int orderItemNum;


            /**
             * One line item; amount, price and quantity are separate ints, and nothing here
             * computes one from the others.
             */
            public static class ResourcesOrderDetailVo implements Serializable {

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

        public static class ResourcesArtistVo implements Serializable {
        }
    }
}
