/*
 * A hotel room type and its details: area, bed types and facilities as DictVo lists, breakfast
 * count and price, guest count, lowest price, window, images, and whether prices have been set. It
 * implements Serializable, so a whole room can be written by Java serialization; this works only
 * because DictVo, ArrayList and String are serializable too. Room fields have getters only, while
 * DictVo entries can be changed through setters.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 酒店房型
 */
public class ResEditRoom implements Serializable {

    private String area;
    private ArrayList<DictVo> bedTypeVo;
    private String breakMount;
    private String breakPrice;
    private String cover;
    private ArrayList<DictVo> facilitiesVo;
    private String id;
    private String img;
    /**
     * isBreakfirst is an int and priceSet is a boolean, so unset they read 0 and false.
     */
    private int isBreakfirst;
    private String liveNum;
    private String lowPrice;
    private String title;
    private String window;
    private boolean priceSet;

    public String getArea() {
        return area;
    }

    public ArrayList<DictVo> getBedTypeVo() {
        return bedTypeVo;
    }

    public String getBreakMount() {
        return breakMount;
    }

    public String getBreakPrice() {
        return breakPrice;
    }

    public String getCover() {
        return cover;
    }

    public ArrayList<DictVo> getFacilitiesVo() {
        return facilitiesVo;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getIsBreakfirst() {
        return isBreakfirst;
    }

    public String getLiveNum() {
        return liveNum;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public String getTitle() {
        return title;
    }

    public String getWindow() {
        return window;
    }

    public boolean isPriceSet() {
        return priceSet;
    }

    public static class DictVo implements Serializable {

        private String id;
        private String name;
        /**
         * flag is a mutable boolean on each entry, changed through setFlag; it reads false until
         * it is set.
         */
        private boolean flag;
        /**
         * type has a setter but no getter in this class.
         */
        private String type;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
