/*
 * Shows a bottom-anchored success dialog after an integral exchange, filled from an
 * IntegralExchangeBean kept in the fragment arguments under the same key the goods dialog uses.
 * Its height and the main button's label depend on AppConfig. The tips line carries highlighted
 * text, and tapping that text closes the dialog. The main button closes the dialog and routes to
 * the main screen's mall tab, whatever its label says.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import com.zalrotia.mysterytiantianbox.bean.IntegralExchangeBean
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeIntegralSuccessBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import app.analytics.TextHelper
import com.mivifen.morebox.R

class ExchangeIntegralSuccessDialog() : MBBaseDialogFragment<DialogExchangeIntegralSuccessBinding>() {

    /**
     * Storing the bean in arguments lets it survive fragment recreation through the no-argument
     * constructor.
     */
    constructor(data: IntegralExchangeBean): this() {
        val bundle = Bundle().apply {
            putParcelable("integralExchangeData", data)
        }
        arguments = bundle
    }


    override fun getHeight(): Int {
        // Store mode uses a 436dp height and other modes 491dp, each converted to pixels.
        val height = if (AppConfig.isStoreMode()) {
            436f
        } else {
            491f
        }
        return ScreenUtil.dip2px(requireContext(), height)
    }

    override fun getAnimation(): Int {
        return R.style.recyclePop_popAnimation
    }

    /**
     * Bottom gravity, together with the animation style above, anchors the dialog to the lower
     * screen edge.
     */
    override fun getGravity(): Int {
       return Gravity.BOTTOM
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exchange_integral_success
    }


    override fun initView() {
        arguments?.let {
            val integralExchangeBean = it.getParcelable<IntegralExchangeBean>("integralExchangeData")

            // When the bean is absent, every view keeps its layout default, including the button
            // label.
            integralExchangeBean?.apply {
                binding.tvTitle.text = title
                binding.tvIntegralPrompt.text = integralPrompt
                // LinkMovementMethod lets clickable spans in the tips text receive taps. A
                // highlight colour of 0 shows no highlight background while a span is pressed.
                binding.tvTips.movementMethod = LinkMovementMethod.getInstance()
                binding.tvTips.highlightColor = 0

                // 设置TextView的文本
                binding.tvTips.text = TextHelper.createHighlightText(requireContext(), tipsPrompt, R.color.color_highlight, 15) {
                    dismissAllowingStateLoss()
                }

                // The label is 确定 (confirm) when isConfirmButton is true, otherwise 兑换商品 (exchange
                // goods). The click handler below routes to the same place either way.
                binding.btnMallHome.text = if (AppConfig.Instance.isConfirmButton()) {
                   "确定"
                } else {
                    "兑换商品"
                }
            }
        }
    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnMallHome.setSingleClick {
            // Dismisses first, then routes with tabName=mallHome. This differs from the goods
            // dialog, which sends storeHome.
            dismissAllowingStateLoss()
            // 跳转到商店
            RouterManager.route(buildUrl("/app/MainActivity", LinkedHashMap<String, String>().apply {
                put("tabName", "mallHome")
            }))
        }
    }
}
