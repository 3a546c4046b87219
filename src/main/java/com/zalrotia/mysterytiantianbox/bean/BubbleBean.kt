/*
 * Holds the bubble settings read from data, plus bubbleView, a TextView reference that is set
 * outside the constructor.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.widget.TextView

class BubbleBean(
    var content:String? = null, //气泡内容
    var contentList:MutableList<String> = mutableListOf(), //气泡内容
    var bubbleKey: String? = null, //气泡类型
    var showType: Int? = null, // 	展示类型
    var showTimes: Int? = null, //展示次数
    var showOneFlag:Int? = null, //只显示一个标记
    var dataUniqueId: String? = null, //唯一标识
var keyword: String? = null
) {
    var bubbleView: TextView? = null//气泡显示的View
}
