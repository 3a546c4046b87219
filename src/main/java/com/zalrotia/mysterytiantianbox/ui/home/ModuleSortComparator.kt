/*
 * Compares any two items by ISort.sort in ascending order; an item that does not implement ISort
 * makes the cast throw ClassCastException.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import com.zalrotia.mysterytiantianbox.bean.ISort

/**
 * 模块排序
 */
class ModuleSortComparator : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o1 as ISort).sort, (o2 as ISort).sort)
    }
}
