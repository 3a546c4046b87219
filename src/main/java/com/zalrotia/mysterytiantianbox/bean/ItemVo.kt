/*
 * A parcelable item record whose propType string picks both a level code and a display label.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ItemVo(
    val id: String? = null,
    val img: String? = null,
    val name: String? = null,
    val propType: String? = null,
    val recoveryRate: String? = null,
    val propContent: String? = null,
    val propBottom: String? = null,
) : Parcelable {

    /**
     * Only three known types map to codes, e.g. "freeshipping" gives "5"; any other or null type
     * gives null.
     */
    fun getPropLevel(): String? {
        return when (propType) {
            "replay" -> "0"
            "recovery" -> "1"
            "freeshipping" -> "5"
            else -> null
        }
    }

    /**
     * The same three types each give a label; anything else yields null.
     */
    fun getPropTypeName(): String? {
        return when (propType) {
            "replay" -> "重抽卡"
            "recovery" -> "回收卡"
            "freeshipping" -> "包邮卡"
            else -> null
        }
    }
}
