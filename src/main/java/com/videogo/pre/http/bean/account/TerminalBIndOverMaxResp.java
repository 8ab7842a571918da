/*
 * Response carrying bind-over-limit terminal details and a contact, on top of the inherited result
 * code and description.
 */
package com.videogo.pre.http.bean.account;

import com.videogo.pre.http.bean.BaseResp;
import com.videogo.pre.model.account.terminalbind.TerminalBindOverMaxInfo;
import com.videogo.pre.model.account.terminalbind.TerminalBindUserInfo;

public class TerminalBIndOverMaxResp extends BaseResp {
    public TerminalBindOverMaxInfo terminalObject;
    public TerminalBindUserInfo contact;
}
