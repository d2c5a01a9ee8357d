package com.velvotra.ztlib.bean;

import java.util.List;

/**
 * Editable fields of a transport resource, with theme labels plus a list of transport types.
 */
public class ResEditTransInfo  {


    /**
     * id : 125
     * shopId : 21
     * title : 测试交通标题
     * introduce : 测试交通简介
     * img : 资源封面地址
     * detail : 测试交通详情
     * remarks : 测试交通预订须知
     * lables : 英文逗号分割标示各个标签
     * vrUrl : vr地址VR启发
     * videoUrl : 视频地址
     * applyStatus : 申请状态             快速检测
     * isCommonVisiable : 公共可见
     * province : 省                     巨蟹座
     * city : 市                        大神送死
     * town : 区域代号                    肯定会
     * address : 所在地址                 大房间，
     * addressMore : 详细地址             速度更快生鶑鶇色鶴更r符位奇尔
     * awardPercent : 返点比例                    阿斯顿发
     * phone : 联系电话                              阿斯顿发
     * originalPrice : 23                           双方各少
     * isProvideInvoice : 是否提供发票           发生
     * resourceLabelVos : [{"id":41,"type":"TRANS_THEME","lableName":"亲子游","flag":false},{"id":42,"type":"TRANS_THEME","lableName":"休闲游","flag":true},{"id":43,"type":"TRANS_THEME","lableName":"周边游","flag":true},{"id":44,"type":"TRANS_THEME","lableName":"观光旅游","flag":true},{"id":45,"type":"TRANS_THEME","lableName":"情侣游","flag":false}]
     * dictVos : [{"id":1,"type":"TRANS_TYPE","name":"机票","flag":true},{"id":2,"type":"TRANS_TYPE","name":"高铁/火车","flag":false},{"id":3,"type":"TRANS_TYPE","name":"汽车","flag":true},{"id":4,"type":"TRANS_TYPE","name":"船票","flag":true},{"id":5,"type":"TRANS_TYPE","name":"包车/包机","flag":false}]
     */

    public int id;
    public int shopId;
    public String title;
    public String introduce;
    public String img;
    public String detail;
    public String remarks;
    public String lables;
    public String vrUrl;
    public String videoUrl;
    public String applyStatus;
    public int isCommonVisiable;
    public String province;
    public String city;
    public String town;
    public String address;
    public String addressMore;
    public int awardPercent;
    public String phone;
    /**
     * Held as a float, so it does not share precision with the double prices in the period-ticket
     * form.
     */
    public float originalPrice;
    public int isProvideInvoice;
    public String provinceCode ;
    public String cityCode ;
    public String townCode ;
    public String county;
    public String countyCode;
    public List<ResourceLabelVosBean> resourceLabelVos;
    /**
     * Transport type choices; flag marks the selected ones, and more than one can be true.
     */
    public List<DictVosBean> dictVos;

    /**
     * id : 41
     * type : TRANS_THEME
     * lableName : 亲子游
     * flag : false
     */

    public static class ResourceLabelVosBean {
        /**
         * Same shape as the period-ticket label entry but a separate class, so changes must be
         * made in both.
         */
        public int id;
        public String type;
        public String lableName;
        public boolean flag;
    }

    /**
     * id : 1
     * type : TRANS_TYPE
     * name : 机票
     * flag : true
     */

    public static class DictVosBean {
        /**
         * Dictionary entry using name where label entries use lableName.
         */
        public int id;
        public String type;
        public String name;
        public boolean flag;
    }
}
