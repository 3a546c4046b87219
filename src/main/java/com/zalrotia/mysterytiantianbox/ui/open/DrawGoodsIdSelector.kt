/*
 * Maps a lucky order to its drawGoodsId, which is returned unchanged as the CharSequence result.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import com.zalrotia.mysterytiantianbox.bean.LuckyBean

/**
 * 抽的货品ID
 */
internal object DrawGoodsIdSelector: (LuckyBean.LuckyOrder) -> CharSequence {
    override fun invoke(item: LuckyBean.LuckyOrder): CharSequence {
        return item.drawGoodsId
    }

}
