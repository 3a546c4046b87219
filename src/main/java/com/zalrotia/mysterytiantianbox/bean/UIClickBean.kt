package com.zalrotia.mysterytiantianbox.bean

/**
 * Click event of the one-key login page; isChecked tells whether the privacy box is ticked.
 */
class UIClickBean(
    var isChecked: Boolean = false
)
