package com.velvotra.ztlib.bean;

import java.util.List;

/**
 * Editable fields of a period-ticket resource, all public and filled directly.
 */
public class ResEditPreInfo {


    /**
     * id : 27
     * shopId : 21
     * title : 测试期票测试产品标题9-8
     * introduce : 路线线路路线介绍
     * img : 封面图片                    失眠气息
     * detail : 资源详情                 佛挡杀佛尔
     * remarks : 产品预定须知
     * lables : 标签                    多发点
     * vrUrl : VR启发
     * videoUrl : 视频链接             阿斯顿发
     * applyStatus : 申请状态               看见
     * isCommonVisiable : 公共可见            看见了
     * province : 省              巨蟹座
     * city : 市                 大神送死
     * town : 区                 肯定会
     * address : 详细地址              大房间，
     * addressMore :              厚度快递费了
     * awardPercent : 返现比例               返点
     * phone : 手机号                    爱上的客户积分爱上的客户来了
     * minPrice : 10                发生的发生
     * originalPrice : 11           2
     * amount : 12                  阿斯蒂芬
     * postage : 14.59               个地方感受到对方给v边讯
     * isProvideInvoice : 是否提供发票                  阿斯顿发
     * resourceLabelVos : [{"id":41,"type":"PERIOD_TICKET_THEME","lableName":"亲子游","flag":false},{"id":42,"type":"PERIOD_TICKET_THEME","lableName":"休闲游","flag":false},{"id":43,"type":"PERIOD_TICKET_THEME","lableName":"周边游","flag":true},{"id":44,"type":"PERIOD_TICKET_THEME","lableName":"观光旅游","flag":false},{"id":45,"type":"PERIOD_TICKET_THEME","lableName":"情侣游","flag":false}]
     */
    public double originalPrice;
    /**
     * Each place name has a matching code field that is kept separately from the name.
     */
    public String cityCode;
    public int id;
    /**
     * Invoice flag kept as an int, unlike the string flag in the line form.
     */
    public int isProvideInvoice;
    public int amount;
    public String title;
    public String county;
    public String address;
    public String applyStatus;
    public String town;
    public int isCommonVisiable;
    public String province;
    public String videoUrl;
    public String lables;
    public String remarks;
    public String img;
    public String addressMore;
    public String city;
    public String detail;
    public String vrUrl;
    public String phone;
    public String introduce;
    public int shopId;
    /**
     * Prices are doubles here, so amounts like 14.59 may not be exact.
     */
    public double postage;
    public double minPrice;
    public int awardPercent;
    public String townCode;
    public String provinceCode;
    public String countyCode;
    public List<ResourceLabelVosBean> resourceLabelVos;

    /**
     * id : 41
     * type : PERIOD_TICKET_THEME
     * lableName : 亲子游
     * flag : false
     */

    public static class ResourceLabelVosBean {
        /**
         * Label entry; flag marks whether the label is chosen for this resource.
         */
        public int id;
        public String type;
        public String lableName;
        public boolean flag;
    }
}
