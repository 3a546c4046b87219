package com.xy.recall

import com.xy.rcdc.click.AfterClickUrlListener
import com.xy.recall.analysis.AnalysisManager
import com.xy.recall.base.OnNotifyReceiver

/**
 * What the app registers with the recall SDK, shared by its parts.
 */
object ReCallManager {

    var afterClickUrlListener: AfterClickUrlListener? = null

    var onNotifyReceiver: OnNotifyReceiver? = null

    private val analysisManager = AnalysisManager()

    fun getAnalysisManager(): AnalysisManager = analysisManager
}
