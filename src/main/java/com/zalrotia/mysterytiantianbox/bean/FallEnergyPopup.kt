package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Popup data of a blind box detail (BlindBoxDetailBean.fallEnergyPopup).
 */
@Parcelize
class FallEnergyPopup : Parcelable
