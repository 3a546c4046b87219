package com.zalrotia.mysterytiantianbox.bean

/**
 * One entry of a home module (banner page, king kong button or showcase card).
 */
class ModuleBean(
    var id: Int? = null,
    var name: String? = null,
    var imageUrl: String? = null,
    var linkUrl: String? = null,
    var keyword: String? = null, //本地记录已点击角标的 key
    var functionId: String? = null,
    var unlocked: Int? = null, //1 已解锁
    var helpPopupTip: PopupTipBean? = null, //未解锁时的提示
    var kkCornerResourceVo: KkCornerResourceVo? = null, //角标
    var isAnalysis: Boolean = false, //本地：已上报曝光
    var getAnalysisPosition: Int = 0, //本地：曝光时的位置
) {
    /**
     * Corner mark of a king kong button. type "2"/"3" is text, others an image url ("1" a dot);
     * permanent "0" hides it once clicked.
     */
    class KkCornerResourceVo(
        var id: String? = null,
        var type: String? = null,
        var mark: String? = null,
        var permanent: String? = null,
    )
}
