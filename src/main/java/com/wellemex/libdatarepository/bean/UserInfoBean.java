/*
 * Holds the profile returned by getUserInfo, with account, phone, membership level and wx-prefixed
 * fields. unionIdTo is the only field that starts as an empty string rather than null. ifPermanent
 * is a String here, while GoodsBean keeps its ifPermanent as an int.
 */
package com.wellemex.libdatarepository.bean;

public class UserInfoBean {

    public int age;

    public String createTime;

    public String id;

    public String ifPermanent;

    public int level;

    public int userLevel;

    public String huanxinName;

    public String nickName;

    public String source;

    public String type;

    public String dueTime;

    public String memberId;

    public String levelName;

    public String headImgUrl;

    public String unionInfo;

    public String unionIdTo = "";

    public String appId;
    public String wxCreateTime;
    public String account;
    public String phone;

    public String wxnickName;
    public String wxHeadImgUrl;
}
