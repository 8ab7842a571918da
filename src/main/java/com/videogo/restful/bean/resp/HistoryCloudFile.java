/*
 * Groups cloud files under one day: headDate is a string label and cloudFileList holds the files,
 * stored by reference, so the caller's list is shared.
 */
package com.videogo.restful.bean.resp;

import java.util.List;

/**
 * The cloud files of one day.
 */
public class HistoryCloudFile {
    private String headDate;
    private List<CloudFile> cloudFileList;

    public String getHeadDate() {
        return headDate;
    }

    public void setHeadDate(String headDate) {
        this.headDate = headDate;
    }

    public List<CloudFile> getCloudFileList() {
        return cloudFileList;
    }

    public void setCloudFileList(List<CloudFile> cloudFileList) {
        this.cloudFileList = cloudFileList;
    }
}
