/*
 * Callback the app registers to receive the URL of a clicked link.
 */
package com.xy.rcdc.click

interface AfterClickUrlListener {
    fun afterClick(url: String)
}
