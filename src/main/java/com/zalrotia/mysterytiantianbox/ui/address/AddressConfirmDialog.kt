/*
 * Confirmation sheet built by create, which puts the address, the name-and-phone line and an
 * optional hint into the arguments. initView reads them back and hides the hint row when the hint
 * is null or empty. setOnConfirm registers the action and returns the dialog so it can chain into
 * showIn, which shows it over an activity.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogAddressConfirmBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Asks the user to check the address before it is saved. The abnormal-address hint shows only
 * when there is one; confirm closes the sheet, then runs the confirm action.
 */
class AddressConfirmDialog : MBBaseDialogFragment<DialogAddressConfirmBinding>() {

    /**
     * Not saved in the arguments, so a recreated dialog dismisses on confirm without running the
     * action.
     */
    private var onConfirm: (() -> Unit)? = null

    companion object {
        fun create(address: String, namePhone: String, hint: String?): AddressConfirmDialog =
            AddressConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("address", address)
                    putString("namePhone", namePhone)
                    putString("hint", hint)
                }
            }
    }

    fun setOnConfirm(block: () -> Unit): AddressConfirmDialog {
        onConfirm = block
        return this
    }

    fun showIn(activity: AppCompatActivity) = showInActivity(activity)

    override fun getLayoutId(): Int = R.layout.dialog_address_confirm

    override fun initView() {
        binding.tvAddress.text = arguments?.getString("address")
        binding.tvNamePhone.text = arguments?.getString("namePhone")
        val hint = arguments?.getString("hint")
        // An empty hint counts as no hint, so the row is gone rather than shown blank.
        binding.tvAddressHint.isVisible = !hint.isNullOrEmpty()
        binding.tvAddressHint.text = hint
    }

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            dismissAllowingStateLoss()
            onConfirm?.invoke()
        }
    }
}
