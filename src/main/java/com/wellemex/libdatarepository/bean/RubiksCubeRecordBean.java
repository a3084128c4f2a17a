/*
 * Plain holder for one record in the list from getRubiksRecord. status is an int, while state and
 * the other fields are strings.
 */
package com.wellemex.libdatarepository.bean;

public class RubiksCubeRecordBean {
    public String aciton;

    public String createTime;

    public String creatorId;

    public String history;

    public String id;

    public String orderType;

    public String scene;

    public String state;

    public int status;

    public String stickers;

    public String updateTime;
}
