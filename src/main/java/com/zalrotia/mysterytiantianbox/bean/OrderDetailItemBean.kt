package com.zalrotia.mysterytiantianbox.bean

/**
 * One package (goods order) of an order detail.
 */
class OrderDetailItemBean(
    var orderNo: String? = null,
    var mainImage: String? = null,
    var expressPackageName: String? = null,
    var linkUrl: String? = null,
    var orderAbnormalDialogMessage: String? = null, //异常提示，空则不弹
)
