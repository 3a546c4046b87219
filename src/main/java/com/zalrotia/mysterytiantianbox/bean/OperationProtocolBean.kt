/*
 * Holds a protocol response's code, message and URL, each null until set.
 */
package com.zalrotia.mysterytiantianbox.bean

//*获取协议
class OperationProtocolBean {

    var code: Int? = null
    var message: String? = null
    var protocolUrl: String? = null
}
