package com.videogo.pre.model.account.terminalbind;

/**
 * One terminal bound to the account (TerminalBindOverMaxInfo.terminalList). Nothing in the app
 * reads its fields yet.
 */
public class TerminalBindDeviceInfo {
}
