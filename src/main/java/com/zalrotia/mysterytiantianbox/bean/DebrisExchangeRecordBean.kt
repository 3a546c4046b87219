package com.zalrotia.mysterytiantianbox.bean

/**
 * A page of fragment (debris) exchange records.
 */
data class DebrisExchangeRecordBean(
    val hasNextPage: Boolean?,
    val list: List<Record>?
) {
    data class Record(
        val goodsName: String?,
        val goodsImage: String?,
        val debrisCount: Int?,
        val createdAt: String?
    )
}
