package com.zalrotia.mysterytiantianbox.bean

/**
 * 待取数据
 */

data class KoiWaitGetBean(
    val isWait: Int? = 0,
    val remindContent: List<String>? = null,
    val todayBubbleList: List<TodayBubble>? = null,
    val todayTotal: String? = "",
    val tomorrowBubbleList: List<TodayBubble>? = null,
    val tomorrowTotal: String? = "",
    val amount: String? = ""
)
