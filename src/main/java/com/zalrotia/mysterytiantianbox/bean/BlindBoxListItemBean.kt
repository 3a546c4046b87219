package com.zalrotia.mysterytiantianbox.bean

import com.alibaba.fastjson.annotation.JSONField
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A list of blind boxes (paged records or a recommended box list with title and description).
 */
class BlindBoxListItemBean(
    var title: String? = null,
    var description: String? = null,
    var showType: Int? = null,
    var blindBoxList: List<Record>? = null,
    var records: List<Record>? = null
) {
    /**
     * One box row; showType 1 uses the single-column layout and 2 the two-column layout.
     */
    class Record(
        var blindBoxBasic: BlindBoxBasic? = null,
        var blindBoxData: BlindBoxData? = null,
        var blindBoxPrice: BlindBoxPrice? = null,
        var activityPropertyVO: ActivityPropertyVO? = null,
        var showType: Int? = null,
        var categoryId: String? = null,
        var itemId: String? = null,
        var labelType: String? = null
    ) : MultiItemEntity, ListAnalysisItem {

        override val itemType: Int
            get() = showType ?: 1

        private var analysisPosition: Int = 0
        private var analysis: Boolean = false

        @JSONField(serialize = false)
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

    /** goodsType 2 is an operation entry that opens linkUrl instead of a box. */
    class BlindBoxBasic(
        var id: Int? = null,
        var name: String? = null,
        var description: String? = null,
        var mainImage: String? = null,
        var goodsType: Int? = null,
        var linkUrl: String? = null
    )

    /** currencyType 1 is paid in money (salePrice), 2 in energy (energyAmountShow). */
    class BlindBoxData(
        var currencyType: Int? = null,
        var salePrice: String? = null,
        var energyAmountShow: String? = null,
        var linyPrice: String? = null,
        var linyPriceShow: String? = null,
        var deductionAmount: String? = null,
        var minPrice: String? = null,
        var maxPrice: String? = null,
        var totalSalesVolumeStr: String? = null,
        var rate: String? = null,
        var imageList: List<String>? = null,
        var labelList: List<LabelListBean>? = null
    )

    /** Activity decoration of a box: label image, strike-through price and countdown. */
    class ActivityPropertyVO(
        var boxType: Int? = null,
        var lableImageUrl: String? = null,
        var showOriginalPrice: Int? = null,
        var showCountTimer: Boolean? = null,
        var activityEndTime: Long? = null
    )
}
