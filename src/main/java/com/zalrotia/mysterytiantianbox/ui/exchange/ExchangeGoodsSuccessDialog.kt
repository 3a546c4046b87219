/*
 * Shows a success dialog after a goods exchange, built from an IntegralExchangeBean that the
 * secondary constructor stores in the fragment arguments. initView reads that bean back to fill
 * the title, the bottom prompt and the goods image. initListener wires a close button and a button
 * that closes the dialog and routes to the main screen's store tab.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.os.Bundle
import com.zalrotia.mysterytiantianbox.bean.IntegralExchangeBean
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeGoodsSuccessBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.api.RouterManager
import app.api.buildUrl
import coil.load
import com.mivifen.morebox.R

class ExchangeGoodsSuccessDialog() : MBBaseDialogFragment<DialogExchangeGoodsSuccessBinding>() {

    /**
     * The bean goes into arguments rather than a field, so it comes back when the system recreates
     * the fragment through the no-argument constructor.
     */
    constructor(data: IntegralExchangeBean): this() {
        val bundle = Bundle().apply {
            putParcelable("integralExchangeData", data)
        }
        arguments = bundle
    }


    /**
     * Fixes the dialog width at 353dp, converted to pixels for the current screen density.
     */
    override fun getWidth(): Int {
        return ScreenUtil.dip2px(requireContext(), 353f)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_exchange_goods_success
    }


    override fun initView() {
        arguments?.let {
            val integralExchangeBean = it.getParcelable<IntegralExchangeBean>("integralExchangeData")

            // If the argument is missing, the views keep their layout defaults.
            integralExchangeBean?.apply {
                binding.tvTitle.text = title
                binding.tvBottomPrompt.text = bottomPrompt
                binding.ivGoods.load(goodsImg)
            }
        }
    }

    override fun initListener() {
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }
        binding.btnStoreHome.setSingleClick {
            // Dismisses before routing. The LinkedHashMap keeps parameter insertion order; here it
            // holds the single entry tabName=storeHome.
            dismissAllowingStateLoss()
            // 跳转到商店
            RouterManager.route(buildUrl("/app/MainActivity", LinkedHashMap<String, String>().apply {
                put("tabName", "storeHome")
            }))
        }
    }
}
