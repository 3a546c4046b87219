/*
 * Four nullable string fields: id, name, type and status.
 */
package com.zalrotia.mysterytiantianbox.bean

class CertInfo {
    var id: String? = null
    var name: String? = null
    var type: String? = null
    var status: String? = null
}
