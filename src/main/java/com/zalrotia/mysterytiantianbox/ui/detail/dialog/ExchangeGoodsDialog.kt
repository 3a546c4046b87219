/*
 * Shows a bottom sheet that exchanges the current goods for integral points. It shares the host
 * activity's GoodsDetailViewModel, so the goods already loaded there set the cost. initView sets
 * the agreement checkbox from config and saved prefs, and enables the confirm button only when the
 * user's points cover the cost. A confirm click reports an event, shows a toast and stops while
 * the agreement is unchecked, and otherwise calls viewModel.exchange(). The exchangeResult
 * observer then reports success, fires the callback, closes this sheet and opens
 * ExchangeGoodsSuccessDialog.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.dialog

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeGoodsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.exchange.ExchangeGoodsSuccessDialog
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import app.analytics.EventReporter
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RouterManager
import app.api.AccountManager
import app.api.buildUrl

class ExchangeGoodsDialog : MBBaseDialogFragment<DialogExchangeGoodsBinding>() {

    private val viewModel by activityViewModels<GoodsDetailViewModel>()

    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun initView() {

        binding.setViewModel(viewModel)
        // Config value "2" forces the agreement unchecked, "3" forces it checked and "1" restores
        // the last saved choice; any other value leaves protocolChecked as the view model holds
        // it.
        when (AppConfig.getConfig().goods_detail_user_protocol_config) {
            "2" -> viewModel.protocolChecked.set(false)
            "3" -> viewModel.protocolChecked.set(true)
            "1" ->
                viewModel.protocolChecked
                    .set(AppPrefs.instance.isSelectUserProtocolGoodsDetailExchangeSure)
        }
        // Missing points or a missing cost count as 0.0, so goods with no cost always enable the
        // button; with 80 points against a cost of 100 the button is disabled and shows the
        // insufficient-points text.
        val myTicket = AccountManager.getUserInfo().integralTotal?.toDouble() ?: 0.0
        val cost = viewModel.goodsDetail.get()?.integralAmount?.toDouble() ?: 0.0
        binding.btnSure.isEnabled = myTicket >= cost
        binding.btnSure.text = ResourceUtils.getStringResource(
            if (myTicket >= cost) R.string.sure else R.string.integral_insufficient
        )
    }

    override fun initViewObservable() {
        viewModel.exchangeResult.observe(this) { response ->
            EventReporter.reportGoodsMagicExchangeSuccess(
                viewModel.goodsDetail.get()?.id,
                response.orderNo,
                viewModel.goodsDetail.get()?.salePrice,
                viewModel.goodsDetail.get()?.integralAmount
            )
            // 通知外部兑换成功
            resultCallback?.invoke(true)
            // The sheet is dismissed before the success dialog is shown on the activity, so the
            // success dialog outlives it.
            dismissAllowingStateLoss()
            ExchangeGoodsSuccessDialog(response).showWithOwner(activity)
        }
    }

    override fun initListener() {
        binding.cbAgreement
            .setOnCheckedChangeListener { buttonView, isChecked ->
                // 更新 observable 变量
                viewModel.protocolChecked.set(isChecked)
                // 勾选后将记录写入本地
                if (isChecked) {
                    // Unchecking never clears the saved flag, so once the user has agreed, config
                    // "1" keeps restoring a checked box.
                    AppPrefs.instance.isSelectUserProtocolGoodsDetailExchangeSure = true
                }
            }

        // 取消
        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        // 进入用户协议
        binding.tvAgreement.setSingleClick {
            RouterManager.route(
                buildUrl(
                    "/app/WebActivity",
                    LinkedHashMap<String, String>().apply {
                        put("url", AppConfig.getConfig("user_agreement") ?: "")
                        put("title", "用户协议")
                    }
                )
            )
        }
        // 触发兑换
        binding.btnSure.setSingleClick {
            // The click is reported before the agreement check, so blocked attempts are reported
            // too.
            EventReporter.reportGoodsDetailInfo(
                "1",
                viewModel.goodsDetail.get()?.id,
                viewModel.goodsDetail.get()?.salePrice,
                viewModel.goodsDetail.get()?.salePrice,
                null,
                null,
                "1",
                AppConfig.purchaseWay().toString(),
                viewModel.goodsDetail.get()?.integralAmount
            )
            // Compared with false so that a null state does not block the exchange.
            if (viewModel.protocolChecked.get() == false) {
                ToastUtils.showToast("请先阅读并同意用户协议")
                return@setSingleClick
            }
            viewModel.exchange()
        }
    }

    /**
     * 设置兑换结果回调，兑换成功时回调 `true`。
     *
     * @param block 兑换结果回调
     * @return 当前弹窗实例，支持链式调用
     */
    fun setResultCallback(block: (Boolean) -> Unit): ExchangeGoodsDialog {
        resultCallback = block
        return this
    }

    override fun getLayoutId() = R.layout.dialog_exchange_goods
    override fun getGravity() = Gravity.BOTTOM
    override fun getAnimation() = R.style.recyclePop_popAnimation
}
