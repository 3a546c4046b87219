/*
 * Holds a dialog's title and description with an optional DebrisGoodsBean list.
 */
package com.zalrotia.mysterytiantianbox.bean

class DialogDebrisGoodsBean {
    var description: String? = null
    var title: String? = null
    var goodsCurrentResVoList: List<DebrisGoodsBean>? = null
}
