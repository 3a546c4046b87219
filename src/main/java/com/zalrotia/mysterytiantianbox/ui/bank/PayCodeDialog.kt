/*
 * Shows the phone a payment code went to and keeps the resend link locked for a 60-second
 * countdown. A typed code goes to the PayErrorCallback given to newInstance. The request JSON and
 * the phone travel in the arguments bundle as strings. Resend parses that JSON back, sends it to
 * integralPayOrder and restarts the countdown only when that call succeeds.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.os.Bundle
import android.os.CountDownTimer
import android.widget.EditText
import android.widget.TextView
import app.api.ApiRepository
import app.api.RequestHelper
import app.pay.PayErrorCallback
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.base.XDialogFragment
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogSmCodeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The SMS code of a bank-card payment. Confirm hands the code to the pay handler, which checks
 * it against the prepay id; "resend" asks the bank for a new code for the same order.
 */
class PayCodeDialog : MBBaseDialogFragment<DialogSmCodeBinding>() {
    private var callback: PayErrorCallback? = null
    /**
     * Holds the running countdown so that a restart and onDestroy can cancel it.
     */
    private var timer: CountDownTimer? = null

    override fun getLayoutId(): Int = R.layout.dialog_sm_code

    override fun cancelable(): Boolean = false

    override fun initView() {
        binding.root.findViewById<TextView>(R.id.tvPhone).text = arguments?.getString(KEY_PHONE)
        // Resend is locked from the moment the view is set up.
        startCountdown()
    }

    override fun initListener() {
        val codeInput = binding.root.findViewById<EditText>(R.id.etCode)
        binding.root.findViewById<TextView>(R.id.btnConfirm).setSingleClick {
            // The code is trimmed, so only spaces count as empty and the dialog stays open with a
            // toast.
            val code = codeInput.text.toString().trim()
            if (code.isEmpty()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            // Dismisses first, so the callback runs with the dialog already closing.
            dismissAllowingStateLoss()
            callback?.onPayError(code)
        }
        binding.root.findViewById<TextView>(R.id.tvResend).setSingleClick {
            // A missing request argument parses as an empty JSON object.
            val json = JSON.parseObject(arguments?.getString(KEY_REQUEST) ?: "{}")
            RequestHelper.launch({ ApiRepository.integralPayOrder(json) }, { startCountdown() })
        }
        binding.root.findViewById<TextView>(R.id.btnCancel).setSingleClick { dismissAllowingStateLoss() }
    }

    private fun startCountdown() {
        val resend = binding.root.findViewById<TextView>(R.id.tvResend)
        // Cancels any earlier timer so two countdowns never write to the same link.
        timer?.cancel()
        resend.isEnabled = false
        timer = object : CountDownTimer(60_000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds, rounded down: 59,400 ms left shows 59s.
                resend.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                resend.isEnabled = true
                resend.text = "重新发送"
            }
        }.start()
    }

    override fun onDestroy() {
        // Stops the timer so its ticks do not touch the views of a destroyed dialog.
        timer?.cancel()
        super.onDestroy()
    }

    companion object {
        private const val KEY_REQUEST = "request"
        private const val KEY_PHONE = "phone"

        fun newInstance(
            requestJson: JSONObject, userPhone: String?, prepayId: String, orderId: String,
            isPayInfoSuccess: Boolean, callback: PayErrorCallback, orderNos: String?
        ): XDialogFragment<*> = PayCodeDialog().apply {
            // The callback is kept in a field, while the request and the phone go into the
            // arguments.
            this.callback = callback
            arguments = Bundle().apply {
                putString(KEY_REQUEST, requestJson.toJSONString())
                putString(KEY_PHONE, userPhone)
            }
        }
    }
}
