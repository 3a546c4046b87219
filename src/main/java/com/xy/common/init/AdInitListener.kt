package com.xy.common.init

/**
 * A class rather than an interface: the application passes a plain AdInitListener() when it does
 * not need the result.
 */
open class AdInitListener
