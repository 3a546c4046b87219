/*
 * Plain mutable bean describing where dialogs appear on a page; every field is nullable and starts
 * null.
 */
package com.zalrotia.mysterytiantianbox.bean

class OperationDialogPositionBean {

    var id: Int? = null
    var pageCode: String? = null
    var pageName: String? = null
    var positionCode: String? = null
    var positionName: String? = null
    var popupMaxNum: Int? = null
    var remark: String? = null
    var paramKeys: String? = null
    var paramRemark: String? = null
}
