package com.zalrotia.mysterytiantianbox.bean

/**
 * A login type enabled by the server.
 */
class LoginTypeBean(
    var loginType: Int? = null, //1 一键登录；2 验证码；3 微信
    var sort: Int? = null,
)
