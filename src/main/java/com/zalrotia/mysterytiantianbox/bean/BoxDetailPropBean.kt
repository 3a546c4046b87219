package com.zalrotia.mysterytiantianbox.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Prop card data of the box detail page: recovery / replay cards, a button tip and a prop dialog.
 */
class BoxDetailPropBean(
    var recoveryData: PropData? = null,
    var replayData: PropData? = null,
    var buttonTip: ButtonTip? = null,
    var dialogVo: ComposeDialogBean? = null
) {
    /** A prop card the user holds; also cached as JSON. */
    class PropData(
        var count: Int? = null,
        var helpPopupTip: HelpPopupTip? = null
    )

    class HelpPopupTip(
        var title: String? = null,
        var content: String? = null
    )

    class ButtonTip(
        var position: String? = null,
        var text: String? = null
    )

    @Parcelize
    class ComposeDialogBean(
        var imgUrl: String? = null,
        var name: String? = null,
        var content: String? = null,
        var dialogInfoVoList: List<ItemVo>? = null
    ) : Parcelable
}
