/*
 * Shows a tip dialog built from a GoodsExchangeCheck passed in through the fragment arguments.
 * initView fills the title and button text, and turns the content into HTML. The confirm button
 * opens MainActivity on the tab that the check's type selects.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.os.Bundle
import android.text.Html
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeCheck
import com.zalrotia.mysterytiantianbox.databinding.DialogBuyTipBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.buildUrl
import app.api.routeTo

class BuyTipDialog : MBBaseDialogFragment<DialogBuyTipBinding>() {

    /**
     * Read back from the arguments in initView. When it is absent, the title and button get null
     * text and the content is empty.
     */
    private var checkData: GoodsExchangeCheck? = null

    companion object {
        /**
         * Stores the check under the key "checkData", the same key initView reads. A null check is
         * stored and later read back as null.
         */
        fun newInstance(check: GoodsExchangeCheck?) = BuyTipDialog().apply {
            arguments = Bundle().apply {
                putParcelable("checkData", check)
            }
        }
    }

    override fun initListener() {
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        binding.tvConfirm.setSingleClick {
            // Only type 2 opens the "storeHome" tab. Any other type, or a null checkData, falls
            // through to "boxHome".
            if (checkData?.type == 2) {
                "/app/MainActivity".buildUrl(LinkedHashMap<String, String>().apply {
                    put("tabName", "storeHome")
                }).routeTo()
            } else {
                "/app/MainActivity".buildUrl(LinkedHashMap<String, String>().apply {
                    put("tabName", "boxHome")
                }).routeTo()
            }
        }
    }

    override fun initView() {
        checkData = arguments?.getParcelable("checkData")
        binding.tvTitle.text = checkData?.title
        // The content may carry the two characters backslash and n. They become HTML line breaks
        // before the HTML parsing.
        binding.tvContent.text = Html.fromHtml(checkData?.content?.replace("\\n", "<br>") ?: "")
        binding.tvConfirm.text = checkData?.buttonName
    }

    override fun getLayoutId(): Int = R.layout.dialog_buy_tip

}
