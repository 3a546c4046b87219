/*
 * Groups level, show flag, dialogs and position config; every parameter has a default, including
 * null.
 */
package com.zalrotia.mysterytiantianbox.bean

class OperationCustomData(
    var dialogLevel: Int? = 0,  //当前等级
    var isShow: Boolean? = false,  //是否显示
    var dialogList: MutableList<OperationCustomBean>? = null, //弹窗集合
    var dialogPositionConfig: OperationDialogPositionBean? = null, //弹窗位置配置表
)
