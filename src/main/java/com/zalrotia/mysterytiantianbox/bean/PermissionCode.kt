package com.zalrotia.mysterytiantianbox.bean

/**
 * System permissions listed on the permission settings page.
 */
enum class PermissionCode {
    STORAGE,
    PHONE_INFO,
    NOTIFICATION
}
