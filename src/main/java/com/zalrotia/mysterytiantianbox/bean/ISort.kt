package com.zalrotia.mysterytiantianbox.bean

/**
 * A home module section that is ordered by sort, ascending.
 */
interface ISort {
    val sort: Int?
}
