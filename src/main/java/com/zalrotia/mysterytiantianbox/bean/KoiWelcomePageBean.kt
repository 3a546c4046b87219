/*
 * Holds a nullable title, prompt and button text, none defaulted.
 */
package com.zalrotia.mysterytiantianbox.bean

data class KoiWelcomePageBean (
    val buttonText: String?,
    val prompt: String?,
    val title: String?
)
