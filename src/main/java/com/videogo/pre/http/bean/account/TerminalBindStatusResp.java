/*
 * Response wrapping a single terminal bind status object plus the inherited result fields.
 */
package com.videogo.pre.http.bean.account;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.account.terminalbind.TerminalBindStatusInfo;

public class TerminalBindStatusResp extends BaseResp {
    public TerminalBindStatusInfo terminalStatus;
}
