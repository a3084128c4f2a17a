/*
 * Holds one resource from getResExtList, with its content and tree fields (level, parentId,
 * leafNodeCount) and a base and an actual count for shares, stars, thumbs and views.
 */
package com.wellemex.libdatarepository.bean;

public class ResExtBean {
    /**
     * This is the only field with an explicit initializer, so a new object always starts with
     * itemType 0.
     */
    public int itemType = 0;
    public int baseShareTimes;
    public int baseStarTimes;
    public int baseThumbTimes;
    public int baseViewTimes;
    public String content;
    public String contentType;
    public String coverImgUrl;
    public String createTime;

    public String id;
    public int leafNodeCount;
    public int level;
    public String name;
    public String note;
    public int orderNo;
    public String parentId;
    public int shareTimes;
    public String stDesc;
    public int starTimes;
    public String tags;
    public int thumbTimes;
    public int time;
    public String type;
    public String updateTime;
    public int viewTimes;
}
