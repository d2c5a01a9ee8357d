/*
 * Holds the detail record of one resource and moves it across an Android Parcel. Besides the
 * resource-wide strings, it carries optional per-type sub-records for transport, food, activity,
 * spot, hotel, line and pre-order, plus seller, statistics, labels and item lists for food
 * packages, tickets and rooms. Each Parcelable type writes its fields in a fixed sequence in
 * writeToParcel, and its protected Parcel constructor reads them back in that same sequence. Its
 * static CREATOR calls that constructor. The outer writeToParcel nests the sub-records with
 * writeParcelable and writeList, so unparceling descends into each nested type through the class
 * loader it is given. The three Prices types are only Serializable and travel inside lists; most
 * accessors return their fields as stored.
 */
package com.velvotra.ztlib.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.velvotra.ztlib.utils.SafeStringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level detail record. It declares both Serializable and Parcelable, and the Parcelable path
 * is implemented here by hand. Any sub-object may be null when written. Null sub-objects come back
 * null, but null lists come back as empty lists, because the Parcel constructor always starts each
 * list as a new ArrayList.
 */
public class ResourcesDetail implements Serializable, Parcelable {
    /**
     * Labels with only an id and a name. This list is the first value written by writeToParcel and
     * the first read by the Parcel constructor, so it has to stay at the head of both sequences.
     * After unparceling it is always a non-null ArrayList filled through Label.CREATOR.
     */
    private List<Label> label;
    /**
     * Second value in the parcel sequence. It holds ResourceLabel entries, which carry an id, a
     * name and a type. They are a different type from the Label entries above, so the two lists
     * cannot be swapped without changing both the writer and the reader.
     */
    private List<ResourceLabel> resourceLabel;
    //评分
    private String score;
    //打败同行的百分数
    private String percentScore;
    //收藏状态
    private String collectStatus;
    //收藏记录的id
    private String collectId;
    //联系人（微信用户）
    private String realName;

    private String shopId;//商铺id

    private String wechat;//微信
    private String qqNumber;//QQ
    /**
     * Counters and collect state for the resource. It is nested with writeParcelable, so it
     * crosses the parcel as its own block and comes back null if it was null. It has its own
     * collectId and score, separate from the outer collectId and score fields, and the two are
     * never synced by this code.
     */
    private StatisticsVo statisticsVo;
    //seller对象
    private Seller seller;
    /**
     * Transport sub-record and the first per-type block in the outer parcel sequence. After
     * seller, the outer sequence runs transport, food, foodRecommends, activity, spot, spot items,
     * hotel, rooms, line and pre. Reordering any of them means changing the Parcel constructor the
     * same way.
     */
    private ResourcesTransport resourcesTransport;
    //resourcesFood对象
    private ResourcesFood resourcesFood;
    /**
     * Recommended packages for a food resource. Each entry carries its own Details list. writeList
     * writes every entry as a tagged Parcelable with its class name, so the reader rebuilds them
     * through FoodRecommends.CREATOR and its nested Details.CREATOR.
     */
    private List<FoodRecommends> foodRecommends;//推荐表

    //活动
    private ActivityHoliday activityHoliday;

    /**
     * The field and its accessors say Sports, but the type is ResourcesSpot. The spot's ticket
     * entries are not inside this object; they live in the separate resourcesSpotItems list below
     * and are parceled after it.
     */
    private ResourcesSpot resourcesSports;
    //门票
    private List<ResourcesSpotItems> resourcesSpotItems;

    //酒店
    private ResourcesHotel resourcesHotel;

    //房间
    private List<HotelRooms> hotelRooms;
    //line对象
    private ResourcesLine resourcesLine;
    //预约对象
    private ResourcesPre resourcesPre;

