package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One payment channel; type 5 is the bank-card channel, and a bank card shown in the pay-type
 * dialog is a type-0 entry carrying bankcardId and userPhone.
 */
@Parcelize
class PayTypeBean(
    var type: Int? = null,
    var name: String? = null,
    var icon: String? = null,
    var appId: String? = null,
    var isSmsVerify: Boolean? = null,
    var bankcardId: String? = null,
    var userPhone: String? = null,
    var isShowSpace: Boolean = false,
    var isShowLine: Boolean = false
) : Parcelable {

    /** The same flag as isShowSpace, under the name some callers use. */
    var showSpace: Boolean
        get() = isShowSpace
        @JvmName("changeShowSpace") set(value) {
            isShowSpace = value
        }

    /** The same flag as isShowLine, under the name some callers use. */
    var showLine: Boolean
        get() = isShowLine
        @JvmName("changeShowLine") set(value) {
            isShowLine = value
        }
}
