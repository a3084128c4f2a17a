/*
 * Holds one user prop from getPropList: its name, image URL, parent id and count.
 */
package com.wellemex.libdatarepository.bean;

public class PropBean {

    public String coverImgUrl;

    public String id;

    public String name;

    public String parentId;

    public int number;
}