    public ActivityHoliday getActivityHoliday() {
        return activityHoliday;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object directly. The other list getters in this class return their lists the same way.
     */
    public List<FoodRecommends> getFoodRecommends() {
        return foodRecommends;
    }

    public List<HotelRooms> getHotelRooms() {
        return hotelRooms;
    }

    public List<Label> getLabel() {
        return label;
    }

    public String getPercentScore() {
        return percentScore;
    }

    public String getQqNumber() {
        return qqNumber;
    }

    public String getRealName() {
        return realName;
    }

    public List<ResourceLabel> getResourceLabel() {
        return resourceLabel;
    }

    public ResourcesFood getResourcesFood() {
        return resourcesFood;
    }

    public ResourcesHotel getResourcesHotel() {
        return resourcesHotel;
    }

    public ResourcesLine getResourcesLine() {
        return resourcesLine;
    }

    public ResourcesPre getResourcesPre() {
        return resourcesPre;
    }

    public ResourcesSpot getResourcesSports() {
        return resourcesSports;
    }

    public List<ResourcesSpotItems> getResourcesSpotItems() {
        return resourcesSpotItems;
    }

    public ResourcesTransport getResourcesTransport() {
        return resourcesTransport;
    }

    /**
     * Unlike the other getters, this one passes the raw score through SafeStringUtil.getSafeString
     * and returns that helper's result. setScore and writeToParcel still work with the raw field,
     * so the parcel carries the value before the helper is applied.
     */
    public String getScore() {
        return SafeStringUtil.getSafeString(score);
    }

    public Seller getSeller() {
        return seller;
    }

    public String getShopId() {
        return shopId;
    }

    public StatisticsVo getStatisticsVo() {
        return statisticsVo;
    }

    public String getWechat() {
        return wechat;
    }

    public void setActivityHoliday(ActivityHoliday activityHoliday) {
        this.activityHoliday = activityHoliday;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setFoodRecommends(List<FoodRecommends> foodRecommends) {
        this.foodRecommends = foodRecommends;
    }

    public void setHotelRooms(List<HotelRooms> hotelRooms) {
        this.hotelRooms = hotelRooms;
    }

    public void setLabel(List<Label> label) {
        this.label = label;
    }

    public void setPercentScore(String percentScore) {
        this.percentScore = percentScore;
    }

    public void setQqNumber(String qqNumber) {
        this.qqNumber = qqNumber;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setResourceLabel(List<ResourceLabel> resourceLabel) {
        this.resourceLabel = resourceLabel;
    }

    public void setResourcesFood(ResourcesFood resourcesFood) {
        this.resourcesFood = resourcesFood;
    }

    public void setResourcesHotel(ResourcesHotel resourcesHotel) {
        this.resourcesHotel = resourcesHotel;
    }

    public void setResourcesLine(ResourcesLine resourcesLine) {
        this.resourcesLine = resourcesLine;
    }

    public void setResourcesPre(ResourcesPre resourcesPre) {
        this.resourcesPre = resourcesPre;
    }

    public void setResourcesSports(ResourcesSpot resourcesSports) {
        this.resourcesSports = resourcesSports;
    }

    public void setResourcesSpotItems(List<ResourcesSpotItems> resourcesSpotItems) {
        this.resourcesSpotItems = resourcesSpotItems;
    }

    public void setResourcesTransport(ResourcesTransport resourcesTransport) {
        this.resourcesTransport = resourcesTransport;
    }

    /**
     * Stores the value exactly as given. Any adjustment happens only when it is read back through
     * getScore, so a value set here and then parceled is written unchanged.
     */
    public void setScore(String score) {
        this.score = score;
    }

    public void setSeller(Seller seller) {
        this.seller = seller;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStatisticsVo(StatisticsVo statisticsVo) {
        this.statisticsVo = statisticsVo;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    /**
     * One recommended food package with its own list of Details items. Its parcel sequence is id,
     * resourceId, cover, title, price, unit, unitExplain, del and personNum as strings, then the
     * details list last. Nothing in the sequence follows the field declaration order, so the write
     * and read methods are the only reference for it.
     */
    public static class FoodRecommends implements Parcelable {
        private String del;
        private String personNum;
        private String price;
        private String unit;
        private String cover;
        private String title;
        private String unitExplain;
        private String id;
        private String resourceId;

        /**
         * Items of this package. After unparceling this is a fresh ArrayList filled through
         * Details.CREATOR. It is never null there, even if the list was null on the writing side.
         */
        private List<Details> details;

        public String getCover() {
            return cover;
        }

        public String getDel() {
            return del;
        }

        public List<Details> getDetails() {
            return details;
        }

        public String getId() {
            return id;
        }

        public String getPersonNum() {
            return personNum;
        }

        public String getPrice() {
            return price;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnitExplain() {
            return unitExplain;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetails(List<Details> details) {
            this.details = details;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPersonNum(String personNum) {
            this.personNum = personNum;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUnitExplain(String unitExplain) {
            this.unitExplain = unitExplain;
        }

        /**
         * Returns 0 because nothing written by this class is a file descriptor. Every
         * describeContents in this file returns 0 for the same reason, since all the values are
         * strings, ints, a boolean byte, string arrays, nested Parcelables or lists of them.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the strings in a fixed order that the Parcel constructor mirrors line for line. A
         * field added here must be read at the same position there, or every later string lands in
         * the wrong field. For example, writing a new value between title and price without
         * reading it would put the new value into price and the real price into unit.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.resourceId);
            dest.writeString(this.cover);
            dest.writeString(this.title);
            dest.writeString(this.price);
            dest.writeString(this.unit);
            dest.writeString(this.unitExplain);
            dest.writeString(this.del);
            dest.writeString(this.personNum);
            // The list goes last through writeList. writeList writes the element count and tags
            // each Details element with its class name, so the reader can find the right CREATOR.
            // A null list is written as absent and is read back as an empty list.
            dest.writeList(this.details);
        }

        /**
         * Leaves every field null until the setters fill it. The Parcel constructor below is the
         * only other way an instance is built in this class.
         */
        public FoodRecommends() {
        }

        /**
         * Rebuilds an instance from a parcel. In this file it is called only through
         * CREATOR.createFromParcel. It must consume exactly what writeToParcel produced and in the
         * same order, because any leftover or missing value would shift the reads of whatever the
         * enclosing object reads next.
         */
        protected FoodRecommends(Parcel in) {
            this.id = in.readString();
            this.resourceId = in.readString();
            this.cover = in.readString();
            this.title = in.readString();
            this.price = in.readString();
            this.unit = in.readString();
            this.unitExplain = in.readString();
            this.del = in.readString();
            this.personNum = in.readString();
            // A new list is created before readList because readList appends into the list it is
            // handed. The Details class loader lets the parcel resolve the tagged nested class by
            // name when it rebuilds each item.
            this.details = new ArrayList<Details>();
            in.readList(this.details, FoodRecommends.Details.class.getClassLoader());
        }

        /**
         * Android finds this static field by its exact name when unparceling FoodRecommends,
         * including each element of the outer foodRecommends list. createFromParcel delegates to
         * the protected constructor, and newArray builds typed arrays when the framework needs
         * one.
         */
        public static final Parcelable.Creator<FoodRecommends> CREATOR = new Parcelable.Creator<FoodRecommends>() {
            @Override
            public FoodRecommends createFromParcel(Parcel source) {
                return new FoodRecommends(source);
            }

            @Override
            public FoodRecommends[] newArray(int size) {
                return new FoodRecommends[size];
            }
        };

        /**
         * A single item inside a recommended package, with name, num, price and remarks, that
         * keeps the owning package's id in foodRecommandId. Its parcel sequence is id,
         * foodRecommandId, name, num, remarks, price, which differs from the declaration order.
         */
        public static class Details implements Parcelable {
            private String foodRecommandId;
            private String num;
            private String name;
            private String id;
            private String price;
            private String remarks;

            public String getFoodRecommandId() {
                return foodRecommandId;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setFoodRecommandId(String foodRecommandId) {
                this.foodRecommandId = foodRecommandId;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            /**
             * Returns 0 because the item writes only strings.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * remarks is written before price even though price is declared earlier. The
             * constructor follows this write order, not the declaration order, so keep the two
             * methods in step when adding a field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.foodRecommandId);
                dest.writeString(this.name);
                dest.writeString(this.num);
                dest.writeString(this.remarks);
                dest.writeString(this.price);
            }

            /**
             * Empty instance with all six strings null, filled through the setters.
             */
            public Details() {
            }

            /**
             * Reads the six strings back in write order. Details has no nested list or object, so
             * it consumes exactly six string entries from the parcel, and the enclosing
             * FoodRecommends depends on that count staying stable.
             */
            protected Details(Parcel in) {
                this.id = in.readString();
                this.foodRecommandId = in.readString();
                this.name = in.readString();
                this.num = in.readString();
                this.remarks = in.readString();
                this.price = in.readString();
            }

            /**
             * Used for each element when FoodRecommends reads its details list with this class's
             * loader. It is also required for Details to be written inside a list at all.
             */
            public static final Parcelable.Creator<Details> CREATOR = new Parcelable.Creator<Details>() {
                @Override
                public Details createFromParcel(Parcel source) {
                    return new Details(source);
                }

                @Override
                public Details[] newArray(int size) {
                    return new Details[size];
                }
            };
        }
    }

    /**
     * Activity sub-record with region and address, coordinates, media, price and time strings, a
     * registration window and status strings. Every member except the public county field has a
     * getter and a setter. county can only be reached as a field, yet it is still parceled between
     * city and town.
     */
    public static class ActivityHoliday implements Parcelable {
        private String lon;
        private String city;
        private String lat;
        private String cover;
        private String endtime;
        private String time;
        private String detail;
        private String price;
        private String remarks;
        private String title;
        private String img;
        private String videoUrl;
        private String vrUrl;
        private String applyStatus;
        private String hide;
        private String del;
        private String awardPercent;
        private String isCommonVisiable;
        private String registBeginTime;
        private String registEndTime;
        private String introduce;
        private String auitPrice;
        private String childPrice;

        private String sellerId;
        private String shopId;
        private String phone;
        private String province;
        /**
         * Public and without accessors, unlike its neighbours. A new instance holds null here
         * until the field is assigned directly, and the parcel carries whatever it holds.
         */
        public String county;
        private String town;
        private String address;
        private String addressMore;
        private String id;
        private String resourceType;
        private String starttime;
        private String createTime;
        private String updateTime;

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAuitPrice() {
            return auitPrice;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getChildPrice() {
            return childPrice;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        /**
         * Passes the stored end time through SafeStringUtil.getSafeString instead of returning it
         * as stored. setEndtime and writeToParcel keep the raw value, so a round trip through the
         * parcel preserves what was set, not what this getter returns.
         */
        public String getEndtime() {
            return SafeStringUtil.getSafeString(endtime);
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getPhone() {
            return phone;
        }

        public String getPrice() {
            return price;
        }

        public String getProvince() {
            return province;
        }

        public String getRegistBeginTime() {
            return registBeginTime;
        }

        public String getRegistEndTime() {
            return registEndTime;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        /**
         * Wraps starttime the same way getEndtime wraps endtime. registBeginTime and
         * registEndTime, by contrast, are returned exactly as stored.
         */
        public String getStarttime() {
            return SafeStringUtil.getSafeString(starttime);
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAuitPrice(String auitPrice) {
            this.auitPrice = auitPrice;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setChildPrice(String childPrice) {
            this.childPrice = childPrice;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRegistBeginTime(String registBeginTime) {
            this.registBeginTime = registBeginTime;
        }

        public void setRegistEndTime(String registEndTime) {
            this.registEndTime = registEndTime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes every string field in one fixed sequence. It starts with ids and phone, the
         * region from province down to town, address and addressMore, and lon then lat. Title,
         * media, detail, price, time and remarks follow, then starttime, endtime, the type and
         * timestamps, applyStatus, hide, del, awardPercent, isCommonVisiable, and last
         * registBeginTime, registEndTime, introduce, auitPrice and childPrice.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.title);
            dest.writeString(this.cover);
            dest.writeString(this.img);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            dest.writeString(this.detail);
            dest.writeString(this.price);
            dest.writeString(this.time);
            dest.writeString(this.remarks);
            dest.writeString(this.starttime);
            dest.writeString(this.endtime);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.awardPercent);
            dest.writeString(this.isCommonVisiable);
            dest.writeString(this.registBeginTime);
            dest.writeString(this.registEndTime);
            dest.writeString(this.introduce);
            dest.writeString(this.auitPrice);
            dest.writeString(this.childPrice);
        }

        /**
         * Empty instance whose strings stay null until the setters or the county field are
         * assigned.
         */
        public ActivityHoliday() {
        }

        /**
         * Reads the same strings back in write order. Because every value is a string, a position
         * mismatch does not throw; it silently fills the wrong fields. For example, reading lat
         * before lon would swap the coordinates with no error, so order mistakes show up only as
         * wrong data.
         */
        protected ActivityHoliday(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.title = in.readString();
            this.cover = in.readString();
            this.img = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.detail = in.readString();
            this.price = in.readString();
            this.time = in.readString();
            this.remarks = in.readString();
            this.starttime = in.readString();
            this.endtime = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.awardPercent = in.readString();
            this.isCommonVisiable = in.readString();
            this.registBeginTime = in.readString();
            this.registEndTime = in.readString();
            this.introduce = in.readString();
            this.auitPrice = in.readString();
            this.childPrice = in.readString();
        }

        /**
         * Android looks this field up by name whenever an ActivityHoliday is read with
         * readParcelable, as the outer Parcel constructor does with this class's loader.
         */
        public static final Creator<ActivityHoliday> CREATOR = new Creator<ActivityHoliday>() {
            @Override
            public ActivityHoliday createFromParcel(Parcel source) {
                return new ActivityHoliday(source);
            }

            @Override
            public ActivityHoliday[] newArray(int size) {
                return new ActivityHoliday[size];
            }
        };
    }

    //票的详情
    public static class ResourcesSpotItems implements Parcelable {
        /**
         * Ticket item of a spot, with its own booking and cancellation lead times, remarks and a
         * list of dated Prices. reduce is public and has no accessors, while every other field is
         * private with a getter and a setter.
         */
        public String reduce;
        private String del;
        private String price;
        private String introduce;
        private String cover;
        private String createTime;
        private String resourceId;
        private String title;
        private String updateTime;
        private String id;
        private String isPreBook;
        private String isCancel;
        //价格表对象
        private List<Prices> prices;

        /**
         * The fields behind cancelDays, cancelHours, preDays, preHours and remarks are declared
         * further down, after the setters. Java lets members of a class body refer to fields
         * declared later, so their position does not affect behaviour or the parcel order.
         */
        public String getCancelDays() {
            return cancelDays;
        }

        public String getCancelHours() {
            return cancelHours;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCancel() {
            return isCancel;
        }

        public String getIsPreBook() {
            return isPreBook;
        }

        /**
         * Returns the lead-time value as the stored string. No parsing happens here, so callers
         * that need a number must convert it themselves and handle null or non-numeric text.
         */
        public String getPreDays() {
            return preDays;
        }

        public String getPreHours() {
            return preHours;
        }

        public String getPrice() {
            return price;
        }

        public List<Prices> getPrices() {
            return prices;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCancelDays(String cancelDays) {
            this.cancelDays = cancelDays;
        }

        public void setCancelHours(String cancelHours) {
            this.cancelHours = cancelHours;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCancel(String isCancel) {
            this.isCancel = isCancel;
        }

        public void setIsPreBook(String isPreBook) {
            this.isPreBook = isPreBook;
        }

        public void setPreDays(String preDays) {
            this.preDays = preDays;
        }

        public void setPreHours(String preHours) {
            this.preHours = preHours;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrices(List<Prices> prices) {
            this.prices = prices;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * These five strings are parceled between isPreBook and the prices list. The write order
         * is preDays, preHours, isCancel, cancelDays, cancelHours and then remarks.
         */
        private String preDays;//预约提前天数
        private String preHours;//预约提前小时
        private String cancelDays;//退订提前天数
        private String cancelHours;//退订提前小时数
        private String remarks;//注意事项

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Strings go first in a fixed order, and the prices list goes last through writeList.
         * Prices here is only Serializable, so writeList falls back to Java serialization for each
         * entry instead of a CREATOR. That requires every object reachable from an entry to be
         * serializable too.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.resourceId);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.cover);
            dest.writeString(this.price);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.del);
            dest.writeString(this.isPreBook);
            dest.writeString(this.preDays);
            dest.writeString(this.preHours);
            dest.writeString(this.isCancel);
            dest.writeString(this.cancelDays);
            dest.writeString(this.cancelHours);
            dest.writeString(this.remarks);
            // Prices here resolves to ResourcesSpotItems.Prices, the nested class with on_date.
            // HotelRooms and ResourcesLine each have their own different Prices class, so the
            // element type and the class loader used by the reader must match this one.
            dest.writeList(this.prices);
        }

        public ResourcesSpotItems() {
        }

        /**
         * Mirrors writeToParcel. It reads sixteen strings, then the prices list, in the exact
         * order they were written.
         */
        protected ResourcesSpotItems(Parcel in) {
            this.id = in.readString();
            this.resourceId = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.cover = in.readString();
            this.price = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.del = in.readString();
            this.isPreBook = in.readString();
            this.preDays = in.readString();
            this.preHours = in.readString();
            this.isCancel = in.readString();
            this.cancelDays = in.readString();
            this.cancelHours = in.readString();
            this.remarks = in.readString();
            // A fresh list is created and filled by readList. The loader of this nested Prices
            // class is passed so the serialized entries can be resolved; the loader of another
            // Prices class would name a different type.
            this.prices = new ArrayList<Prices>();
            in.readList(this.prices, Prices.class.getClassLoader());
        }

        /**
         * Used for each element when the outer ResourcesDetail reads resourcesSpotItems with this
         * class's loader.
         */
        public static final Parcelable.Creator<ResourcesSpotItems> CREATOR = new Parcelable.Creator<ResourcesSpotItems>() {
            @Override
            public ResourcesSpotItems createFromParcel(Parcel source) {
                return new ResourcesSpotItems(source);
            }

            @Override
            public ResourcesSpotItems[] newArray(int size) {
                return new ResourcesSpotItems[size];
            }
        };

        /**
         * Dated price row for a ticket item, holding sum, on_date, id and reduce as strings. It is
         * Serializable only and has no CREATOR, so in this file it travels through a parcel only
         * inside a prices list that writeList serializes. Its date field is named on_date, while
         * the other two Prices classes use onDate.
         */
        public static class Prices implements Serializable {
            private String sum;
            private String on_date;
            private String id;
            private String reduce;

            public String getId() {
                return id;
            }

            public String getOn_date() {
                return on_date;
            }

            public String getReduce() {
                return reduce;
            }

            public String getSum() {
                return sum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOn_date(String on_date) {
                this.on_date = on_date;
            }

            public void setReduce(String reduce) {
                this.reduce = reduce;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }
    }

    /**
     * Spot sub-record with region and address, coordinates, media, minPrice, originalPrice and
     * priceDesc, beginTime and endTime, and status strings. Its parcel sequence differs from its
     * siblings: img is written between lon and lat, and priceDesc comes before originalPrice.
     */
    public static class ResourcesSpot implements Parcelable {
        private String address;
        private String lat;
        private String beginTime;
        private String cover;
        private String createTime;
        private String detail;
        private String resourceType;
        private String title;
        private String videoUrl;
        private String endTime;
        private String vrUrl;
        private String del;
        private String applyStatus;
        private String img;//图片
        private String priceDesc;
        private String minPrice;
        private String hide;
        private String id;
        private String lon;
        private String province;
        private String originalPrice;
        private String city;
        /**
         * Public and without accessors; it is parceled between city and town like the county
         * fields of the other sub-records.
         */
        public String county;
        private String introduce;
        private String phone;
        private String town;
        private String updateTime;
        private String sellerId;
        private String shopId;
        private String awardPercent;
        private String isCommonVisiable;
        private String remarks;
        private String addressMore;

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Location-first sequence: ids and phone, the region, address and addressMore, then lon,
         * img and lat. Title, introduce, detail, media, cover and the price strings follow, then
         * remarks, type and timestamps, status strings, beginTime, endTime, awardPercent and
         * isCommonVisiable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            // img is written between lon and lat here, unlike any other sub-record in this file.
            // The constructor reads it at the same spot, so a reorder must move both lines
            // together, or img and lat would swap values.
            dest.writeString(this.img);
            dest.writeString(this.lat);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            dest.writeString(this.cover);
            // minPrice, priceDesc and originalPrice are written in that order. ResourcesFood and
            // ResourcesTransport write originalPrice before priceDesc, so copying a sibling's
            // sequence here would swap the two.
            dest.writeString(this.minPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.originalPrice);
            dest.writeString(this.remarks);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeString(this.awardPercent);
            dest.writeString(this.isCommonVisiable);
        }

        /**
         * Empty instance with every string null.
         */
        public ResourcesSpot() {
        }

        /**
         * Reads the strings in write order, with img between lon and lat. As with the other
         * string-only classes, a mismatch here raises no error and only puts values into the wrong
         * fields.
         */
        protected ResourcesSpot(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.img = in.readString();
            this.lat = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.cover = in.readString();
            this.minPrice = in.readString();
            this.priceDesc = in.readString();
            this.originalPrice = in.readString();
            this.remarks = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.awardPercent = in.readString();
            this.isCommonVisiable = in.readString();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesSports with the
         * ResourcesSpot loader.
         */
        public static final Creator<ResourcesSpot> CREATOR = new Creator<ResourcesSpot>() {
            @Override
            public ResourcesSpot createFromParcel(Parcel source) {
                return new ResourcesSpot(source);
            }

            @Override
            public ResourcesSpot[] newArray(int size) {
                return new ResourcesSpot[size];
            }
        };
    }

    /**
     * Food sub-record with the shared region, address, media and price strings, plus intoTime and
     * leaveTime and four public int booking settings. ResourcesHotel and ResourcesSpotItems hold
     * the same-named settings as strings, but here they are ints and are parceled with writeInt.
     */
    public static class ResourcesFood implements Parcelable {
        private String cover;
        private String hide;
        private String minPrice;
        private String awardPercent;
        private String isCommonVisiable;
        private String remarks;
        private String address;
        private String lat;
        private String detail;
        private String intoTime;
        private String createTime;
        private String resourceType;
        private String title;
        private String leaveTime;
        private String videoUrl;
        private String priceDesc;
        private String vrUrl;
        private String del;
        private String originalPrice;
        private String applyStatus;
        private String img;
        private String id;
        private String lon;
        private String province;
        private String city;
        public String county;
        private String phone;
        private String town;
        private String updateTime;
        private String sellerId;
        private String shopId;
        private String introduce;
        private String addressMore;

        /**
         * 预约时间设置
         */
        public int isPreBook;
        /**
         * Public ints without accessors. A new instance starts them at 0. They are written last,
         * after leaveTime, in the order isPreBook, isCancel, preHours and cancelHours.
         */
        public int isCancel;
        public int preHours;
        public int cancelHours;

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntoTime() {
            return intoTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getLat() {
            return lat;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLon() {
            return lon;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntoTime(String intoTime) {
            this.intoTime = intoTime;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0; the class writes only strings and ints.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Content-first sequence: ids, then title, introduce and detail, then img, vrUrl and
         * videoUrl, with vrUrl before videoUrl. Phone, the region, address and coordinates come
         * next, then cover, minPrice, originalPrice, priceDesc, remarks, type and timestamps,
         * status strings, isCommonVisiable, awardPercent, intoTime and leaveTime.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.img);
            dest.writeString(this.vrUrl);
            dest.writeString(this.videoUrl);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.cover);
            dest.writeString(this.minPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.remarks);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.isCommonVisiable);
            dest.writeString(this.awardPercent);
            dest.writeString(this.intoTime);
            dest.writeString(this.leaveTime);
            // The four ints go last through writeInt and must be read back with readInt in the
            // same order. For example, isPreBook 1 and isCancel 0 are written as the ints 1 then 0
            // and come back as the same values only if the read order also puts isPreBook first.
            dest.writeInt(this.isPreBook);
            dest.writeInt(this.isCancel);
            dest.writeInt(this.preHours);
            dest.writeInt(this.cancelHours);
        }

        /**
         * Empty instance: strings null and the four ints 0.
         */
        public ResourcesFood() {
        }

        /**
         * Mirrors writeToParcel: the strings in write order, then the four ints. Reading an int
         * slot as a string, or the reverse, would misread the parcel from that point on, so the
         * type of each read must match its write as well as its position.
         */
        protected ResourcesFood(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.img = in.readString();
            this.vrUrl = in.readString();
            this.videoUrl = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.cover = in.readString();
            this.minPrice = in.readString();
            this.originalPrice = in.readString();
            this.priceDesc = in.readString();
            this.remarks = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.isCommonVisiable = in.readString();
            this.awardPercent = in.readString();
            this.intoTime = in.readString();
            this.leaveTime = in.readString();
            this.isPreBook = in.readInt();
            this.isCancel = in.readInt();
            this.preHours = in.readInt();
            this.cancelHours = in.readInt();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesFood with the
         * ResourcesFood loader.
         */
        public static final Creator<ResourcesFood> CREATOR = new Creator<ResourcesFood>() {
            @Override
            public ResourcesFood createFromParcel(Parcel source) {
                return new ResourcesFood(source);
            }

            @Override
            public ResourcesFood[] newArray(int size) {
                return new ResourcesFood[size];
            }
        };
    }

    /**
     * Hotel sub-record with region, address, media, hotelType, price summary, payType, intoTime
     * and leaveTime, and booking and cancellation settings kept as strings. awardPercent,
     * isCommonVisiable, intoTime and leaveTime are declared after the setters, which does not
     * affect behaviour or the parcel sequence.
     */
    public static class ResourcesHotel implements Parcelable {

        private String sellerId;
        private String shopId;
        private String phone;
        private String province;
        /**
         * Public and without accessors; it is parceled between city and town.
         */
        public String county;
        private String town;
        private String address;
        private String addressMore;
        private String id;
        private String img;
        private String resourceType;
        private String createTime;
        private String updateTime;
        private String title;
        private String introduce;
        private String detail;
        private String cover;
        private String videoUrl;
        private String vrUrl;
        private String city;
        private String lon;
        private String lat;
        private String hotelType;
        private String minPrice;
        private String originalPrice;
        private String priceDesc;
        private String remarks;
        private String applyStatus;
        private String hide;
        private String del;
        private String payType;
        /**
         * isPreBook and isCancel are strings here, while ResourcesFood holds the same-named
         * settings as ints. Code that reads both kinds of sub-record has to treat them
         * differently.
         */
        private String isPreBook;
        private String preDays;//预约提前天数
        private String preHours;//预约提前小时数
        private String isCancel;//是否可退订
        private String cancelDays;//退订提前天数
        private String cancelHours;//退订提前小时数

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getCancelDays() {
            return cancelDays;
        }

        public String getCancelHours() {
            return cancelHours;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getHide() {
            return hide;
        }

        public String getHotelType() {
            return hotelType;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntoTime() {
            return intoTime;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCancel() {
            return isCancel;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getIsPreBook() {
            return isPreBook;
        }

        public String getLat() {
            return lat;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLon() {
            return lon;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPayType() {
            return payType;
        }

        public String getPhone() {
            return phone;
        }

        public String getPreDays() {
            return preDays;
        }

        public String getPreHours() {
            return preHours;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setCancelDays(String cancelDays) {
            this.cancelDays = cancelDays;
        }

        public void setCancelHours(String cancelHours) {
            this.cancelHours = cancelHours;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setHotelType(String hotelType) {
            this.hotelType = hotelType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntoTime(String intoTime) {
            this.intoTime = intoTime;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCancel(String isCancel) {
            this.isCancel = isCancel;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setIsPreBook(String isPreBook) {
            this.isPreBook = isPreBook;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPreDays(String preDays) {
            this.preDays = preDays;
        }

        public void setPreHours(String preHours) {
            this.preHours = preHours;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Declared after the accessors that use them. They are written at the very end of the
         * sequence, in the order intoTime, leaveTime, isCommonVisiable, awardPercent.
         */
        private String awardPercent;
        private String isCommonVisiable;
        private String intoTime;
        private String leaveTime;

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The sequence opens with id, shopId, sellerId and phone. Title, text, cover and media
         * follow, then the region, address and coordinates, hotelType, the price strings, remarks,
         * type and timestamps, status strings, payType, and the booking and cancellation strings.
         * intoTime, leaveTime, isCommonVisiable and awardPercent close it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            // shopId is written before sellerId here, the reverse of every other sub-record in
            // this file. The constructor reads shopId second to match, so copying a read sequence
            // from a sibling class would silently swap the two ids.
            dest.writeString(this.shopId);
            dest.writeString(this.sellerId);
            dest.writeString(this.phone);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.cover);
            dest.writeString(this.img);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.hotelType);
            dest.writeString(this.minPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.remarks);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.payType);
            // Booking fields go in the order isPreBook, preDays, preHours, isCancel, cancelDays,
            // cancelHours, all as strings, with no int slots as in ResourcesFood.
            dest.writeString(this.isPreBook);
            dest.writeString(this.preDays);
            dest.writeString(this.preHours);
            dest.writeString(this.isCancel);
            dest.writeString(this.cancelDays);
            dest.writeString(this.cancelHours);
            dest.writeString(this.intoTime);
            dest.writeString(this.leaveTime);
            dest.writeString(this.isCommonVisiable);
            dest.writeString(this.awardPercent);
        }

        /**
         * Empty instance with every string null.
         */
        public ResourcesHotel() {
        }

        /**
         * Reads back in write order, including shopId before sellerId. Because every value is a
         * string, any mismatch shows up only as values in the wrong fields, not as an exception.
         */
        protected ResourcesHotel(Parcel in) {
            this.id = in.readString();
            this.shopId = in.readString();
            this.sellerId = in.readString();
            this.phone = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.cover = in.readString();
            this.img = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.hotelType = in.readString();
            this.minPrice = in.readString();
            this.originalPrice = in.readString();
            this.priceDesc = in.readString();
            this.remarks = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.payType = in.readString();
            this.isPreBook = in.readString();
            this.preDays = in.readString();
            this.preHours = in.readString();
            this.isCancel = in.readString();
            this.cancelDays = in.readString();
            this.cancelHours = in.readString();
            this.intoTime = in.readString();
            this.leaveTime = in.readString();
            this.isCommonVisiable = in.readString();
            this.awardPercent = in.readString();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesHotel with the
         * ResourcesHotel loader.
         */
        public static final Creator<ResourcesHotel> CREATOR = new Creator<ResourcesHotel>() {
            @Override
            public ResourcesHotel createFromParcel(Parcel source) {
                return new ResourcesHotel(source);
            }

            @Override
            public ResourcesHotel[] newArray(int size) {
                return new ResourcesHotel[size];
            }
        };
    }

    /**
     * One room of a hotel with features, bed and breakfast strings, intoTime and leaveTime, and a
     * list of dated Prices. It declares Serializable as well as Parcelable. The parcel path writes
     * its strings and then its prices list, and roomIsBuy sits at the end of the class as a public
     * int.
     */
    public static class HotelRooms implements Serializable, Parcelable {
        private String breakfastnonPrice;
        private String intoTime;
        private String isBreakfirst;
        private String del;
        private String wifi;
        private String area;
        private String breakfastPrice;
        private String breakMount;//早餐多少份
        private String breakPrice;//早餐单价
        private String cover;
        private String facilities;
        private String title;
        private String img;
        private String id;
        private String resourceId;
        private String window;
        private String remarks;
        private String bedType;
        private String floor;
        private String leaveTime;
        private String liveNum;
        /**
         * Elements are HotelRooms.Prices, the nested class with onDate, price and roomId. This is
         * not the same type as the ticket or line Prices, even though all three share the simple
         * name.
         */
        private List<Prices> prices;

        public String getArea() {
            return area;
        }

        public String getBedType() {
            return bedType;
        }

        public String getBreakMount() {
            return breakMount;
        }

        public String getBreakPrice() {
            return breakPrice;
        }

        public String getBreakfastPrice() {
            return breakfastPrice;
        }

        public String getBreakfastnonPrice() {
            return breakfastnonPrice;
        }

        public String getCover() {
            return cover;
        }

        public String getDel() {
            return del;
        }

        public String getFacilities() {
            return facilities;
        }

        public String getFloor() {
            return floor;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntoTime() {
            return intoTime;
        }

        public String getIsBreakfirst() {
            return isBreakfirst;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLiveNum() {
            return liveNum;
        }

        public List<Prices> getPrices() {
            return prices;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getTitle() {
            return title;
        }

        public String getWifi() {
            return wifi;
        }

        public String getWindow() {
            return window;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setBedType(String bedType) {
            this.bedType = bedType;
        }

        public void setBreakMount(String breakMount) {
            this.breakMount = breakMount;
        }

        public void setBreakPrice(String breakPrice) {
            this.breakPrice = breakPrice;
        }

        public void setBreakfastPrice(String breakfastPrice) {
            this.breakfastPrice = breakfastPrice;
        }

        public void setBreakfastnonPrice(String breakfastnonPrice) {
            this.breakfastnonPrice = breakfastnonPrice;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setFacilities(String facilities) {
            this.facilities = facilities;
        }

        public void setFloor(String floor) {
            this.floor = floor;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntoTime(String intoTime) {
            this.intoTime = intoTime;
        }

        public void setIsBreakfirst(String isBreakfirst) {
            this.isBreakfirst = isBreakfirst;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setLiveNum(String liveNum) {
            this.liveNum = liveNum;
        }

        public void setPrices(List<Prices> prices) {
            this.prices = prices;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWifi(String wifi) {
            this.wifi = wifi;
        }

        public void setWindow(String window) {
            this.window = window;
        }

        /**
         * Returns 0; only strings and a serializable list are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sequence: id, resourceId, title, cover and img, then wifi, window, area, floor, liveNum
         * and bedType, then intoTime and leaveTime. breakfastPrice, breakfastnonPrice, del,
         * facilities, isBreakfirst, breakMount, breakPrice and remarks follow, with prices last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.resourceId);
            dest.writeString(this.title);
            dest.writeString(this.cover);
            dest.writeString(this.img);
            dest.writeString(this.wifi);
            dest.writeString(this.window);
            dest.writeString(this.area);
            dest.writeString(this.floor);
            dest.writeString(this.liveNum);
            dest.writeString(this.bedType);
            dest.writeString(this.intoTime);
            dest.writeString(this.leaveTime);
            dest.writeString(this.breakfastPrice);
            dest.writeString(this.breakfastnonPrice);
            dest.writeString(this.del);
            dest.writeString(this.facilities);
            dest.writeString(this.isBreakfirst);
            dest.writeString(this.breakMount);
            dest.writeString(this.breakPrice);
            dest.writeString(this.remarks);
            // Prices is Serializable only, so writeList writes each entry by Java serialization. A
            // null list comes back from the constructor as an empty list.
            dest.writeList(this.prices);
        }

        /**
         * Empty instance: strings and prices null, roomIsBuy 0.
         */
        public HotelRooms() {
        }

        /**
         * Mirrors writeToParcel: the strings in write order, then the prices list into a new
         * ArrayList.
         */
        protected HotelRooms(Parcel in) {
            this.id = in.readString();
            this.resourceId = in.readString();
            this.title = in.readString();
            this.cover = in.readString();
            this.img = in.readString();
            this.wifi = in.readString();
            this.window = in.readString();
            this.area = in.readString();
            this.floor = in.readString();
            this.liveNum = in.readString();
            this.bedType = in.readString();
            this.intoTime = in.readString();
            this.leaveTime = in.readString();
            this.breakfastPrice = in.readString();
            this.breakfastnonPrice = in.readString();
            this.del = in.readString();
            this.facilities = in.readString();
            this.isBreakfirst = in.readString();
            this.breakMount = in.readString();
            this.breakPrice = in.readString();
            this.remarks = in.readString();
            // The loader passed is that of HotelRooms.Prices, the type these entries were written
            // as.
            this.prices = new ArrayList<Prices>();
            in.readList(this.prices, Prices.class.getClassLoader());
        }

        /**
         * Used for each element when the outer ResourcesDetail reads hotelRooms with this class's
         * loader.
         */
        public static final Parcelable.Creator<HotelRooms> CREATOR = new Parcelable.Creator<HotelRooms>() {
            @Override
            public HotelRooms createFromParcel(Parcel source) {
                return new HotelRooms(source);
            }

            @Override
            public HotelRooms[] newArray(int size) {
                return new HotelRooms[size];
            }
        };

        /**
         * Dated price row for a room, holding sum, onDate, price, reduce, roomId and id as
         * strings. It is Serializable only and moves through a parcel by serialization inside the
         * prices list.
         */
        public static class Prices implements Serializable {
            private String sum;
            private String onDate;
            private String price;
            private String reduce;
            private String roomId;
            private String id;

            public String getId() {
                return id;
            }

            public String getOnDate() {
                return onDate;
            }

            public String getPrice() {
                return price;
            }

            public String getReduce() {
                return reduce;
            }

            public String getRoomId() {
                return roomId;
            }

            public String getSum() {
                return sum;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOnDate(String onDate) {
                this.onDate = onDate;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setReduce(String reduce) {
                this.reduce = reduce;
            }

            public void setRoomId(String roomId) {
                this.roomId = roomId;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

        }

        public int roomIsBuy;
    }

    /**
     * Line sub-record with a travel region (travelProvince, travelCity, travelTown), a start
     * region (startProvince, startCity, startTown), travelDays, startTime, attention, a price
     * summary and a list of dated Prices. It has no address or county fields. lon and lat are
     * public fields without accessors.
     */
    public static class ResourcesLine implements Parcelable {
        private String sellerId;
        private String shopId;
        private String phone;
        private String travelProvince;
        private String travelCity;
        private String travelTown;
        private String startProvince;
        private String startCity;
        private String startTown;
        private String img;
        private String id;
        private String resourceType;
        private String travelDays;
        private String createTime;
        private String updateTime;
        private String awardPercent;
        private String isCommonVisiable;
        /**
         * Elements are ResourcesLine.Prices, which carry auitPrice, childPrice and decimal for
         * each date. The list is written last in the parcel.
         */
        private List<Prices> prices;
        private String cover;
        public String lon;
        public String lat;
        private String title;
        private String introduce;
        private String detail;
        private String videoUrl;
        private String vrUrl;
        private String minPrice;
        private String startTime;
        private String originalPrice;
        private String priceDesc;
        private String remarks;
        private String attention;
        private String hide;
        private String del;
        private String applyStatus;

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAttention() {
            return attention;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public List<Prices> getPrices() {
            return prices;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getStartCity() {
            return startCity;
        }

        public String getStartProvince() {
            return startProvince;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getStartTown() {
            return startTown;
        }

        public String getTitle() {
            return title;
        }

        public String getTravelCity() {
            return travelCity;
        }

        public String getTravelDays() {
            return travelDays;
        }

        public String getTravelProvince() {
            return travelProvince;
        }

        public String getTravelTown() {
            return travelTown;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAttention(String attention) {
            this.attention = attention;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setPrices(List<Prices> prices) {
            this.prices = prices;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setStartCity(String startCity) {
            this.startCity = startCity;
        }

        public void setStartProvince(String startProvince) {
            this.startProvince = startProvince;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setStartTown(String startTown) {
            this.startTown = startTown;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTravelCity(String travelCity) {
            this.travelCity = travelCity;
        }

        public void setTravelDays(String travelDays) {
            this.travelDays = travelDays;
        }

        public void setTravelProvince(String travelProvince) {
            this.travelProvince = travelProvince;
        }

        public void setTravelTown(String travelTown) {
            this.travelTown = travelTown;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0; only strings and a serializable list are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sequence: ids, title, introduce, detail, img, videoUrl and vrUrl, then lon and lat,
         * cover, phone, startTime, the price strings, remarks, attention, type and timestamps, and
         * status strings. The travel and start regions follow, then travelDays, awardPercent,
         * isCommonVisiable, and the prices list last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.img);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            // lon and lat are written even though they have no getters. They stay part of the
            // sequence and must be read at the same position, right after vrUrl.
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.cover);
            dest.writeString(this.phone);
            dest.writeString(this.startTime);
            dest.writeString(this.minPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.remarks);
            dest.writeString(this.attention);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.travelProvince);
            dest.writeString(this.travelCity);
            dest.writeString(this.travelTown);
            dest.writeString(this.startProvince);
            dest.writeString(this.startCity);
            dest.writeString(this.startTown);
            dest.writeString(this.travelDays);
            dest.writeString(this.awardPercent);
            dest.writeString(this.isCommonVisiable);
            // Prices here resolves to ResourcesLine.Prices and is written by serialization. A null
            // list is read back as an empty list.
            dest.writeList(this.prices);
        }

        /**
         * Empty instance with every field null.
         */
        public ResourcesLine() {
        }

        /**
         * Mirrors writeToParcel: the strings in write order, then the prices list into a new
         * ArrayList.
         */
        protected ResourcesLine(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.img = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.cover = in.readString();
            this.phone = in.readString();
            this.startTime = in.readString();
            this.minPrice = in.readString();
            this.originalPrice = in.readString();
            this.priceDesc = in.readString();
            this.remarks = in.readString();
            this.attention = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.travelProvince = in.readString();
            this.travelCity = in.readString();
            this.travelTown = in.readString();
            this.startProvince = in.readString();
            this.startCity = in.readString();
            this.startTown = in.readString();
            this.travelDays = in.readString();
            this.awardPercent = in.readString();
            this.isCommonVisiable = in.readString();
            // The loader passed is that of ResourcesLine.Prices, matching the type written in
            // writeToParcel.
            this.prices = new ArrayList<Prices>();
            in.readList(this.prices, Prices.class.getClassLoader());
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesLine with the
         * ResourcesLine loader.
         */
        public static final Creator<ResourcesLine> CREATOR = new Creator<ResourcesLine>() {
            @Override
            public ResourcesLine createFromParcel(Parcel source) {
                return new ResourcesLine(source);
            }

            @Override
            public ResourcesLine[] newArray(int size) {
                return new ResourcesLine[size];
            }
        };

        /**
         * Dated price row for a line, holding sum, onDate, auitPrice, childPrice, reduce, lineId,
         * decimal and id as strings. It travels only by serialization inside the prices list.
         */
        public static class Prices implements Serializable {
            private String sum;
            private String onDate;
            private String auitPrice;
            private String childPrice;
            private String reduce;
            private String lineId;
            private String decimal;
            private String id;

            public String getAuitPrice() {
                return auitPrice;
            }

            public String getChildPrice() {
                return childPrice;
            }

            public String getDecimal() {
                return decimal;
            }

            public String getId() {
                return id;
            }

            public String getLineId() {
                return lineId;
            }

            public String getOnDate() {
                return onDate;
            }

            public String getReduce() {
                return reduce;
            }

            public String getSum() {
                return sum;
            }

            public void setAuitPrice(String auitPrice) {
                this.auitPrice = auitPrice;
            }

            public void setChildPrice(String childPrice) {
                this.childPrice = childPrice;
            }

            public void setDecimal(String decimal) {
                this.decimal = decimal;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLineId(String lineId) {
                this.lineId = lineId;
            }

            public void setOnDate(String onDate) {
                this.onDate = onDate;
            }

            public void setReduce(String reduce) {
                this.reduce = reduce;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }
        }
    }

    /**
     * Pre-order sub-record with the shared region, address, media and price strings, plus tag,
     * isFreeTrans, postage, postPhone and amount. Its sequence is location first, like
     * ResourcesSpot, but without img between lon and lat.
     */
    public static class ResourcesPre implements Parcelable {
        /**
         * Public and without accessors; it is parceled between cover and minPrice.
         */
        public String reduce;
        private String sellerId;
        private String shopId;
        private String phone;
        private String province;
        private String city;
        /**
         * Public and without accessors; it is parceled between city and town.
         */
        public String county;
        private String img;
        private String town;
        private String address;
        private String addressMore;
        private String lon;
        private String lat;
        private String title;
        private String introduce;
        private String detail;
        private String videoUrl;
        private String vrUrl;
        private String cover;
        private String minPrice;
        private String originalPrice;
        private String priceDesc;
        private String remarks;
        private String tag;
        private String resourceType;
        private String createTime;
        private String updateTime;
        private String applyStatus;
        private String hide;
        private String del;
        private String isFreeTrans;
        private String postage;
        private String postPhone;
        private String isCommonVisiable;
        private String awardPercent;
        private String amount;
        private String id;

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getAmount() {
            return amount;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getIsFreeTrans() {
            return isFreeTrans;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPostPhone() {
            return postPhone;
        }

        public String getPostage() {
            return postage;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTag() {
            return tag;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setIsFreeTrans(String isFreeTrans) {
            this.isFreeTrans = isFreeTrans;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPostPhone(String postPhone) {
            this.postPhone = postPhone;
        }

        public void setPostage(String postage) {
            this.postage = postage;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sequence: ids and phone, the region, address and addressMore, lon and lat. Title,
         * introduce, detail, img, videoUrl, vrUrl and cover follow, then reduce, the price
         * strings, remarks, tag, type and timestamps, status strings, isFreeTrans, postage,
         * postPhone, isCommonVisiable, awardPercent and amount last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.img);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            dest.writeString(this.cover);
            // reduce is written right after cover and before minPrice. The constructor reads it at
            // the same position, so moving either line alone would shift every later price value.
            dest.writeString(this.reduce);
            dest.writeString(this.minPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.remarks);
            dest.writeString(this.tag);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.isFreeTrans);
            dest.writeString(this.postage);
            dest.writeString(this.postPhone);
            dest.writeString(this.isCommonVisiable);
            dest.writeString(this.awardPercent);
            dest.writeString(this.amount);
        }

        /**
         * Empty instance with every string null.
         */
        public ResourcesPre() {
        }

        /**
         * Reads the strings back in write order, ending with amount. No nested object follows, so
         * the outer Parcel constructor continues directly after amount.
         */
        protected ResourcesPre(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.img = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.cover = in.readString();
            this.reduce = in.readString();
            this.minPrice = in.readString();
            this.originalPrice = in.readString();
            this.priceDesc = in.readString();
            this.remarks = in.readString();
            this.tag = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.isFreeTrans = in.readString();
            this.postage = in.readString();
            this.postPhone = in.readString();
            this.isCommonVisiable = in.readString();
            this.awardPercent = in.readString();
            this.amount = in.readString();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesPre with the
         * ResourcesPre loader.
         */
        public static final Creator<ResourcesPre> CREATOR = new Creator<ResourcesPre>() {
            @Override
            public ResourcesPre createFromParcel(Parcel source) {
                return new ResourcesPre(source);
            }

            @Override
            public ResourcesPre[] newArray(int size) {
                return new ResourcesPre[size];
            }
        };
    }


    /**
     * Transport sub-record with the shared region, address, media and price strings plus seatNum.
     * Its sequence matches ResourcesPre up to del, without reduce, tag and the pre-order fields.
     * seatNum, awardPercent and isCommonVisiable then close it.
     */
    public static class ResourcesTransport implements Parcelable {
        private String cover;
        private String hide;
        private String minPrice;
        private String priceDesc;
        private String title;
        private String awardPercent;
        private String isCommonVisiable;
        private String createTime;
        private String detail;
        private String resourceType;
        /**
         * Kept as a string like every other value here. It is written after del and before
         * awardPercent.
         */
        private String seatNum;
        private String videoUrl;
        private String vrUrl;
        private String del;
        private String originalPrice;
        private String applyStatus;
        private String img;
        private String id;
        private String province;
        private String city;
        /**
         * Public and without accessors; it is parceled between city and town.
         */
        public String county;
        private String phone;
        private String town;
        private String updateTime;
        private String sellerId;
        private String shopId;
        private String introduce;
        private String remarks;
        private String addressMore;
        private String address;
        private String lon;
        private String lat;

        public String getAddress() {
            return address;
        }

        public String getAddressMore() {
            return addressMore;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getAwardPercent() {
            return awardPercent;
        }

        public String getCity() {
            return city;
        }

        public String getCover() {
            return cover;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDel() {
            return del;
        }

        public String getDetail() {
            return detail;
        }

        public String getHide() {
            return hide;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIsCommonVisiable() {
            return isCommonVisiable;
        }

        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPhone() {
            return phone;
        }

        public String getPriceDesc() {
            return priceDesc;
        }

        public String getProvince() {
            return province;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getSeatNum() {
            return seatNum;
        }

        public String getSellerId() {
            return sellerId;
        }

        public String getShopId() {
            return shopId;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVrUrl() {
            return vrUrl;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressMore(String addressMore) {
            this.addressMore = addressMore;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public void setAwardPercent(String awardPercent) {
            this.awardPercent = awardPercent;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDel(String del) {
            this.del = del;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public void setHide(String hide) {
            this.hide = hide;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIsCommonVisiable(String isCommonVisiable) {
            this.isCommonVisiable = isCommonVisiable;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setMinPrice(String minPrice) {
            this.minPrice = minPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setPriceDesc(String priceDesc) {
            this.priceDesc = priceDesc;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setResourceType(String resourceType) {
            this.resourceType = resourceType;
        }

        public void setSeatNum(String seatNum) {
            this.seatNum = seatNum;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setVrUrl(String vrUrl) {
            this.vrUrl = vrUrl;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Location-first sequence: ids and phone, the region, address and addressMore, lon and
         * lat, then title, introduce, detail, img, videoUrl, vrUrl and cover. minPrice,
         * originalPrice and priceDesc follow, then remarks, type and timestamps, status strings,
         * seatNum, awardPercent and isCommonVisiable.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.sellerId);
            dest.writeString(this.shopId);
            dest.writeString(this.phone);
            dest.writeString(this.province);
            dest.writeString(this.city);
            dest.writeString(this.county);
            dest.writeString(this.town);
            dest.writeString(this.address);
            dest.writeString(this.addressMore);
            dest.writeString(this.lon);
            dest.writeString(this.lat);
            dest.writeString(this.title);
            dest.writeString(this.introduce);
            dest.writeString(this.detail);
            dest.writeString(this.img);
            dest.writeString(this.videoUrl);
            dest.writeString(this.vrUrl);
            dest.writeString(this.cover);
            dest.writeString(this.minPrice);
            dest.writeString(this.originalPrice);
            dest.writeString(this.priceDesc);
            dest.writeString(this.remarks);
            dest.writeString(this.resourceType);
            dest.writeString(this.createTime);
            dest.writeString(this.updateTime);
            dest.writeString(this.applyStatus);
            dest.writeString(this.hide);
            dest.writeString(this.del);
            dest.writeString(this.seatNum);
            dest.writeString(this.awardPercent);
            dest.writeString(this.isCommonVisiable);
        }

        /**
         * Empty instance with every string null.
         */
        public ResourcesTransport() {
        }

        /**
         * Reads the strings back in write order. As in the other string-only sub-records, a
         * mismatch raises no error and only misplaces values.
         */
        protected ResourcesTransport(Parcel in) {
            this.id = in.readString();
            this.sellerId = in.readString();
            this.shopId = in.readString();
            this.phone = in.readString();
            this.province = in.readString();
            this.city = in.readString();
            this.county = in.readString();
            this.town = in.readString();
            this.address = in.readString();
            this.addressMore = in.readString();
            this.lon = in.readString();
            this.lat = in.readString();
            this.title = in.readString();
            this.introduce = in.readString();
            this.detail = in.readString();
            this.img = in.readString();
            this.videoUrl = in.readString();
            this.vrUrl = in.readString();
            this.cover = in.readString();
            this.minPrice = in.readString();
            this.originalPrice = in.readString();
            this.priceDesc = in.readString();
            this.remarks = in.readString();
            this.resourceType = in.readString();
            this.createTime = in.readString();
            this.updateTime = in.readString();
            this.applyStatus = in.readString();
            this.hide = in.readString();
            this.del = in.readString();
            this.seatNum = in.readString();
            this.awardPercent = in.readString();
            this.isCommonVisiable = in.readString();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads resourcesTransport with
         * the ResourcesTransport loader.
         */
        public static final Creator<ResourcesTransport> CREATOR = new Creator<ResourcesTransport>() {
            @Override
            public ResourcesTransport createFromParcel(Parcel source) {
                return new ResourcesTransport(source);
            }

            @Override
            public ResourcesTransport[] newArray(int size) {
                return new ResourcesTransport[size];
            }
        };
    }

    /**
     * Seller of the resource, with an optional nested SellerShop and an array of
     * resourceTypeNames. Its realName accessors read and write the nickname field; Seller has no
     * field called realName.
     */
    public static class Seller implements Parcelable {

        private String sellerId;
        private SellerShop sellerShop;
        private String headimg;
        private String status;
        private String userId;
        private String nickname;
        /**
         * A plain String array, not a list. It is parceled with writeStringArray and rebuilt with
         * createStringArray.
         */
        private String[] resourceTypeNames;

        public String getHeadimg() {
            return headimg;
        }

        /**
         * Returns nickname. The outer ResourcesDetail has its own realName field, which this
         * getter neither reads nor updates.
         */
        public String getRealName() {
            return nickname;
        }

        public String[] getResourceTypeNames() {
            return resourceTypeNames;
        }

        public String getSellerId() {
            return sellerId;
        }

        public SellerShop getSellerShop() {
            return sellerShop;
        }

        public String getStatus() {
            return status;
        }

        public String getUserId() {
            return userId;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        /**
         * Stores the argument in nickname. The parameter is named nickname even though the method
         * is named setRealName.
         */
        public void setRealName(String nickname) {
            this.nickname = nickname;
        }

        public void setResourceTypeNames(String[] resourceTypeNames) {
            this.resourceTypeNames = resourceTypeNames;
        }

        public void setSellerId(String sellerId) {
            this.sellerId = sellerId;
        }

        public void setSellerShop(SellerShop sellerShop) {
            this.sellerShop = sellerShop;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        /**
         * Returns 0; the nested SellerShop also writes only strings.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes five strings, then the shop as a nested Parcelable, then the string array. The
         * shop block sits between them, so the constructor must read the shop before calling
         * createStringArray.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.sellerId);
            dest.writeString(this.userId);
            dest.writeString(this.status);
            dest.writeString(this.nickname);
            dest.writeString(this.headimg);
            // writeParcelable writes the class name and then calls SellerShop.writeToParcel with
            // the same flags. A null shop is written as a null marker and read back as null.
            dest.writeParcelable(this.sellerShop, flags);
            // writeStringArray writes the length and then each string. A null array is recorded as
            // absent, and createStringArray returns null for it.
            dest.writeStringArray(this.resourceTypeNames);
        }

        /**
         * Empty instance with every field null.
         */
        public Seller() {
        }

        /**
         * Mirrors writeToParcel: sellerId, userId, status, nickname, headimg, then the shop and
         * the array.
         */
        protected Seller(Parcel in) {
            this.sellerId = in.readString();
            this.userId = in.readString();
            this.status = in.readString();
            this.nickname = in.readString();
            this.headimg = in.readString();
            // The SellerShop loader lets readParcelable find the nested class from the written
            // name and call its CREATOR.
            this.sellerShop = in.readParcelable(SellerShop.class.getClassLoader());
            // createStringArray returns a new array sized from the written length. An empty array
            // written here comes back as an empty array, and a null one comes back as null.
            this.resourceTypeNames = in.createStringArray();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads seller with the Seller
         * loader.
         */
        public static final Creator<Seller> CREATOR = new Creator<Seller>() {
            @Override
            public Seller createFromParcel(Parcel source) {
                return new Seller(source);
            }

            @Override
            public Seller[] newArray(int size) {
                return new Seller[size];
            }
        };

        /**
         * Shop belonging to the seller, with contact strings (wechat, qqNumber, phone, wxCodeImg),
         * logo, title and name, region, address, coordinates, resources, createTime, del and
         * status. In this file it is parceled only as part of Seller.
         */
        public static class SellerShop implements Parcelable {
            private String province;
            private String city;
            private String town;
            private String lon;
            private String id;
            private String qqNumber;
            private String address;
            private String addressMore;
            private String title;
            private String sellerId;
            private String del;
            private String phone;
            private String status;
            private String logo;
            private String name;
            private String wxCodeImg;
            private String resources;
            private String wechat;
            private String createTime;
            private String lat;

            public String getAddress() {
                return address;
            }

            public String getAddressMore() {
                return addressMore;
            }

            public String getCity() {
                return city;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getDel() {
                return del;
            }

            public String getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLogo() {
                return logo;
            }

            public String getLon() {
                return lon;
            }

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public String getQqNumber() {
                return qqNumber;
            }

            public String getResources() {
                return resources;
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

            public String getTown() {
                return town;
            }

            public String getWechat() {
                return wechat;
            }

            public String getWxCodeImg() {
                return wxCodeImg;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setAddressMore(String addressMore) {
                this.addressMore = addressMore;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setDel(String del) {
                this.del = del;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setQqNumber(String qqNumber) {
                this.qqNumber = qqNumber;
            }

            public void setResources(String resources) {
                this.resources = resources;
            }

            public void setSellerId(String sellerId) {
                this.sellerId = sellerId;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }

            public void setWxCodeImg(String wxCodeImg) {
                this.wxCodeImg = wxCodeImg;
            }

            /**
             * Returns 0 because only strings are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Sequence: id, sellerId, logo, wxCodeImg, title, name, wechat, qqNumber and phone.
             * The region, address, coordinates, resources, createTime, del and status follow, the
             * last being read just before the seller's string array.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.id);
                dest.writeString(this.sellerId);
                dest.writeString(this.logo);
                dest.writeString(this.wxCodeImg);
                dest.writeString(this.title);
                dest.writeString(this.name);
                dest.writeString(this.wechat);
                dest.writeString(this.qqNumber);
                dest.writeString(this.phone);
                dest.writeString(this.province);
                dest.writeString(this.city);
                dest.writeString(this.town);
                dest.writeString(this.address);
                dest.writeString(this.addressMore);
                dest.writeString(this.lon);
                dest.writeString(this.lat);
                dest.writeString(this.resources);
                dest.writeString(this.createTime);
                dest.writeString(this.del);
                dest.writeString(this.status);
            }

            /**
             * Empty instance with every string null.
             */
            public SellerShop() {
            }

            /**
             * Reads the strings in write order. If the count or order changed on one side only,
             * Seller would go on to read its resourceTypeNames from the wrong position.
             */
            protected SellerShop(Parcel in) {
                this.id = in.readString();
                this.sellerId = in.readString();
                this.logo = in.readString();
                this.wxCodeImg = in.readString();
                this.title = in.readString();
                this.name = in.readString();
                this.wechat = in.readString();
                this.qqNumber = in.readString();
                this.phone = in.readString();
                this.province = in.readString();
                this.city = in.readString();
                this.town = in.readString();
                this.address = in.readString();
                this.addressMore = in.readString();
                this.lon = in.readString();
                this.lat = in.readString();
                this.resources = in.readString();
                this.createTime = in.readString();
                this.del = in.readString();
                this.status = in.readString();
            }

            /**
             * Used by readParcelable inside the Seller Parcel constructor.
             */
            public static final Creator<SellerShop> CREATOR = new Creator<SellerShop>() {
                @Override
                public SellerShop createFromParcel(Parcel source) {
                    return new SellerShop(source);
                }

                @Override
                public SellerShop[] newArray(int size) {
                    return new SellerShop[size];
                }
            };
        }
    }

    /**
     * Per-resource counters (readNum, praiseNum, commentNum, collectionNum), a score, a collectId
     * and a collected flag. All counters are strings, and collection is the only boolean in the
     * file.
     */
    public static class StatisticsVo implements Parcelable {
        private String readNum;
        private String praiseNum;
        private String score;
        private String collectId;
        /**
         * Primitive boolean, so a new instance holds false until setCollection runs.
         */
        private boolean collection;
        private String commentNum;
        private String collectionNum;

        public String getCollectId() {
            return collectId;
        }

        public boolean getCollection() {
            return collection;
        }

        public String getCollectionNum() {
            return collectionNum;
        }

        public String getCommentNum() {
            return commentNum;
        }

        public String getPraiseNum() {
            return praiseNum;
        }

        public String getReadNum() {
            return readNum;
        }

        public String getScore() {
            return score;
        }

        public void setCollectId(String collectId) {
            this.collectId = collectId;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }

        public void setCollectionNum(String collectionNum) {
            this.collectionNum = collectionNum;
        }

        public void setCommentNum(String commentNum) {
            this.commentNum = commentNum;
        }

        public void setPraiseNum(String praiseNum) {
            this.praiseNum = praiseNum;
        }

        public void setReadNum(String readNum) {
            this.readNum = readNum;
        }

        public void setScore(String score) {
            this.score = score;
        }

        /**
         * Returns 0; only strings and one byte are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Sequence: readNum, praiseNum, score, collectId, the collection byte, commentNum,
         * collectionNum. The byte sits in the middle, so the reader must call readByte at exactly
         * that position.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.readNum);
            dest.writeString(this.praiseNum);
            dest.writeString(this.score);
            dest.writeString(this.collectId);
            // The flag is stored as a single byte, with true written as 1 and false as 0. The
            // constructor turns it back with readByte() != 0, so 1 gives true and 0 gives false.
            dest.writeByte(this.collection ? (byte) 1 : (byte) 0);
            dest.writeString(this.commentNum);
            dest.writeString(this.collectionNum);
        }

        /**
         * Empty instance: strings null, collection false.
         */
        public StatisticsVo() {
        }

        /**
         * Mirrors writeToParcel, including the single byte for collection between collectId and
         * commentNum.
         */
        protected StatisticsVo(Parcel in) {
            this.readNum = in.readString();
            this.praiseNum = in.readString();
            this.score = in.readString();
            this.collectId = in.readString();
            // Any non-zero byte yields true. With this writer only 1 or 0 can appear, so the round
            // trip keeps the original value.
            this.collection = in.readByte() != 0;
            this.commentNum = in.readString();
            this.collectionNum = in.readString();
        }

        /**
         * Android uses this field when the outer Parcel constructor reads statisticsVo with the
         * StatisticsVo loader.
         */
        public static final Parcelable.Creator<StatisticsVo> CREATOR = new Parcelable.Creator<StatisticsVo>() {
            @Override
            public StatisticsVo createFromParcel(Parcel source) {
                return new StatisticsVo(source);
            }

            @Override
            public StatisticsVo[] newArray(int size) {
                return new StatisticsVo[size];
            }
        };
    }

    /**
     * Label with id, lableName and type, kept in the outer resourceLabel list. The lableName
     * spelling is the field and accessor name as written.
     */
    public static class ResourceLabel implements Parcelable {
        private String id;
        private String lableName;
        private String type;

        public String getId() {
            return id;
        }

        public String getLableName() {
            return lableName;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, lableName and type in that order. The constructor reads them in the same
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.lableName);
            dest.writeString(this.type);
        }

        /**
         * Empty instance with all three strings null.
         */
        public ResourceLabel() {
        }

        /**
         * Reads the three strings back in write order.
         */
        protected ResourceLabel(Parcel in) {
            this.id = in.readString();
            this.lableName = in.readString();
            this.type = in.readString();
        }

        /**
         * Used for each element when the outer ResourcesDetail reads resourceLabel with this
         * class's loader.
         */
        public static final Parcelable.Creator<ResourceLabel> CREATOR = new Parcelable.Creator<ResourceLabel>() {
            @Override
            public ResourceLabel createFromParcel(Parcel source) {
                return new ResourceLabel(source);
            }

            @Override
            public ResourceLabel[] newArray(int size) {
                return new ResourceLabel[size];
            }
        };
    }

    /**
     * Label with lableId and lableName only, kept in the outer label list. It has no type field,
     * unlike ResourceLabel.
     */
    public static class Label implements Parcelable {
        private String lableId;
        private String lableName;

        public String getLableId() {
            return lableId;
        }

        public String getLableName() {
            return lableName;
        }

        public void setLableId(String lableId) {
            this.lableId = lableId;
        }

        public void setLableName(String lableName) {
            this.lableName = lableName;
        }

        /**
         * Returns 0 because only strings are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes lableId then lableName. The constructor reads them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.lableId);
            dest.writeString(this.lableName);
        }

        /**
         * Empty instance with both strings null.
         */
        public Label() {
        }

        /**
         * Reads lableId and lableName back in write order.
         */
        protected Label(Parcel in) {
            this.lableId = in.readString();
            this.lableName = in.readString();
        }

        /**
         * Used for each element when the outer ResourcesDetail reads its label list with this
         * class's loader.
         */
        public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel source) {
                return new Label(source);
            }

            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };
    }

    /**
     * Writes the whole tree in one pass: the two label lists, then eight strings from score to
     * qqNumber, then the nested objects and lists. The Parcel constructor reads exactly this
     * order. A change here, or in any nested class's own sequence, must be mirrored on the reading
     * side, or everything after the change is read from the wrong position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each Label as a Parcelable with its class name, so readList can find
        // Label.CREATOR through the loader given on the reading side.
        dest.writeList(this.label);
        dest.writeList(this.resourceLabel);
        // The raw score field is written here, not the value getScore would return.
        dest.writeString(this.score);
        dest.writeString(this.percentScore);
        dest.writeString(this.collectStatus);
        dest.writeString(this.collectId);
        dest.writeString(this.realName);
        dest.writeString(this.shopId);
        dest.writeString(this.wechat);
        dest.writeString(this.qqNumber);
        // Each sub-object goes through writeParcelable, which writes a class name and then the
        // object's own fields, or a null marker when the field is null. An absent sub-record
        // therefore takes a single marker and comes back null.
        dest.writeParcelable(this.statisticsVo, flags);
        dest.writeParcelable(this.seller, flags);
        dest.writeParcelable(this.resourcesTransport, flags);
        dest.writeParcelable(this.resourcesFood, flags);
        // The foodRecommends list sits between resourcesFood and activityHoliday in the sequence,
        // so its element count and contents must be fully consumed before the activity block is
        // read.
        dest.writeList(this.foodRecommends);
        dest.writeParcelable(this.activityHoliday, flags);
        dest.writeParcelable(this.resourcesSports, flags);
        dest.writeList(this.resourcesSpotItems);
        dest.writeParcelable(this.resourcesHotel, flags);
        dest.writeList(this.hotelRooms);
        dest.writeParcelable(this.resourcesLine, flags);
        dest.writeParcelable(this.resourcesPre, flags);
    }

    /**
     * Empty record with every field null, filled through the setters.
     */
    public ResourcesDetail() {
    }

    /**
     * Mirrors writeToParcel step by step. Each of the five list fields is replaced by a new
     * ArrayList before readList, so after unparceling none of them is null, even if it was null
     * when written.
     */
    protected ResourcesDetail(Parcel in) {
        this.label = new ArrayList<Label>();
        in.readList(this.label, Label.class.getClassLoader());
        this.resourceLabel = new ArrayList<ResourceLabel>();
        in.readList(this.resourceLabel, ResourceLabel.class.getClassLoader());
        this.score = in.readString();
        this.percentScore = in.readString();
        this.collectStatus = in.readString();
        this.collectId = in.readString();
        this.realName = in.readString();
        this.shopId = in.readString();
        this.wechat = in.readString();
        this.qqNumber = in.readString();
        // Each readParcelable call passes the loader of the exact nested type expected at that
        // position, so the class name written by writeParcelable can be resolved to its CREATOR.
        this.statisticsVo = in.readParcelable(StatisticsVo.class.getClassLoader());
        this.seller = in.readParcelable(Seller.class.getClassLoader());
        this.resourcesTransport = in.readParcelable(ResourcesTransport.class.getClassLoader());
        this.resourcesFood = in.readParcelable(ResourcesFood.class.getClassLoader());
        this.foodRecommends = new ArrayList<FoodRecommends>();
        in.readList(this.foodRecommends, FoodRecommends.class.getClassLoader());
        this.activityHoliday = in.readParcelable(ActivityHoliday.class.getClassLoader());
        this.resourcesSports = in.readParcelable(ResourcesSpot.class.getClassLoader());
        this.resourcesSpotItems = new ArrayList<ResourcesSpotItems>();
        in.readList(this.resourcesSpotItems, ResourcesSpotItems.class.getClassLoader());
        this.resourcesHotel = in.readParcelable(ResourcesHotel.class.getClassLoader());
        this.hotelRooms = new ArrayList<HotelRooms>();
        // hotelRooms entries are rebuilt through HotelRooms.CREATOR, and each room's own prices
        // are rebuilt by deserialization.
        in.readList(this.hotelRooms, HotelRooms.class.getClassLoader());
        this.resourcesLine = in.readParcelable(ResourcesLine.class.getClassLoader());
        this.resourcesPre = in.readParcelable(ResourcesPre.class.getClassLoader());
    }

    /**
     * Returns 0; no part of the tree writes a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Entry point the Parcel framework uses to rebuild a ResourcesDetail. createFromParcel
     * delegates to the protected constructor, and newArray builds typed arrays.
     */
    public static final Parcelable.Creator<ResourcesDetail> CREATOR = new Parcelable.Creator<ResourcesDetail>() {
        @Override
        public ResourcesDetail createFromParcel(Parcel source) {
            return new ResourcesDetail(source);
        }

        @Override
        public ResourcesDetail[] newArray(int size) {
            return new ResourcesDetail[size];
        }
    };
}
