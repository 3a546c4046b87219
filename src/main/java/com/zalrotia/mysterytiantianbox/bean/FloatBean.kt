package com.zalrotia.mysterytiantianbox.bean

/**
 * A floating icon shown on a page.
 */
class FloatBean(
    var uniquenessCode: String? = null,
    var position: String? = null, //"1"-"6" 左右侧, "7" 底部
    var floatType: Int? = null, //2 可收靠
    var image: String? = null,
    var protocol: String? = null,
    var businessCode: String? = null,
    var cornerNum: String? = null,
    var closeSwitch: Int? = null, //1 可关闭
    var countDownEndTime: String? = null,
    var frequency: Int? = null, //展示频率 2/3/4/5
)
