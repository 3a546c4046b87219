/*
 * Shows a dialog that the back key and outside taps cannot cancel, inflated from
 * dialog_koi_receive_suc, and reports a function-popup exposure event with code "12" when its view
 * is set up.
 */
package com.zalrotia.mysterytiantianbox.ui.deposit

import androidx.fragment.app.viewModels
import app.analytics.EventReporter
import com.zalrotia.mysterytiantianbox.databinding.DialogKoiReceiveSucBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R

/**
 * 锦鲤领取成功弹出框
 */
class KoiReceiveSucDialog : MBBaseDialogFragment<DialogKoiReceiveSucBinding>() {

    companion object

    private val viewModel by viewModels<KoiPoolViewModel>()

    override fun initView() {
        // The safe calls skip both settings if no dialog exists when initView runs.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // 功能弹窗场景曝光埋点
        EventReporter.instance.reportFunctionPop("", "12")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_koi_receive_suc
    }

    override fun initListener() {

    }

    override fun initViewObservable() {
    }
}
