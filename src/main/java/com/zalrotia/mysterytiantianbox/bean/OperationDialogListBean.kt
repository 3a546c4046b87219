/*
 * Parcelable list entry for an operations dialog, mapped by fastjson through the JSON key given in
 * each @JSONField.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable

import com.alibaba.fastjson.annotation.JSONField

import kotlinx.android.parcel.Parcelize

//*运营弹窗列表
@Parcelize
class OperationDialogListBean : Parcelable {
    @JSONField(name = "id")
    var id: Int? = 0

    @JSONField(name = "name")
    var name: String? = "这个是弹窗"

    @JSONField(name = "imageUrl")
    var imageUrl: String? = null

    @JSONField(name = "linkUrl")
    var linkUrl: String? = null

    @JSONField(name = "positionType")
    var positionType: String? = null
}
