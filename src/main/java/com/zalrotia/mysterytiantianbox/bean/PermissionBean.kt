package com.zalrotia.mysterytiantianbox.bean

/**
 * One row of the system permission page; isOn is the current grant status.
 */
class PermissionBean(
    var code: PermissionCode? = null,
    var title: String? = null,
    var desc: String? = null,
    var isOn: Boolean = false
)
