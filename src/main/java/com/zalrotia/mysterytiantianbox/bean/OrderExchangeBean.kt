package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Exchange quote for drawn orders, handed to the exchange dialog.
 */
@Parcelize
class OrderExchangeBean : Parcelable
