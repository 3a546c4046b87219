/*
 * Shows the sign-in tip text, passed in the "content" argument, as HTML in a scrollable TextView.
 * The cancel icon dismisses it.
 */
package com.zalrotia.mysterytiantianbox.ui.signin.dialog

import android.text.Html
import android.text.method.ScrollingMovementMethod
import com.zalrotia.mysterytiantianbox.databinding.DialogSignTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R

// 签到引导弹窗
class SignTipDialog : MBBaseDialogFragment<DialogSignTipBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_sign_tip

    override fun initListener() {

    }

    override fun initView() {
        // Missing arguments or a missing key leave content null, and toString() below then shows
        // the literal text "null".
        val content = arguments?.getString("content")
        // Lets long tip text scroll inside the TextView's fixed bounds.
        binding.tvTip.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTip.text = Html.fromHtml(content.toString())
        binding.ivCancel.setOnClickListener {
            dismiss()
        }
    }

}
