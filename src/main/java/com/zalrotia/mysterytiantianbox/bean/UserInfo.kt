package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import androidx.databinding.Observable
import kotlinx.android.parcel.Parcelize

/**
 * The signed-in user; an empty instance (id null) means logged out. youngster "1" means youth mode
 * is available, youngsterMode "1" that it is on.
 */
@Parcelize
class UserInfo(
    var id: Long? = null,
    var username: String? = null,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var phone: String? = null,
    var energyAmount: String? = null,
    var integralTotal: String? = null,
    var orderCount: Int? = null,
    var waitPayCount: Int? = null,
    var waitSendCount: Int? = null,
    var waitReceiveCount: Int? = null,
    var afterSaleCount: Int = 0,
    var showTips: Boolean = false,
    var youngster: String? = null,
    var youngsterMode: String? = null,
    var overdueRollingNotice: List<String>? = null
) : Observable, Parcelable {

    /** The integral total is shown only when there is one. */
    val showIntegralTotal: Boolean
        get() = !integralTotal.isNullOrEmpty()

    /**
     * Property changes are not reported: bindings pick up a new user when the holding
     * ObservableField is set again.
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
    }
}
