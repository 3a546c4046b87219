package com.xy.rcdc.model

/**
 * Huawei wraps the recall payload in "extras".
 */
class HuaWeiComeInMessage {
    var extras: ComeInMessage? = null
}
