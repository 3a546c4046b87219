package com.zalrotia.mysterytiantianbox.bean

/**
 * A goods the user owns that can be used as a compose (合成) material.
 */
data class MaterialBean(
    var orderId: String? = null,
    var orderNo: String? = null,
    var goodsId: String? = null,
    var goodsName: String? = null,
    var mainImage: String? = null,
    var groupType: Int? = null, //商品等级，见 MaterialType.status
    var isUserSelected: Boolean = false,
    var emptyView: Boolean = false, //true 为占位空格
)
