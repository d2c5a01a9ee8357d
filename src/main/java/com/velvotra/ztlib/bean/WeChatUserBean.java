/*
 * A user profile response (openid, nickname, sex, region, avatar link, privilege list, unionid)
 * that can be turned into an AppLoginForm.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

public class WeChatUserBean extends WechatResponseBean {
    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;


    /**
     * Copies each profile field into a new AppLoginForm. Two fields are renamed on the way:
     * headimgurl becomes headImgUrl and unionid becomes unionId.
     */
    public AppLoginForm toLoginForm() {
        AppLoginForm form = new AppLoginForm();
        form.openid = openid;
        form.nickname = nickname;
        // Appending "" turns the int into text: 1 gives "1", and an unset 0 gives "0".
        form.sex = sex + "";
        // Assigns the same List object, so later changes to the list show in both the bean and the
        // form.
        form.privilege = privilege;
        form.province = province;
        form.city = city;
        form.country = country;
        form.headImgUrl = headimgurl;
        form.unionId = unionid;
        return form;
    }


    /*
     * {
    "openid":"OPENID",         普通用户的标识，对当前开发者帐号唯一
    "nickname":"NICKNAME",     普通用户昵称
    "sex":1,                   普通用户性别，1为男性，2为女性
    "province":"PROVINCE",     普通用户个人资料填写的省份
    "city":"CITY",             普通用户个人资料填写的城市
    "country":"COUNTRY",       国家，如中国为CN
    "headimgurl":"HEADIMGURL", 用户头像地址
    "privilege":[              用户特权信息，json 数组，如微信沃卡用户为（chinaunicom）
    PRIVILEGE1

    PRIVILEGE2

                ],
    "unionid": "UNIONID"
    }
     * */
}
