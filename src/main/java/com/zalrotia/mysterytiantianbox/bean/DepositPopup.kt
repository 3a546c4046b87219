/*
 * Holds a deposit prompt's title, text, tip and recommended box, with amount defaulting empty and
 * receiveCount "0".
 */
package com.zalrotia.mysterytiantianbox.bean

data class DepositPopup(val amountTip: String?,
                        val content: String?,
                        val recommendBlindBox: BlindBoxListItemBean.Record?,
                        val title: String?,
                        val amount: String? = "",
                        val receiveCount: String? = "0")
