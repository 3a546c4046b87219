/*
 * Shows one goods item, opened by route with injected goods id, type and swap fields, plus intent
 * extras for item id, order number and title. initView picks which action buttons show from remote
 * switches and the permute flag, wires their clicks to login routing, analytics reports and
 * dialogs, builds the image banner and detail list, then asks the view model to load the item.
 * initViewObservable fills the banner and list when the detail arrives and opens a dialog for each
 * exchange check result. The points balance is reread from the account on each resume and one
 * second after a successful exchange.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsDetailBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.detail.adapter.GoodsDetailAdapter
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.BuyTipDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.ExchangeGoodsDialog
import com.zalrotia.mysterytiantianbox.ui.detail.dialog.GoodsPurchaseDialog
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.GoodsDetailViewModel
import com.zalrotia.mysterytiantianbox.ui.replace.dialog.GoodsReplaceConfirmDialog
import com.zalrotia.mysterytiantianbox.view.FigureIndicatorView
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import coil.Coil
import coil.request.ImageRequest
import com.zalrotia.abtest.extection.safeLaunch
import app.event.EventNames
import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.AccountManager
import app.api.buildUrl
import app.analytics.EventReporter
import kotlinx.coroutines.delay

@Route(path = "/app/GoodsDetailActivity")
class GoodsDetailActivity : MBBaseActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel>() {
    /**
     * Assigned in initView, so any access before that throws.
     */
    lateinit var banner: BannerViewPager<String>
    /**
     * Read from the "id" extra and used for reports, the exchange check, and, parsed to Int, the
     * detail load.
     */
    var itemId: String? = null
        private set
    private var orderNo: String? = null
    var goodsAdapter: GoodsDetailAdapter? = null
        private set

    /**
     * Filled from the goods_id route parameter when injection runs and used here only in the
     * substitute report.
     */
    @JvmField
    @Autowired(name = "goods_id")
    var goodsId: String? = ""

    @JvmField
    @Autowired(name = "goods_type")
    var goodsType: String? = ""

    /**
     * Null or blank means normal mode; any other value switches to replace mode, and only "1" also
     * shows the replace button.
     */
    @JvmField
    @Autowired(name = "permuteFlag")
    var permuteFlag: String? = ""

    /**
     * Passed unchanged to the replace dialog and the substitute report.
     */
    @JvmField
    @Autowired(name = "permutePrice")
    var permutePrice: String? = ""

    //货币类型
    var currencyType = "1"
        private set
    /**
     * Sends the current detail snapshot, which may be null before loading finishes, and the
     * currency type as fragment arguments.
     */
    fun showPurchaseDialog() {
        GoodsPurchaseDialog().apply {
            arguments = Bundle().apply {
                putString("currencyType", this@GoodsDetailActivity.currencyType)
                putParcelable("goodsDetail", viewModel.goodsDetail.get())
            }
        }.show(supportFragmentManager, "goodsPurchase")
    }


    override fun getLayoutId(): Int = R.layout.activity_goods_detail

    override fun getPageName(): String = "原生商品详情页"


    override fun initView() {
        super.initView()
        // Missing extras leave these null, and a missing title shows as empty text.
        itemId = intent?.getStringExtra("id")
        orderNo = intent?.getStringExtra("orderNos")
        binding.title.text = intent?.getStringExtra("title")?:""
        binding.back.setSingleClick {
            finish()
        }

        binding.lyIntegral.visibility = if (SwitchConfig.getSwitch("integralExchange01") == 1) View.VISIBLE else View.GONE

        binding.lyIntegral.setSingleClick {
            RouterManager.route(buildUrl("/app/WebActivity",mapOf(
                "url" to (AppConfig.getConfig("integral_detail_url") ?: ""),
                "title" to getString(R.string.integral)
            )))
        }

        // In replace mode the exchange, buy and gold views keep whatever visibility the layout
        // gives them.
        if (permuteFlag.isNullOrBlank()){
            binding.groupIntegral.visibility = if (SwitchConfig.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
            binding.btnExchange.visibility = if (SwitchConfig.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
            binding.tvGold.visibility = if (SwitchConfig.getSwitch("integralExchangeSwitch") == 1) View.VISIBLE else View.GONE
            // Buy shows when either the pay switch is 1 or the purchase way is 1.
            binding.btnBuy.visibility = if (SwitchConfig.getSwitch("mallPaySwitch") == 1 || AppConfig.purchaseWay() == 1) View.VISIBLE else View.GONE
        }else{
            // Lets the view model know the screen is in replace mode.
            viewModel.isReplace.set(true)
            binding.groupIntegral.visibility = View.GONE
            binding.btnReplace.visibility = if (permuteFlag == "1") View.VISIBLE else View.GONE
        }

        // a single visible action button gets the full themed background
        if ("morebox" == "morebox"){
            // Runs after the visibilities above are set. Exactly one visible button gets
            // shape_theme_8; with both or neither visible, backgrounds stay as laid out. Example:
            // exchange switch 1, pay switch 0 and purchase way 2 leave only exchange visible, so
            // it is restyled.
            if (binding.btnExchange.visibility == View.VISIBLE && binding.btnBuy.visibility == View.GONE){
                binding.btnExchange.setBackgroundResource(R.drawable.shape_theme_8)
            }else if (binding.btnExchange.visibility == View.GONE && binding.btnBuy.visibility == View.VISIBLE){
                binding.btnBuy.setBackgroundResource(R.drawable.shape_theme_8)
            }
        }

        goodsAdapter = GoodsDetailAdapter().apply {
            // 18dp converted to pixels for this device's density.
            horizontalPadding = ScreenUtil.dip2px(this@GoodsDetailActivity,18f)
        }
        binding.List.adapter = goodsAdapter


        binding.btnExchange.setSingleClick {
            // Logged-out users go to login; logged-in users are reported, then the view model
            // checks the exchange and answers through exchangeCheckData.
            if (AccountManager.isLoggedIn()) {
                val detailBean = viewModel.goodsDetail.get()
                EventReporter.reportGoodsDetailPurchase(
                    "1",
                    itemId,
                    detailBean?.salePrice,
                    detailBean?.salePriceReal,
                    detailBean?.energyAmountShow,
                    AppConfig.purchaseWay().toString(),
                    detailBean?.integralAmount
                )
                viewModel.verifyExchange(itemId)
            } else {
                RouterManager.route("/app/LoginActivity".buildUrl())
            }
        }


        binding.btnBuy.setSingleClick {
            // Same login check and report as exchange, but with its own channel code and ending in
            // the purchase dialog.
            buy("221")
        }

        binding.btnReplace.setSingleClick {
            // No login check here; the order number may be null.
            GoodsReplaceConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("orderNum", orderNo)
                    putParcelable("goodsDetail", viewModel.goodsDetail.get())
                    putString("permutePrice", permutePrice)
                }
            }.show(supportFragmentManager, "goodsReplace")

            EventReporter.reportGoodsSubstitute("2",goodsId,orderNo,goodsType,itemId,permutePrice)
        }

        banner = findViewById(R.id.banner)
        banner.apply {
            setAdapter(object : BaseBannerAdapter<String>() {
                override fun getLayoutId(viewType: Int): Int {
                    return R.layout.item_banner
                }

                override fun bindData(
                    holder: BaseViewHolder<String>?,
                    data: String?,
                    position: Int,
                    pageSize: Int
                ) {
                    // A null holder or missing image view skips loading; otherwise Coil fetches
                    // the url into the view asynchronously.
                    val image = holder?.findViewById<ImageView>(com.mivifen.morebox.R.id.image)
                    image?.let {
                        val imageLoader = Coil.imageLoader(it.context)
                        imageLoader.enqueue(ImageRequest.Builder(it.context).data(data).target(it).build())
                    }
                }

            })
            setIndicatorGravity(4)
            setIndicatorView(FigureIndicatorView(context))
            setScrollDuration(600)
            // All options are set before create(), which builds the banner from them.
            setLifecycleRegistry(lifecycle)
            create()
        }

        // A missing or non-numeric id, such as "abc", falls back to loading item 0.
        viewModel.loadGoodsDetail(itemId?.toIntOrNull() ?: 0)

     }

    override fun initViewObservable() {
        // Each new detail replaces both the banner images and the detail list.
        viewModel.goodsDetailLiveData.observe(this) {
            banner.refreshData(it.mainImageList)
            goodsAdapter?.setList(it.detailImageList)
        }

        viewModel.exchangeCheckData.observe(this){
            it.let {
                // Type 1 opens the exchange dialog; any other type opens the tip dialog with the
                // whole check result.
                if (it.type == 1){
                    ExchangeGoodsDialog().setResultCallback {boolean ->
                        if (boolean){
                            // On success, waits one second in lifecycleScope, so it ends with the
                            // activity, before rereading the points.
                            lifecycleScope.safeLaunch({
                                delay(1000)
                                refreshIntegral()
                            })
                        }
                    }.showInActivity(this)
                }else{
                    BuyTipDialog.newInstance(it).showInActivity(this)
                }
            }
        }
    }


    private fun buy(channelName: String) {
        if (AccountManager.isLoggedIn()) {
            val detailBean = viewModel.goodsDetail.get()
            EventReporter.reportGoodsDetailPurchase(
                channelName,
                itemId,
                detailBean?.salePrice,
                detailBean?.salePriceReal,
                detailBean?.energyAmountShow,
                AppConfig.purchaseWay().toString(),
                detailBean?.integralAmount
            )
            showPurchaseDialog()
        } else {
            RouterManager.route("/app/LoginActivity".buildUrl())
        }
    }

    //刷新当前积分
    private fun refreshIntegral() {
        // A null total shows "0.0" in both labels.
        AccountManager.getUserInfo().integralTotal?.let {
            binding.jifen.text = it
            binding.tvJifen.text = it
        }?:let {
            binding.jifen.text = "0.0"
            binding.tvJifen.text = "0.0"
        }
    }

    override fun onResume() {
        super.onResume()
        refreshIntegral()
        // A true event closes the screen; false is ignored.
        LiveEventBus.get(EventNames.EVENT_NOTICE_SUMMIT_CHANGE, Boolean::class.java).observe(this) {
            if (it) {
                finish()
            }
        }
    }

    /**
     * The layout supplies its own back button and title.
     */
    override fun showTitleBar(): Boolean = false
}
