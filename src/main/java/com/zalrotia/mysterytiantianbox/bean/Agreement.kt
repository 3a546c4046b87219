package com.zalrotia.mysterytiantianbox.bean

/**
 * An agreement entry of the server's agreement config list.
 */
class Agreement
