/*
 * A bottom sheet that confirms exchanging orders for integral. initView reads the order and goods
 * ids from the arguments and asks the view model to load the exchange summary. The
 * exchangeDataEvent observer then fills in the prompt, goods count, total integral and goods list.
 * The integral text shown on screen is reused as the amount for the analytics report, the exchange
 * request and the callback. Once integralExchangeEvent fires, the dialog refreshes orders,
 * notifies the caller, closes itself and opens the success dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.exchange

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.viewModels
import app.analytics.EventReporter
import app.api.AppConfig
import app.api.AppPrefs
import app.api.ConfigManager2
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.DialogExchangeSureBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil

class ExchangeSureDialog() : MBBaseDialogFragment<DialogExchangeSureBinding>() {

    private val viewModel: ExchangeSureViewModel by viewModels()
    /**
     * Has a private setter and is only assigned in initView, from the arguments bundle.
     */
    var orderNos: String? = null
        private set
    var goodsIds: String? = null
        private set
    /**
     * Read once from app config, then passed to both the load call and the exchange call so that
     * both use the same type.
     */
    var integralCalculationType: String? = null
        private set
    lateinit var adapter: ExchangeGoodsAdapter
    var callback: ((String) -> Unit)? = null

    /**
     * Values go into the arguments bundle rather than the fields; initView copies them into
     * orderNos and goodsIds.
     */
    constructor(orderNos: String?, goodsIds: String?) : this() {
        arguments = Bundle().apply {
            putString("orderNos", orderNos)
            putString("goodsIds", goodsIds)
        }
    }

    override fun getGravity() = Gravity.BOTTOM

    /**
     * Height is given in dp and converted to px: 532 for the extended layout, 491 otherwise.
     */
    override fun getHeight() = ScreenUtil.dip2px(requireContext(), if (AppConfig.isExtendedExchangeLayout()) 532f else 491f)

    override fun getAnimation() = R.style.recyclePop_popAnimation

    override fun getLayoutId() = R.layout.dialog_exchange_sure

    override fun initView() {
        binding.setViewModel(viewModel)

        orderNos = arguments?.getString("orderNos")
        goodsIds = arguments?.getString("goodsIds")
        integralCalculationType = AppConfig.getConfig().integral_calculation_type
        adapter = ExchangeGoodsAdapter()

        binding.rvGoods.adapter = adapter

        // The result comes back through exchangeDataEvent, which is observed in
        // initViewObservable.
        viewModel.exchangeOrders(orderNos, integralCalculationType)
    }

    override fun initListener() {
        // Checking the box saves the agreement acceptance in AppPrefs, but unchecking it does not
        // clear that saved value.
        binding.cbAgreement.setOnCheckedChangeListener { _, isChecked ->
            viewModel.selectedFlag.set(isChecked)
            if (isChecked) {
                AppPrefs.getInstance().isSelectUserProtocolStoreExchangeSure = true
            }
        }

        binding.ivClose.setSingleClick { dismissAllowingStateLoss() }
        binding.tvUserAgreement.setSingleClick {
            val map = LinkedHashMap<String, String>()
            // Falls back to an empty url when the config has no "user_agreement" entry.
            map["url"] = AppConfig.getConfig("user_agreement") ?: ""
            map["title"] = "用户协议"
            RouterManager.route(buildUrl("/app/WebActivity", map))
        }
        binding.btnExchange.setSingleClick {
            // The report is sent before the agreement check, so taps that get blocked are reported
            // too.
            EventReporter.reportMagicBeanExchange("3", orderNos, goodsIds, binding.tvIntegral.text.toString().trim())
            // Only an explicit refusal blocks the exchange
            if (viewModel.selectedFlag.get() == false) {
                ToastUtils.show("请先阅读并同意用户协议")
            } else {
                ConfigManager2.requestConfigSwitch()
                // The amount sent is the trimmed tvIntegral text, which comes from
                // data.totalIntegral once the summary has loaded.
                viewModel.exchangeWithIntegral(orderNos, binding.tvIntegral.text.toString().trim(), integralCalculationType)
            }
        }
    }

    override fun initViewObservable() {
        viewModel.exchangeDataEvent.observe(this) { data ->
            binding.tvPrompt.text = data.prompt
            binding.tvGoodsNum.text = data.totalGoodsNumPrompt
            binding.tvIntegral.text = data.totalIntegral
            adapter.setList(data.exchangeList)
        }
        viewModel.integralExchangeEvent.observe(this) {
            // Posts 1 on orderRefresh so that any order lists listening for it can reload.
            LiveEventBus.get<Int>(EventNames.orderRefresh).post(1)
            // The callback reads the integral text before the dialog is dismissed.
            callback?.invoke(binding.tvIntegral.text.toString().trim())
            dismissAllowingStateLoss()
            // The success dialog gets the event payload and is attached to the activity, because
            // this dialog has just been dismissed.
            ExchangeIntegralSuccessDialog(it).showWithOwner(activity)
        }
    }
}
