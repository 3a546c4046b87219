/*
 * Cycles through tipTexts and tracks the shown position in index. When the list is empty it
 * substitutes a built-in message built from goods_level1.
 */
package com.zalrotia.mysterytiantianbox.bean

import androidx.annotation.Keep
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ResourceUtils

@Keep
class BuffLevelTipsBeen {


    val tipTexts = mutableListOf<String>()

    var enable: Boolean = true

    // 当前轮播位置下标
    var index: Int = -1

    fun current(): String {
        if (tipTexts.isEmpty()) {
            return "获得" + ResourceUtils.getStringResource(R.string.goods_level1) + "后有几率升级"
        }

        // 下标越界时重置为0
        if (index >= tipTexts.size || index < 0) {
            index = 0
        }

        return tipTexts[index]
    }

    /**
     * Moves index forward and wraps it to 0, so from the initial -1 the first call returns
     * tipTexts[0]; guideMode keeps the current tip without moving.
     */
    fun next(): String {

        if (guideMode) {
            return current()
        }
        if (tipTexts.isEmpty()) {
            return "获得" + ResourceUtils.getStringResource(R.string.goods_level1) + "后有几率升级"
        }
        index += 1
        if (index >= tipTexts.size) {
            index = 0
        }

        return tipTexts[index]
    }

    var guideMode: Boolean = false

}
