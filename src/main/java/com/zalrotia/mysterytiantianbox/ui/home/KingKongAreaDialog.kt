/*
 * Shows a tip dialog whose background is chosen by a function id and whose title, content and mark
 * text come from a PopupTipBean. newInstance packs both into the fragment arguments, and initView
 * reads them back under the same keys, so those keys must stay in step.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.os.Bundle
import android.text.Html
import android.view.View
import com.zalrotia.mysterytiantianbox.bean.PopupTipBean
import com.zalrotia.mysterytiantianbox.databinding.DialogKingKongAreaBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

class KingKongAreaDialog : MBBaseDialogFragment<DialogKingKongAreaBinding>() {


    override fun getLayoutId(): Int {
        return R.layout.dialog_king_kong_area
    }


    override fun initListener() {
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state,
        // instead of throwing.
        binding.ivClose.setSingleClick {
            //关闭弹窗
            dismissAllowingStateLoss()
        }
    }

    /**
     * Any id other than 106 or 103 uses the same background as 86, including a null id or missing
     * arguments.
     */
    override fun initView() {
        //根据 functionId 设置不同的背景
        when(arguments?.getString("functionId")){
            //签到
            "106" -> binding.viewBg.setBackgroundResource(R.drawable.bg_qd)
            "103" -> binding.viewBg.setBackgroundResource(R.drawable.bg_jl)
            //占卜
            "86" -> binding.viewBg.setBackgroundResource(R.drawable.bg_ixdebex_unlock)
            else -> binding.viewBg.setBackgroundResource(R.drawable.bg_ixdebex_unlock)
        }
        // Without a popupTipBean argument the text views keep their layout defaults. A null title
        // or content is shown as empty text after HTML parsing.
        arguments?.getParcelable<PopupTipBean>("popupTipBean")?.let { popupTipBean ->
         binding.tvTitle.text = Html.fromHtml(popupTipBean.title ?: "")
         binding.tvContent.text = Html.fromHtml(popupTipBean.content ?: "")
         binding.tvMark.text = popupTipBean.heightTip
            // The mark line is hidden when heightTip is null, empty or only whitespace.
            binding.tvMark.visibility = if (popupTipBean.heightTip.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * 伴生对象
     */
    companion object {
        /**
         * 新实例
         */
        fun newInstance(
            popupTipBean: PopupTipBean,
            functionId: String?
        ): KingKongAreaDialog {
            val arguments = Bundle()
            arguments.putString("functionId",functionId)
            arguments.putParcelable("popupTipBean", popupTipBean)
            val fragment = KingKongAreaDialog()
            fragment.arguments = arguments
            return fragment
        }
    }
}
