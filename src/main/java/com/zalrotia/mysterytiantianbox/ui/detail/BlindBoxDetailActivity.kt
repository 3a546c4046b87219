/*
 * Runs the blind box detail page: the box id from the intent goes to the view model,
 * BlindBoxDetailUtil wires scrolling and observers, and both buy buttons lead to submitOrder.
 * submitOrder fills prePayParams and asks the view model for a prepay; the prePayEvent observer
 * then opens the charge page with that same map and the stored itemId, so both must be set before
 * the request goes out. Countdown polling restarts on every resume and refresh.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.AccountManager
import app.api.RouterManager
import app.api.buildUrl
import app.danmu.ui.ProphecyDanMuAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.ActivityBlindBoxDetailBinding
import com.zalrotia.mysterytiantianbox.databinding.ViewBlindBoxDetailHeadBinding
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.DrawDialog
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel
import kotlinx.coroutines.launch

@Route(path = "/app/BlindBoxDetailActivity")
class BlindBoxDetailActivity : BoxDetailActivity<ActivityBlindBoxDetailBinding, BlindBoxDetailViewModel>() {

    //盒子id
    var boxId: String? = null

    var itemId: String? = null

    var drawNum: Int? = 1

    lateinit var headBinding: ViewBlindBoxDetailHeadBinding

    var popupAdapter: ProphecyDanMuAdapter? = null

    var webpDrawable: WebpDrawable? = null

    private val prePayParams: HashMap<String, String> = hashMapOf()

    lateinit var blindBoxDetailUtil: BlindBoxDetailUtil

    override fun getLayoutId(): Int = R.layout.activity_blind_box_detail

    override fun getPageName(): String = "盲盒详情"

    override fun showTitleBar() = false

    override fun initView() {
        super.initView()
        setPageCode("boxDetailPage")
        boxId = intent?.getStringExtra("id")
        // The view model needs the id before the first polling in onResume.
        viewModel.boxId = boxId
        headBinding = ViewBlindBoxDetailHeadBinding.inflate(layoutInflater)
        blindBoxDetailUtil = BlindBoxDetailUtil(this, binding, viewModel)
        blindBoxDetailUtil.addScrollListener(binding)
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnBuyOne.setSingleClick { openItem("12") }
        binding.btnBuyFive.setSingleClick { handleItemAction("12") }
        // The refresh indicator closes at once; new data arrives through polling.
        binding.refreshLayout.setOnRefreshListener { onRefresh(); it.finishRefresh() }
        // The webp loading coroutine runs in the activity's lifecycle scope and stops with it.
        lifecycleScope.launch { LoadWebpCoroutine(this@BlindBoxDetailActivity).load() }
    }

    override fun initViewObservable() {
        blindBoxDetailUtil.observePredict(this, binding, viewModel)
        blindBoxDetailUtil.observeBuffProgress { }
        // Reads prePayParams as the last submitOrder left it.
        viewModel.prePayEvent.observe(this) { prePay ->
            blindBoxDetailUtil.openChargeUrl(prePay, prePayParams, "1", itemId, viewModel.boxDetail.get()?.currencyType?.toString())
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.startCountdownPolling(boxId)
    }

    override fun onRefresh() {
        viewModel.startCountdownPolling(boxId)
    }

    override fun runWhenReady(block: () -> Unit) {
        blindBoxDetailUtil.observeBuffProgress(block)
    }

    /**
     * Buys the first draw button's count straight away.
     */
    override fun openItem(mItemId: String) {
        itemId = mItemId
        // With no discount entry nothing is bought; login is checked later in submitOrder.
        val discount = viewModel.boxDetail.get()?.drawButtons?.discountList?.firstOrNull() ?: return
        drawNum = discount.drawNum
        submitOrder()
    }

    /**
     * Lets the user pick the draw count first; signed-out users go to login.
     */
    fun handleItemAction(mItemId: String) {
        itemId = mItemId
        if (!AccountManager.isLoggedIn()) {
            RouterManager.route(buildUrl("/app/LoginActivity"))
            return
        }
        // The chosen discount sets drawNum before the order goes out.
        DrawDialog.newInstance(viewModel.boxDetail.get())
            .setOnSelected { discountBean ->
                drawNum = discountBean.drawNum
                submitOrder()
            }.showInActivity(this)
    }

    private fun submitOrder() {
        if (!AccountManager.isLoggedIn()) {
            RouterManager.route(buildUrl("/app/LoginActivity"))
            return
        }
        val boxDetail = viewModel.boxDetail.get() ?: return
        // Cleared first so keys from an earlier order never carry over.
        prePayParams.clear()
        prePayParams["reId"] = boxId.orEmpty()
        prePayParams["reType"] = "2"
        // Example: drawNum 5 gives pucType "2" and pucNum "5"; drawNum 1 gives "1" and "1".
        prePayParams["pucType"] = if (drawNum == 5) "2" else "1"
        prePayParams["currencyType"] = boxDetail.currencyType?.toString().orEmpty()
        // The price string comes from boxDetail for the chosen count.
        prePayParams["price"] = boxDetail.boxPrice(drawNum)
        prePayParams["isJump"] = "1"
        prePayParams["boxType"] = boxDetail.boxType?.toString().orEmpty()
        prePayParams["pucNum"] = drawNum.toString()
        // The answer arrives as prePayEvent, observed in initViewObservable.
        viewModel.submitPrePay(prePayParams)
    }
}
