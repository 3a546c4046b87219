/*
 * Items expose analysis data and track a position and an analysis flag.
 */
package com.zalrotia.mysterytiantianbox.bean

interface ListAnalysisItem {
    fun getAnalysisData(): Any?

    fun setGetAnalysisPosition(position: Int)
    fun getGetAnalysisPosition(): Int

    fun isAnalysis(): Boolean
    fun setAnalysis(analysis: Boolean)
}
