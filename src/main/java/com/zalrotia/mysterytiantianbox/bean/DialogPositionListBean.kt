/*
 * Identifies a dialog slot by page and position codes; callApiFlag starts false and callApiCode
 * null until set.
 */
package com.zalrotia.mysterytiantianbox.bean

class DialogPositionListBean {
    var positionCode: String? = null
    var pageCode: String? = null
    var callApiFlag//  false 调用一次接口    true  每次都会调用接口
            : Boolean? = false
    var callApiCode: String? =
        null  //establish-建立交易dialog；open-创建订单成功；home-首页；success-到账信息；
}
