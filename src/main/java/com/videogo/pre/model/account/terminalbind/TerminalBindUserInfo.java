package com.videogo.pre.model.account.terminalbind;

/**
 * The user of a bound terminal.
 */
public class TerminalBindUserInfo {
}
