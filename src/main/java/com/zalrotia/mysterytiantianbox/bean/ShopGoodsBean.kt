/*
 * A shop goods record that is also a list analytics item: it returns itself as the analysis data
 * and holds the list position and analysis flag that callers set and read through the interface
 * methods.
 */
package com.zalrotia.mysterytiantianbox.bean

/**
 * A goods in the shop list; type 2 is a blind box sold in the shop.
 */
class ShopGoodsBean(
    var id: Int? = null,
    var type: Int? = null,
    var boxType: Int? = null,
    var currencyType: Int? = null,
    var categoryId: String? = null,
    var salePrice: String? = null,
    var salePriceReal: String? = null,
    var energyAmountShow: String? = null,
    var integralAmount: String? = null,
    var name: String? = null,
    var mainImage: String? = null,
    var linkUrl: String? = null
) : ListAnalysisItem {

    private var analysisPosition: Int = 0
    private var analysis: Boolean = false

    override fun getAnalysisData(): Any? = this

    override fun setGetAnalysisPosition(position: Int) {
        analysisPosition = position
    }

    override fun getGetAnalysisPosition(): Int = analysisPosition

    /**
     * Starts false and changes only through setAnalysis, so each instance keeps its own state.
     */
    override fun isAnalysis(): Boolean = analysis

    override fun setAnalysis(analysis: Boolean) {
        this.analysis = analysis
    }
}
