/*
 * Plain holder for a bind limit, a list of bound terminal records and a user id, used when a user
 * is over the terminal bind limit.
 */
package com.videogo.pre.model.account.terminalbind;

import java.util.List;

/**
 * 设备超过绑定上限的解绑设备提示信息
 */
public class TerminalBindOverMaxInfo{

    private int limit;
    /**
     * Stored and returned as given, with no copy and no null check.
     */
    private List<TerminalBindDeviceInfo> terminalList;
    private String userId;
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public List<TerminalBindDeviceInfo> getTerminalList() {
        return terminalList;
    }

    public void setTerminalList(List<TerminalBindDeviceInfo> terminalList) {
        this.terminalList = terminalList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
