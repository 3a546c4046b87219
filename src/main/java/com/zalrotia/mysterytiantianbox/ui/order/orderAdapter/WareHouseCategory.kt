package com.zalrotia.mysterytiantianbox.ui.order.orderAdapter

import java.util.NoSuchElementException

/**
 * type is the itemType value that selects each row's layout. Every value must be distinct for
 * findByType to be unambiguous.
 */
enum class WareHouseCategory(val type: Int) {
    /**
     * Item is a wait real goods.
     */
    WAIT_REAL(11),

    /**
     * Item is a wait virtual goods.
     */
    WAIT_CARD(13),

    /**
     * Item is a exchange real goods.
     */
    EXCHANGE_REAL(101),

    /**
     * Item is a exchange virtual goods.
     */
    EXCHANGE_CARD(103),

    /**
     * Item is a recycle real goods.
     */
    RECYCLE_REAL(41),

    /**
     * Item is a recycle virtual goods.
     */
    RECYCLE_CARD(43);

    companion object {
        /**
         * Linear scan over the six entries; an unknown type throws instead of returning null.
         */
        fun findByType(type: Int): WareHouseCategory {
            for (c in values()) {
                if (c.type == type) {
                    return c
                }
            }
            throw NoSuchElementException("Array contains no element matching the predicate.")
        }
    }
}
