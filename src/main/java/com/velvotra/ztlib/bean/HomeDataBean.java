/*
 * Home-page recommendations. food and pre are raw Lists, so their element type is not declared
 * here.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页推荐
 */
public class HomeDataBean {

    public List food;
    public List pre;

    /**
     * A holiday activity resource: cover, id, title, type, and start and end times, all as
     * strings.
     */
    public static class ActivityHolidayBean {

        public String cover;
        public String endTime;
        public String resourceId;
        public String resourceTitle;
        public String resourceType;
        public String startTime;
    }

    /**
     * Wraps the club list, where each club has an id, logo and name.
     */
    public static class ClubBeanX {

        public ArrayList<ClubBean> club;

        public static class ClubBean {

            public String id;
            public String logo;
            public String name;
        }
    }

    /**
     * A route resource with cover, id, title and type.
     */
    public static class LineBean {

        public String cover;
        public String resourceId;
        public String resourceTitle;
        public String resourceType;
    }
}
