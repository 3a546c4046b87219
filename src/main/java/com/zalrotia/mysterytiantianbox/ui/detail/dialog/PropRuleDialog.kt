/*
 * Simple dialog that shows a rule title and body text. The secondary constructor packs type, title
 * and content into the arguments, where initView reads them back. Type 1 centres the body and any
 * other type aligns it left.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.view.Gravity
import com.zalrotia.mysterytiantianbox.databinding.DialogPropRuleBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class PropRuleDialog() : MBBaseDialogFragment<DialogPropRuleBinding>() {

    constructor(type: Int, title: String, content: String) : this() {
        arguments = Bundle().apply {
            putInt("type", type)
            putString("title", title)
            putString("content", content)
        }
    }

    override fun getLayoutId() = R.layout.dialog_prop_rule

    override fun initView() {
        // getInt yields 0 when the key is absent, so type is null only when there are no
        // arguments; both cases align left.
        val type = arguments?.getInt("type")
        val title = arguments?.getString("title")
        // Turns literal backslash-n sequences in the supplied text into real line breaks.
        val content = arguments?.getString("content")?.replace("\\n", "\n")
        if (type != null) {
            if (type == 1) {
                binding.tvContent.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
            } else {
                binding.tvContent.gravity = Gravity.LEFT
            }
        } else {
            binding.tvContent.gravity = Gravity.LEFT
        }

        binding.tvTitle.text = title

        binding.tvContent.text = content

    }

    override fun initListener() {
        binding.ivClose.setSingleClick {
            dismissAllowingStateLoss()
        }
    }

}
