/*
 * Response holding the list of bound terminal devices alongside the inherited result code and
 * description.
 */
package com.videogo.pre.http.bean.account;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.account.terminalbind.TerminalBindDeviceInfo;

import java.util.List;

public class TerminalBindListResp extends BaseResp {
    public List<TerminalBindDeviceInfo> terminalList;
}
