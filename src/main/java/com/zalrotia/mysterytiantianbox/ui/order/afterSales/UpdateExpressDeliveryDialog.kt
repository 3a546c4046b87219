/*
 * A dialog that reads a return express number and passes it to the callback given to setOnConfirm,
 * which must be set before showIn.
 */
package com.zalrotia.mysterytiantianbox.ui.order.afterSales

import androidx.appcompat.app.AppCompatActivity
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogUpdateExpressDeliveryBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Takes the return express number; confirm closes the sheet and hands the number on.
 */
class UpdateExpressDeliveryDialog : MBBaseDialogFragment<DialogUpdateExpressDeliveryBinding>() {

    /**
     * Null until setOnConfirm is called, and a plain field, so a recreated dialog has none and
     * confirm then only closes it.
     */
    private var onConfirm: ((String) -> Unit)? = null

    fun setOnConfirm(block: (String) -> Unit): UpdateExpressDeliveryDialog {
        onConfirm = block
        return this
    }

    fun showIn(activity: AppCompatActivity) = showInActivity(activity)

    override fun getLayoutId(): Int = R.layout.dialog_update_express_delivery

    override fun initView() {}

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            // Trimmed, so surrounding spaces are not sent and input made only of spaces counts as
            // empty.
            val sn = binding.etExpressSn.text.toString().trim()
            if (sn.isEmpty()) {
                ToastUtils.f("请输入退货快递单号")
                return@setSingleClick
            }
            // Closes before calling back, so the request starts after the dialog is gone.
            dismissAllowingStateLoss()
            onConfirm?.invoke(sn)
        }
    }
}
