/*
 * Maps a lucky order to its order number, turning a null orderNo into an empty string.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import com.zalrotia.mysterytiantianbox.bean.LuckyBean

// 收集订单号与抽的货品ID
/**
 * 订单号
 */
internal object OrderNoSelector: (LuckyBean.LuckyOrder) -> CharSequence {
    override fun invoke(item: LuckyBean.LuckyOrder): CharSequence {
        return item.orderNo.orEmpty()
    }

}
