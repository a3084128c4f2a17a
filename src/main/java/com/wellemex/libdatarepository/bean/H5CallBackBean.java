/*
 * Plain holder of public fields, including a success flag and a Base64 image string, with no
 * behaviour of its own.
 */
package com.wellemex.libdatarepository.bean;

public class H5CallBackBean {
    public String checkpointId;
    public String fnName;
    public String formulaStr;
    public String id;
    public boolean isSucceed;
    public String taskType;
    public String propId;
    public String base64Img;
}
