package com.hikvision.oblatix.pub.ap

/**
 * 作用说明：设备激活模式，缺省根据设备类型不同执行不同的处理，或者背景激活，不可在UI上操作
 */
enum class ACTIVATE_MODE {
    /** 缺省模式，根据设备类型确定处理方式 */
    DEFAULT_MODE,
    /** 后台激活模式，激活在后台进行，不可UI操作 */
    IN_BACKGROUND_MODE
}
