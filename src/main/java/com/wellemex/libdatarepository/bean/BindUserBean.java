package com.wellemex.libdatarepository.bean;

/**
 * An identity (phone or WeChat) and the accounts it concerns: loginUserVo the current one,
 * loginUserVoBinding the one that holds it.
 */
public class BindUserBean {

    /**
     * "0" phone, "3" WeChat
     */
    public String identityType;

    public String identifier;

    public String unionIdTo;

    public String num;

    public String wxIcon;

    public UserInfoBean loginUserVo;

    public UserInfoBean loginUserVoBinding;
}
