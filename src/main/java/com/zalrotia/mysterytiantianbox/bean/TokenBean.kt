package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Login result: token and user, loginWay the login channel, isFailed true when login failed.
 */
@Parcelize
class TokenBean(
    var token: String? = null,
    var userInfo: UserInfo? = null,
    var loginWay: Int? = null,
    var isFailed: Boolean? = null
) : Parcelable
