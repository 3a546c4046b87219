/*
 * Bottom sheet for buying a goods item, paid either in energy or in money as chosen by the
 * currency type in the arguments. initView reads the goods bean and currency type and shows either
 * the energy total or the price layout. The minus and plus handlers use the quantity text as the
 * running state and keep it at 1 or above. The energy total is recomputed as quantity times the
 * unit energy amount. Confirm re-reads that quantity, checks the energy balance for energy
 * exchanges, reports an analytics event and routes to the order detail page.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.view.Gravity
import android.view.View
import app.analytics.EventReporter
import app.api.AppConfig
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl
import app.util.PriceFormatter
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsPurchaseBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils

class GoodsPurchaseDialog : MBBaseDialogFragment<DialogGoodsPurchaseBinding>() {

    /**
     * Filled once in initView from the "goodsDetail" argument, then read by the click handlers to
     * price the chosen quantity.
     */
    var goodsDetail: GoodsDetailBean? = null
        private set

    /**
     * "2" selects energy exchange; any other value, null included, is handled as a money purchase.
     */
    var currencyType: String? = null
        private set

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getGravity() = Gravity.BOTTOM

    override fun getLayoutId() = R.layout.dialog_goods_purchase


    override fun initView() {
        goodsDetail = arguments?.getParcelable("goodsDetail")
        currencyType = arguments?.getString("currencyType")

        binding.bean = goodsDetail

        // The quantity starts at its minimum, so decrementing is disabled until plus is pressed.
        binding.btnReduce.isEnabled = false

        val itemKind = currencyType
        if (itemKind == "2") {
            binding.layoutEnergy.visibility = View.VISIBLE
            binding.layoutPrice.visibility = View.GONE
            binding.tvPrice.visibility = View.GONE

            // Shows the price of one unit; a missing or non-numeric energy amount counts as 0.0.
            binding.tvEnergyTotal.text = PriceFormatter.formatPrice(
                goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0
            )
        } else {
            binding.layoutEnergy.visibility = View.GONE
            binding.layoutPrice.visibility = View.VISIBLE
            binding.tvPrice.visibility = View.VISIBLE
        }
    }

    override fun initListener() {
        binding.btnReduce.setOnClickListener { onMinusClick(it) }
        binding.btnAdd.setOnClickListener { onPlusClick(it) }
        binding.btnClose.setOnClickListener { onCancelClick(it) }
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
    }

    private fun onMinusClick(view: View) {
        // The displayed number is the only quantity state; blank or non-numeric text counts as 0.
        val oldNum = binding.tvNum.text.toString().toIntOrNull() ?: 0
        var newNum = oldNum - 1
        // Clamps at 1, so pressing minus on "1" leaves "1" and disables the button.
        if (newNum < 1) {
            newNum = 1
        }
        binding.tvNum.setText(newNum.toString())

        binding.btnReduce.isEnabled = newNum != 1

        // For example, a quantity of 3 at an energy amount of "2.5" shows the formatted 7.5.
        binding.tvEnergyTotal.text = PriceFormatter.formatPrice(
            newNum * (goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0)
        )
    }

    private fun onPlusClick(view: View) {
        binding.btnReduce.isEnabled = true

        // From unreadable text this yields 1, the same floor the minus handler keeps.
        val oldNum = binding.tvNum.text.toString().toIntOrNull() ?: 0
        val newNum = oldNum + 1

        binding.tvNum.setText(newNum.toString())

        binding.tvEnergyTotal.text = PriceFormatter.formatPrice(
            newNum * (goodsDetail?.energyAmountShow?.toDoubleOrNull() ?: 0.0)
        )
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onConfirmClick(view: View) {
        val quantity = binding.tvNum.text.toString().trim().toIntOrNull() ?: 0

        // Both totals fall back to "0" when the bean or its amount is absent.
        val totalPriceReal =  binding.bean?.salePriceReal?.let { PriceFormatter.formatPrice(it.toDouble() * quantity) } ?: "0"
        val totalPrice =  binding.bean?.energyAmountShow?.let { PriceFormatter.formatPrice(it.toDouble() * quantity) } ?: "0"
        val currentInkStone = AccountManager.getUserInfo().energyAmount?.let { PriceFormatter.formatAmount(it) }


        // Only exchanges paid in energy are checked against the user's balance
        if( currencyType=="2" &&  totalPrice.toBigDecimal().compareTo(currentInkStone?.toBigDecimal()) > 0){
            // The check runs before dismissing, so on a shortfall the dialog stays open for the
            // user to lower the quantity.
            ToastUtils.show(activity?.getString(R.string.coin_remain) + "不足")
            return
        }


        dismissAllowingStateLoss()


        // Event code "221" is sent only for currency type "1"; every other type, including "2",
        // sends "222".
        EventReporter.reportGoodsDetailInfo( if(currencyType=="1") "221" else "222",
            binding.bean?.id.toString(),
            binding.bean?.salePrice,
            totalPriceReal,
            binding.bean?.energyAmountShow,
            totalPrice,
            quantity.toString(),
            AppConfig.purchaseWay().toString(),
            binding.bean?.integralAmount

            )

        // The label passed to the order page: "goods exchange" for energy payment, "direct
        // purchase" otherwise.
        val fromWhere = if (currencyType == "2") "商品兑换" else "商品直购"


        val params = mutableMapOf<String, String>().apply {
            put("orderType", "2")
            put("goodsId", binding.bean?.id.toString())
            put("goodType", "1")
            put("fromWhere", fromWhere)
            put("goodsNum", binding.tvNum.text.toString())
            put("currencyType",  currencyType.toString())
        }
        RouterManager.route(buildUrl("/app/OrderDetailActivity", params))

    }
}
