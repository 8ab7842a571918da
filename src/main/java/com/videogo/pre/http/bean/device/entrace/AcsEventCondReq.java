/*
 * Holds event-search conditions as plain public fields with no XML annotations.
 */
package com.videogo.pre.http.bean.device.entrace;

public class AcsEventCondReq {

    /**
     * searchResultPosition starts at 0 and maxResults at 30 unless set.
     */
    public int searchResultPosition = 0;
    public String startTime;
    public String endTime;
    public int maxResults = 30;
    public int major = 0;
    public int minor = 0;
    public String cardNo;
    public String employeeNoString;
    //搜索id
    public String searchID;
    /**
     * The boxed fields stay null until set, unlike the int fields.
     */
    public Integer beginSerialNo;
    public Integer endSerialNo;
    //是否要图片信息
    public Boolean picEnable;
    //人员姓名
    public String name;
    //事件属性
    public String eventAttribute;
}
