/*
 * Bottom sheet that confirms swapping owned orders for a chosen item. initView copies the item,
 * the order number and the unit swap price from the fragment arguments into the binding. The
 * stepper handlers work out the shown total from the count text. Confirm opens the replace order
 * detail route with the item id and order number, then closes the dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.dialog

import android.view.Gravity
import android.view.View
import com.zalrotia.mysterytiantianbox.bean.GoodsDetailBean
import com.zalrotia.mysterytiantianbox.databinding.DialogGoodsReplaceConfirmBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.api.RouterManager
import app.api.buildUrl
import app.util.PriceFormatter

class GoodsReplaceConfirmDialog : MBBaseDialogFragment<DialogGoodsReplaceConfirmBinding>() {

    /**
     * Set only in initView from the arguments, and stays null when none were passed; every later
     * use goes through safe calls.
     */
    private var goodsDetail: GoodsDetailBean? = null
    private var orderNum: String? = null
    /**
     * Unit price kept as text: each total parses it to a Double, and a missing or unparsable value
     * counts as 0.0.
     */
    private var permutePrice: String? = null

    override fun getLayoutId(): Int = R.layout.dialog_goods_replace_confirm

    override fun getAnimation(): Int = R.style.recyclePop_popAnimation

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initView() {
        goodsDetail = arguments?.getParcelable("goodsDetail")
        orderNum = arguments?.getString("orderNum")
        permutePrice = arguments?.getString("permutePrice")

        binding.setGoodsDetail(goodsDetail)
        // Both stepper buttons start disabled. While they stay that way the count stays as the
        // layout sets it, and the price label shows the raw argument string rather than a
        // formatted total.
        binding.ivMinus.isEnabled = false
        binding.ivAdd.isEnabled = false
        binding.tvPrice.text = permutePrice
        // The description row is hidden when the text is blank and also when the item or its
        // description is missing.
        binding.tvDescription.visibility = if (goodsDetail?.description?.isNotBlank() == true) View.VISIBLE else View.GONE
    }

    override fun initListener() {
        binding.ivMinus.setOnClickListener { view -> decreaseCount(view) }
        binding.ivAdd.setOnClickListener { view -> increaseCount(view) }
        binding.btnCancel.setOnClickListener { view -> onCancelClick(view) }
        binding.btnConfirm.setOnClickListener { view -> onSubmitClick(view) }
    }


    private fun decreaseCount(view: View?) {
        // The count text is the only record of the quantity. Unreadable text counts as 0, and the
        // clamp below lifts that to 1.
        val currentNum = binding.tvCount.text.toString().toIntOrNull() ?: 0
        var countNum = currentNum - 1
        if (countNum < 1) {
            countNum = 1
        }
        binding.tvCount.setText(countNum.toString())
        // Minus turns off at the floor of 1: going from 2 to 1 disables it, while going from 3 to
        // 2 leaves it on.
        binding.ivMinus.isEnabled = countNum != 1
        // The total is the count times the unit price, e.g. count 2 with price "12.5" gives 25.0
        // before formatting.
        binding.tvPrice.text = PriceFormatter.formatPrice(countNum.toDouble().times(permutePrice?.toDoubleOrNull()?:0.0))
    }

    private fun increaseCount(view: View?) {
        // Any increase leaves the count above 1, so minus is re-enabled first. There is no upper
        // bound.
        binding.ivMinus.isEnabled = true
        val currentNum = binding.tvCount.text.toString().toIntOrNull() ?: 0
        val countNum = currentNum + 1

        binding.tvCount.setText(countNum.toString())

        binding.tvPrice.text = PriceFormatter.formatPrice(countNum.toDouble().times(permutePrice?.toDoubleOrNull()?:0.0))
    }

    private fun onCancelClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick(view: View?) {
        RouterManager.route(
            "/app/ReplaceOrderDetailActivity".buildUrl(LinkedHashMap<String, String>().apply {
                this["targetGoodsId"] = goodsDetail?.id.toString()
                this["ownOrderNos"] = orderNum.toString()
            })
        )
        // Navigation starts before the dialog closes. Closing allows state loss, so it does not
        // throw if the host state is already saved.
        dismissAllowingStateLoss()
    }


}
