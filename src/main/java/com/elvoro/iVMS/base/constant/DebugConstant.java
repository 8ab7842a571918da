/*
 * Lists debug switches as enum constants, each fixed at construction to a boolean read through
 * is(); every switch here is false, so is() always returns false.
 */
package com.elvoro.iVMS.base.constant;

/**
 * 調試常量
 */
public final class DebugConstant {
    public enum DEBUG {

        /** 自定义日志系统 */
        CUSTOM_LOG(false),

        PC_CUSTOM_LOG(false),

        PRINT_DATA_BUF(false),

        NET_SDK_LOG(false),

        /** 测试DDNS地址 */
        TEST_DDNS_ADDRESS(false),

        /** 打印APP日志到SD卡 */
        PRINT_APP_LOG_TO_SDCARD(false),

        ;

        private boolean mIsOpen;

        DEBUG(boolean isOpen) {
            mIsOpen = isOpen;
        }

        public final boolean is() {

            return mIsOpen;
        }
    }
}
