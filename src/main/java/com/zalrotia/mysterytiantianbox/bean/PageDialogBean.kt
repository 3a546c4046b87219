package com.zalrotia.mysterytiantianbox.bean

/**
 * Dialog positions configured for a page.
 */
class PageDialogBean(
    var dialogPositionList: List<DialogPositionListBean>? = null,
)
