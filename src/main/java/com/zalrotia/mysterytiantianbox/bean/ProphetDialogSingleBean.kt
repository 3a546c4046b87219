/*
 * Serializable data for a single prophet dialog entry; each property defaults to null, so it can
 * be built with no arguments and filled in through its var fields.
 */
package com.zalrotia.mysterytiantianbox.bean

import java.io.Serializable

class ProphetDialogSingleBean (
    var headImg: String? = null,
    var nickName: String? = null,
    var imgUrl: String? = null,
    var goodsMainImage: String? = null,
    var description: String? = null,
    var goodsName: String? = null,
    var linkUrl: String? = null,
    var goodsId: Int? = null,
    var energyAmount: String? = null,
    var blindBoxId: Int? = null,
    var type: Int? = null,
    var groupId: Int? = null,
    var groupType: Int? = null,
    var prophetGoodsType: Int? = null): Serializable
