/*
 * Maps numeric register-mode device type codes to enum constants.
 */
package com.videogo.pre.http.bean.isapi.constant

enum class RegisterModeDevTypeEnum(val value:Int) {
    detetor(1),wirelessSiren(5),wirelessRepeater(4),wirelessOutput(3);

    companion object{
        /**
         * Scans the constants in order, so 4 gives wirelessRepeater and an unknown code such as 2
         * gives null.
         */
        fun getDevTypeByValue(value:Int):RegisterModeDevTypeEnum?{
            for (type in values()) {
                if(type.value==value){
                    return type
                }
            }
            return null
        }
    }
}
