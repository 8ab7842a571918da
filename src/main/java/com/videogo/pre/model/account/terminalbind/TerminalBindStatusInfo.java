/*
 * Carries two integer flags: whether the terminal is bound and whether terminal binding is
 * switched on.
 */
package com.videogo.pre.model.account.terminalbind;

/**
 * 设备绑定状态信息
 */
public class TerminalBindStatusInfo {

    /**
     * 终端绑定状态
     */
    public static final int TERMINAL_IS_NOT_BIND = 0;
    /**
     * Both flag pairs use 0 and 1, so each field must be compared with its own pair's constants,
     * not the other's.
     */
    public static final int TERMINAL_IS_BIND = 1;

    /**
     * 终端绑定开关状态
     */
    public static final int TERMINAL_IS_CLOSED = 0;
    public static final int TERMINAL_IS_OPEN = 1;

    /**
     * 是否绑定终端，0：未绑定 1：已绑定
     */
    private int isBindTerminal;

    /**
     * 是否打开终端绑定，0：关闭 1：打开
     */
    private int isOpenTerminal;

    /* ************ getter and setter **************/
    public int getIsBindTerminal() {
        return isBindTerminal;
    }

    public void setIsBindTerminal(int isBindTerminal) {
        this.isBindTerminal = isBindTerminal;
    }

    public int getIsOpenTerminal() {
        return isOpenTerminal;
    }

    public void setIsOpenTerminal(int isOpenTerminal) {
        this.isOpenTerminal = isOpenTerminal;
    }

    /**
     * Leaves both flags at 0, which reads as not bound and closed.
     */
    public TerminalBindStatusInfo() { }

    public TerminalBindStatusInfo(int isBindTerminal, int isOpenTerminal) {
        this.isBindTerminal = isBindTerminal;
        this.isOpenTerminal = isOpenTerminal;
    }
}
