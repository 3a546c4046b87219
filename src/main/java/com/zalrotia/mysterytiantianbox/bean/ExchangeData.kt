package com.zalrotia.mysterytiantianbox.bean

/**
 * Calculated exchange of goods for integral; secondCheckSwitch asks for a second confirmation first.
 */
class ExchangeData(
    var secondCheckSwitch: Boolean? = null,
    var secondCheckContent: String? = null,
    var prompt: String? = null,
    var totalGoodsNumPrompt: String? = null,
    var totalIntegral: String? = null,
    var exchangeList: List<ExchangeBean>? = null,
    var selectType: String? = null //协议勾选：1 沿用上次，2 不勾选，3 勾选
)
