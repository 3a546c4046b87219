package com.zalrotia.mysterytiantianbox.bean

/**
 * Goods tier used to filter compose materials; status is the server's group type.
 */
enum class MaterialType(val status: Int, val description: String) {
    ALL(0, "全部"),
    PUTONG(1, "普通"),
    XIYOU(2, "稀有"),
    SHISHI(3, "史诗"),
    CHUANSHUO(4, "传说");

    companion object {
        /**
         * A null or unknown status falls back to PUTONG.
         */
        fun getTypeByStatus(status: Int?): MaterialType =
            values().firstOrNull { it.status == status } ?: PUTONG
    }
}
