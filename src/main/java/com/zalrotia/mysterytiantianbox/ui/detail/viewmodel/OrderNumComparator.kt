/*
 * Orders compose target goods by orderNum, ascending.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods

/**
 * 按 orderNum 自然序比较。
 */
class OrderNumComparator : Comparator<ComposeTargetGoods?> {
    /**
     * If either element is null, the !! check throws NullPointerException.
     */
    override fun compare(o1: ComposeTargetGoods?, o2: ComposeTargetGoods?): Int =
        compareValues(o1!!.orderNum, o2!!.orderNum)
}
