/*
 * Response envelope whose data field holds the payload, or null when absent.
 */
package com.xy.trackInstall.bean

import androidx.annotation.Keep

@Keep
class TResponse<T>(var data: T? = null)
