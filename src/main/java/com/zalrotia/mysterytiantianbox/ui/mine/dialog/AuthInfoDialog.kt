/*
 * Shows a stored identity read from its arguments. Confirm calls the open onConfirm, the one step
 * subclasses change. The companion's arguments builds the Bundle, so a subclass's newInstance
 * fills the same four keys this class reads.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogAuthInfoBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The verified identity of the account. Confirm opens verification again, so the identity can be
 * changed; the tip goes to that dialog.
 */
open class AuthInfoDialog : MBBaseDialogFragment<DialogAuthInfoBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_auth_info

    override fun initView() {
        // Missing arguments leave the texts null, so the views show nothing.
        binding.titleText.text = arguments?.getString("title")
        binding.nameText.text = arguments?.getString("realName")
        binding.idCardText.text = arguments?.getString("identityCard")
    }

    override fun initListener() {
        binding.cancelButton.setSingleClick { dismissAllowingStateLoss() }
        binding.confirmButton.setSingleClick { onConfirm() }
    }

    protected open fun onConfirm() {
        // The new dialog goes to parentFragmentManager, the manager this one was shown in, before
        // this one dismisses. A missing tip becomes empty, which AuthDialog keeps hidden.
        AuthDialog.newInstance(arguments?.getString("tipText").orEmpty()).show(parentFragmentManager, "AuthDialog")
        dismissAllowingStateLoss()
    }

    companion object {
        /**
         * Shared with subclasses so every variant uses the same keys.
         */
        fun arguments(title: String, realName: String, identityCard: String, tipText: String) = Bundle().apply {
            putString("title", title)
            putString("realName", realName)
            putString("identityCard", identityCard)
            putString("tipText", tipText)
        }

        fun newInstance(title: String, realName: String, identityCard: String, tipText: String): AuthInfoDialog =
            AuthInfoDialog().apply { arguments = arguments(title, realName, identityCard, tipText) }
    }
}
