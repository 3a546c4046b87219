/*
 * Shows a dialog confirming an exchange. It reads an image URL and a goods name from its
 * arguments, loads the image, and fills the name into a formatted content string. It offers two
 * buttons: one routes to the main activity with tabName set to storeHome, and the other closes the
 * dialog.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.os.Bundle
import coil.load
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeSuccessBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.api.RouterManager
import app.api.buildUrl

class ExchangeSuccessDialog() : MBBaseDialogFragment<DialogExchangeSuccessBinding>() {

    /**
     * Both values go into the argument Bundle, so they survive re-creation of the fragment, which
     * goes through the no-argument constructor; null values are stored as they are.
     */
    constructor(imageUrl: String?, goodsName: String?) : this() {
        arguments = Bundle().apply {
            putString("imageUrl", imageUrl)
            putString("goodsName", goodsName)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_exchange_success

    override fun initView() {
        val drawableUrl = arguments?.getString("imageUrl")
        val goodsName = arguments?.getString("goodsName")
        binding.ivGoods.load(drawableUrl)
        binding.tvContent.text = String.format(
            getString(R.string.exchange_success_content), goodsName
        )
        binding.btnGoStore.setOnClickListener {
            val map = mutableMapOf<String, String>().apply { put("tabName", "storeHome") }
            RouterManager.route(buildUrl("/app/MainActivity", map))
        }
        binding.btnClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun initListener() {
    }
}
