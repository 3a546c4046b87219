package com.xy.common.init

interface AbCallback {
    /**
     * Both values are empty strings, never null, when no experiment data is available.
     */
    fun callback(abExp: String, abIsol: String)
}
