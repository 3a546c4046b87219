/*
 * Holds one dynamic dialog's settings as a Parcelable bean with mutable properties. Each property
 * is nullable and starts as null, so readers must handle unset values.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

//* 动态对话框配置表
@Parcelize
class OperationCustomBean : Parcelable {

    var id: Int? = null
    var type: String? = null
    var uniquenessCode: String? = null
    var imageUrl: String? = null
    /**
     * Flag-like settings are stored as Int, not Boolean.
     */
    var showCloseButton: Int? = null
    var closeButtonPosition: Int? = null
    var delayShowCloseButton: Int? = null
    var nextDialogUrl: String? = null
    var frequency: Int? = null
    var returnCloseMark: Int? = null
    var autoCloseMark: Int? = null
    var closeAfterMark: Int? = null
    var closeProtocolUrl: String? = null
    var forcedLogin: Int? = null
    var latterDialogHandle: Int? = null
    /**
     * Each content layout has its own slot; the two multi-image slots use MulImageBean, the rest
     * CustomCommonBean.
     */
    var customModuleVo: CustomCommonBean? = null
    var singleImageModuleVo: CustomCommonBean? = null
    var singleImageButtonModuleVo: CustomCommonBean? = null
    var singleImageTwoButtonModuleVo: CustomCommonBean? = null
    var mulImageVerticalModuleVo: MulImageBean? = null
    var mulImageAcrossModuleVo: MulImageBean? = null
    var textModuleVo: CustomCommonBean? = null
    var linkDialogIds: String? = null
}
