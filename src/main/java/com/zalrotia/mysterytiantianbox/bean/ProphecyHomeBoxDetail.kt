/*
 * A prophecy box record that is also its own list analytics item: it returns itself as the
 * analysis data and keeps, per instance, the list position and an analysis flag that list code
 * sets and later reads back.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * A prophecy box in the prophecy lists; currencyType 1 is priced by moneyAmount, others by
 * energyAmount.
 */
class ProphecyHomeBoxDetail(
    var id: Int? = null,
    var linkUrl: String? = null,
    var currencyType: Int? = null,
    var moneyAmount: String? = null,
    var energyAmount: String? = null,
    var boxType: Int? = null,
    var categoryId: String? = null,
    var showType: Int? = null
) : ListAnalysisItem {

    /**
     * Stays zero until setGetAnalysisPosition is called.
     */
    private var analysisPosition: Int = 0
    private var analysis: Boolean = false

    override fun getAnalysisData(): Any? = this

    override fun setGetAnalysisPosition(position: Int) {
        analysisPosition = position
    }

    override fun getGetAnalysisPosition(): Int = analysisPosition

    override fun isAnalysis(): Boolean = analysis

    override fun setAnalysis(analysis: Boolean) {
        this.analysis = analysis
    }
}
