/*
 * Plain data holder for one goods item in the list returned by memberLevel. originalPrice and
 * price are doubles, but heavenPrice is kept as a string. isSelect starts false.
 */
package com.wellemex.libdatarepository.bean;

public class GoodsBean {
    public String category;
    public String code;
    public String createTime;
    public String creatorId;
    public String detail;
    public String goodId;
    public String goodsStatus;
    public String heavenPrice;
    public String id;
    public String imgUrl;
    public String name;
    public String title;
    public String updateTime;
    public String bgImgUrl;
    public String giftServiceName;
    public double originalPrice;
    public double price;
    public int ifPermanent;
    public int validTime;
    public String validTimeType;


    public boolean isSelect;
}
