package com.zalrotia.mysterytiantianbox.bean

/**
 * Free-shipping cards available for an order.
 */
class AvailableFreeShipCardBeen
