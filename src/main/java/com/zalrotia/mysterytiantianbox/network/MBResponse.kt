package com.zalrotia.mysterytiantianbox.network

/**
 * The server's reply {"code":0,"message":"...","data":...}, read by fastjson; code 0 is success.
 */
class MBResponse<T> {
    var code: Int = 0
    var message: String? = null

    // T is erased at run time, so a reply without data leaves null here even for a non-null T.
    @Suppress("UNCHECKED_CAST")
    var data: T = null as T
}
