package com.zalrotia.mysterytiantianbox.bean

/**
 * HTML guide texts of the compose (synthesis) page.
 */
class ComposePromptBeen(
    var composeGoodsPrompt: String? = null,
    var composeMaterialPrompt: String? = null,
    var composeDrawPrompt: String? = null
)
