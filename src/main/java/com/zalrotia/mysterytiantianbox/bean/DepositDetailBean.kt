package com.zalrotia.mysterytiantianbox.bean

/**
 * Deposit details of the user: the stones in the koi pool, newest first, and their total.
 */
class DepositDetailBean(
    var totalAmount: String? = null,
    var list: List<Record>? = null
) {
    class Record(
        var detailId: String? = null,
        var title: String? = null,
        var amount: String? = null,
        var createdAt: String? = null,
        var expireTime: String? = null
    )
}
