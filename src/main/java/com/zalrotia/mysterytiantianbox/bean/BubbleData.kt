/*
 * Pairs a position key and a name with one optional BubbleBean.
 */
package com.zalrotia.mysterytiantianbox.bean

class BubbleData(
    var positionKey: String? = null, //位置Key
    var name: String? = null,
    var bubbleData: BubbleBean? = null, //气泡数据
) {

}
