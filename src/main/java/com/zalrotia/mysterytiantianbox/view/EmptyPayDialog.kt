/*
 * Shows a notice dialog whose layout depends on an integer type in its arguments: type 0 gets one
 * button that closes it, and any other type gets a closing button plus one that opens customer
 * service. The secondary constructor stores type and content in a Bundle, initView reads them back
 * into dialogType and sets the texts, and initListener branches on that same field.
 */
package com.zalrotia.mysterytiantianbox.view

import android.os.Bundle
import android.text.Html
import android.view.View
import com.zalrotia.mysterytiantianbox.databinding.DialogEmptyPayBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.support.CustomerServiceHelper

class EmptyPayDialog() : MBBaseDialogFragment<DialogEmptyPayBinding>() {

    private var dialogType: Int = 0

    constructor(type: Int, content: String) : this() {
        Bundle().also {
            it.putInt("type", type)
            it.putString("content", content)
            arguments = it
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_empty_pay
    }

    /**
     * Relies on initView having run first, because until then dialogType is still 0 and only the
     * single-button handler would be wired.
     */
    override fun initListener() {
        if (dialogType == 0) {
            binding.c.setOnClickListener { dismissAllowingStateLoss() }
        } else {
            binding.b.setOnClickListener { dismissAllowingStateLoss() }
            binding.c.setOnClickListener { CustomerServiceHelper.open() }
        }
    }

    override fun initView() {
        dialogType = arguments?.getInt("type") ?: 0
        val content = arguments?.getString("content")
        if (dialogType == 0) {
            binding.b.visibility = View.GONE
            binding.c.visibility = View.VISIBLE
            binding.e.text = "温馨提示"
            binding.c.text = "好的，我知道了"
        } else {
            binding.b.visibility = View.VISIBLE
            binding.c.visibility = View.VISIBLE
            binding.e.text = "支付系统清算维护"
            binding.b.text = "我知道了"
            binding.c.text = "联系客服"
        }

        // Content is parsed as HTML, so its tags format the text instead of appearing literally.
        binding.d.text = Html.fromHtml(content)

    }

}
