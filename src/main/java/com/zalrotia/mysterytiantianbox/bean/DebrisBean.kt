/*
 * Mutable id, count, name, and unlit and lit images for one item, all null until set.
 */
package com.zalrotia.mysterytiantianbox.bean

class DebrisBean {
    var id:Int?=null
    var num:Int?=null
    var name:String?=null
    var unLightImg:String?=null
    var lightImg:String?=null
}
