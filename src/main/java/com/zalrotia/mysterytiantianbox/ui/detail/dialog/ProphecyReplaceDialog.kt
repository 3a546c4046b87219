/*
 * Centred confirmation dialog that cannot be cancelled by the user. It shows the current user's
 * avatar next to another user's head image, nickname and energy amount. The data comes from a
 * serialized bean in the arguments. The confirm button runs a caller-supplied callback and then
 * dismisses, while cancel only dismisses.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import app.api.AccountManager
import app.ui.image.loadImageUrl
import app.ui.image.setHtmlText
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterytiantianbox.databinding.DialogProphecyReplaceBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils

class ProphecyReplaceDialog() : MBBaseDialogFragment<DialogProphecyReplaceBinding>() {

    override fun getLayoutId() = R.layout.dialog_prophecy_replace

    constructor(prophecyData: ProphetDialogSingleBean) : this() {
        arguments = Bundle().apply {
            putSerializable("prophecyDialogData", prophecyData)
        }
    }

    /**
     * Kept in a field rather than in the arguments; setConfirmCallback returns this so it can be
     * chained after construction.
     */
    private var onConfirm: (() -> Unit)? = null
    fun setConfirmCallback(block: () -> Unit): ProphecyReplaceDialog {
        onConfirm = block
        return this
    }

    override fun initView() {
        // The cast requires the bean to have been supplied through the one-argument constructor.
        val prophecyDialogData = arguments?.getSerializable("prophecyDialogData") as ProphetDialogSingleBean
        loadImageUrl(binding.ivMe, AccountManager.getUserInfo().avatarUrl)
        loadImageUrl(binding.ivUser, prophecyDialogData.headImg)

        binding.tvNickName.text = prophecyDialogData.nickName
        // The energy amount is formatted into a string resource and rendered as HTML.
        setHtmlText(binding.tvGetStone,ResourceUtils.getStringResource(R.string.prophecy_get_stone,prophecyDialogData.energyAmount))
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getGravity() = Gravity.CENTER

    override fun initListener() {
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setSingleClick {
            // The callback runs before the dismissal.
            onConfirm?.invoke()
            dismissAllowingStateLoss()
        }
    }
}
