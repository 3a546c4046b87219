package com.zalrotia.mysterytiantianbox.bean

/**
 * Notice shown when a prophesied box was taken off sale; nothing is shown for empty text.
 */
class OffShareDialogBean(
    var text: String? = null,
)
