/*
 * Collects the SMS code for a card binding and passes it to the lambda given to newInstance, after
 * closing the dialog. The phone travels in the arguments bundle and is shown. Cancel only closes.
 * An empty code keeps the dialog open with a toast.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.SmCodeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/** The SMS code the bank sent to the card's phone, which signs the card binding. */
class SignCodeDialog : MBBaseDialogFragment<SmCodeBinding>() {
    /**
     * Set only by newInstance; when it is null, a confirmed code is dropped.
     */
    private var onCode: ((String) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.sm_code

    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.root.findViewById<TextView>(R.id.tvPhone).text = arguments?.getString(KEY_PHONE)
    }

    override fun initListener() {
        binding.root.findViewById<TextView>(R.id.btnConfirm).setSingleClick {
            // The code is trimmed, so a code of only spaces counts as empty.
            val code = binding.root.findViewById<EditText>(R.id.etCode).text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            // Dismisses before the code is handed on, so the confirm request starts with the
            // dialog closing.
            dismissAllowingStateLoss()
            onCode?.invoke(code)
        }
        binding.root.findViewById<TextView>(R.id.btnCancel).setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        private const val KEY_PHONE = "phone"

        fun newInstance(phone: String?, onCode: (String) -> Unit) = SignCodeDialog().apply {
            this.onCode = onCode
            arguments = Bundle().apply { putString(KEY_PHONE, phone) }
        }
    }
}
