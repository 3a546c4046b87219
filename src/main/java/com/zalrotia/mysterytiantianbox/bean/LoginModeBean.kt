package com.zalrotia.mysterytiantianbox.bean

/**
 * A login mode entry of the login page: icon resource and title.
 */
class LoginModeBean(
    var icon: Int = 0,
    var title: String? = null, //"一键登录" / "微信" / "验证码"
)
