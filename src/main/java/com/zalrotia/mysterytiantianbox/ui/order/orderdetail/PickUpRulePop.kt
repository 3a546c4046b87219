/*
 * Shows the pickup rules in a cancelable dialog anchored to the bottom of the screen; initView
 * fills the tip from the third_goods_delivery_tip config HTML and wires the close button.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.text.Html
import android.view.Gravity
import app.api.AppConfig
import com.zalrotia.mysterytiantianbox.databinding.PopPickupBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R

class PickUpRulePop : MBBaseDialogFragment<PopPickupBinding>() { // View Binding
    override fun getLayoutId(): Int = R.layout.pop_pickup

    override fun cancelable() : Boolean {
        return true
    }

    public override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initListener() {
    }

    override fun initView() {
        //第三方求物配置文案
        val thirdGoodsDeliveryTip : String? = AppConfig.Instance.config.third_goods_delivery_tip
        // When the config has no tip, the layout's own text stays.
        if (thirdGoodsDeliveryTip != null) {
            binding.tipText.setText(Html.fromHtml(thirdGoodsDeliveryTip))
        }
        // dismissAllowingStateLoss lets the dialog close even after the host has saved its state.
        binding.closeButton.setOnClickListener { dismissAllowingStateLoss() }
    }
}
