package com.zalrotia.mysterytiantianbox.bean

import com.mivifen.morebox.R

/**
 * Goods tier used to filter compose materials; status is the server's group type.
 */
enum class MaterialType(val status: Int, val description: String) {
    ALL(0, "全部"),
    PUTONG(1, "普通"),
    XIYOU(2, "稀有"),
    SHISHI(3, "史诗"),
    CHUANSHUO(4, "传说");

    /** The tier's tag art; ALL shows the PUTONG tag. */
    val tagRes: Int
        get() = when (this) {
            XIYOU -> R.drawable.tag_yellow_b
            SHISHI -> R.drawable.tag_red_b
            CHUANSHUO -> R.drawable.tag_violet_b
            else -> R.drawable.tag_blue_b
        }

    companion object {
        /**
         * A null or unknown status falls back to PUTONG.
         */
        fun getTypeByStatus(status: Int?): MaterialType =
            values().firstOrNull { it.status == status } ?: PUTONG
    }
}
