package com.zalrotia.mysterytiantianbox.bean

/**
 * WeChat app config; appSecret arrives padded and Base64 encoded.
 */
class WxConfigBean(
    var appId: String? = null,
    var appSecret: String? = null
)
