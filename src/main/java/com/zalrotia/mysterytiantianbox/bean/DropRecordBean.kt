/*
 * Holds a page of drop records: hasNextPage and total describe the paging, and each nested entry
 * records a blind box, a fragment and its count.
 */
package com.zalrotia.mysterytiantianbox.bean

data class DropRecordBean(
    val hasNextPage: Boolean?,
    val list: List<DropRecordListBean>?,
    val total: Int?
) {
    data class DropRecordListBean(
        val blindBoxId: Int?,
        val blindBoxName: String?,
        val createdAt: String?, //记录日期
        val fragmentCount: Int?,
        val fragmentImage: String?,
        val fragmentName: String?
    )
}
