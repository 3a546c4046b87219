/*
 * Shows the confirmation page for swapping owned goods for a target item and submits the swap. On
 * every resume it asks the view model for confirm data, using the target goods id and the
 * comma-separated order numbers from the intent, and the observed result fills the list. The
 * confirm button first copies the current bean into the shared own* fields through upLoadData,
 * reports an event and opens a confirm dialog. Confirming either routes to cash payment or asks
 * the view model to substitute directly. The substitution result then either offers a refresh or
 * ends the flow on the store tab.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.PermuteGoodsConfirmBean
import com.zalrotia.mysterytiantianbox.bean.SubstitutionOrderBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityDisplaceOrderDetailBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.order.StorageCategory
import com.zalrotia.mysterytiantianbox.ui.replace.adapter.ReplaceOrderListAdapter
import com.zalrotia.mysterytiantianbox.ui.replace.dialog.ReplaceDetermineDialog
import com.zalrotia.mysterytiantianbox.ui.replace.dialog.ReplaceRefreshDialog
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.support.CustomerServiceHelper
import app.analytics.EventReporter
import app.api.RouterManager
import app.api.buildUrl
import java.net.URLEncoder

@Route(path = "/app/ReplaceOrderDetailActivity")
class ReplaceOrderDetailActivity :
    MBBaseActivity<ActivityDisplaceOrderDetailBinding, ReplaceOrderDetailViewModel>() {

    /**
     * Created lazily on first access, which happens when initView attaches it to the RecyclerView.
     */
    val adapter by lazy { ReplaceOrderListAdapter() }

    //下单订单号
    val ownOrderNos = mutableListOf<String>()

    //下单商品ID
    val ownGoodsIds = mutableListOf<String>()

    //商品类型
    var goodsType = ""

    //目标商品Id
    var targetGoodsId = ""

    //目标商品Id
    var intentTargetGoodsId = ""

    //我的订单订单编号
    var ownOrderNosText = ""

    override fun getLayoutId(): Int = R.layout.activity_displace_order_detail

    override fun initView() {
        super.initView()
        intentTargetGoodsId = intent?.getStringExtra("targetGoodsId").toString()
        // Holds order numbers joined by commas, for example "A1,B2". Each confirm request splits
        // this text back into a list.
        ownOrderNosText = intent?.getStringExtra("ownOrderNos").toString()
        binding.ivBack.setSingleClick {
            finish()
        }
        binding.ivService.setSingleClick(ServiceClickAction)

        binding.rvOrderList.apply {
            layoutManager = LinearLayoutManager(this@ReplaceOrderDetailActivity)
            adapter = this@ReplaceOrderDetailActivity.adapter
        }

        // upLoadData runs before the report so the event carries the ids of the bean just tapped.
        // If no confirm data has arrived yet, nothing is reported, and the dialog still opens,
        // only without the "content" argument.
        binding.tvConfirm.setSingleClick {
            viewModel.permuteGoodsConfirmData.value?.let { permuteGoodsConfirmBean ->
                upLoadData(permuteGoodsConfirmBean)
                EventReporter.reportGoodsSubstitute(
                    itemId = "3",
                    goodsId = ownGoodsIds.toString(),
                    orderNo = ownOrderNos.toString(),
                    goodsType = goodsType,
                    subGoodsId = permuteGoodsConfirmBean.targetGoodsInfo?.goodsId.toString(),
                    subAmount = permuteGoodsConfirmBean.priceSpread.toString()
                )
            }
            val mReplaceDetermineDialog = ReplaceDetermineDialog()
            val mBundle = Bundle()
            viewModel.permuteGoodsConfirmData.value?.let { permuteGoodsConfirmBean ->
                permuteGoodsConfirmBean.confirmHint?.let { mBundle.putString("content", it) }
            }
            mReplaceDetermineDialog.arguments = mBundle
            // The order is built from the fields filled when the button was tapped. upLoadData
            // then refreshes those fields from the current LiveData value for the second event.
            mReplaceDetermineDialog.setOnConfirm {
                viewModel.permuteGoodsConfirmData.value?.let { permuteGoodsConfirmBean ->
                    permuteGoodsToSubstitutionOrder(permuteGoodsConfirmBean)
                    upLoadData(permuteGoodsConfirmBean)
                    EventReporter.reportGoodsSubstitute(
                        itemId = "4",
                        goodsId = ownGoodsIds.toString(),
                        orderNo = ownOrderNos.toString(),
                        goodsType = goodsType,
                        subGoodsId = permuteGoodsConfirmBean.targetGoodsInfo?.goodsId.toString(),
                        subAmount = permuteGoodsConfirmBean.priceSpread.toString()
                    )
                }
            }.showInActivity(this@ReplaceOrderDetailActivity)

        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        //确认订单
        viewModel.permuteGoodsConfirmData.observe(this) { bean ->
            bean.ownGoodsInfo?.let {
                // An empty or null goods list leaves whatever the adapter already shows.
                if (it.isNotEmpty()) {
                    adapter.setNewInstance(bean.ownGoodsInfo)
                }
            }
        }

        //置换或支付订单
        viewModel.substitutionOrderData.observe(this) {
            // A result of type "1" keeps the user on this page and offers a refresh, which repeats
            // the onResume request. Any other type is handled as a finished substitution.
            if (it.type == "1") {
                val mReplaceRefreshDialog = ReplaceRefreshDialog()
                val mBundle = Bundle()
                mBundle.putString("content", it.description)
                mReplaceRefreshDialog.arguments = mBundle
                mReplaceRefreshDialog.setOnRefresh {
                    viewModel.requestPermuteGoodsConfirm(
                        intentTargetGoodsId,
                        ownOrderNosText.split(",").toMutableList()
                    )
                }.showInActivity(this)
                EventReporter.reportFunctionPop(boxId = "", "15")
            } else {
                // Runs only while confirm data is present. Without it there is no toast, no
                // navigation and the activity stays open.
                viewModel.permuteGoodsConfirmData.value?.let { permuteGoodsConfirmBean ->
                    ToastUtils.show(it.description)
                    RouterManager.route(
                        "/app/MainActivity".buildUrl(
                            linkedMapOf(
                                "tabName" to "storeHome",
                                "storeTabStatus" to StorageCategory.WAIT_REQUEST.status.toString()
                            )
                        )
                    )
                    upLoadData(permuteGoodsConfirmBean)
                    val mAMSecondLevel = AMSecondLevel()
                    // Kotlin's List.toString gives bracketed text, so ids 12 and 34 are sent as
                    // "[12, 34]". The cash-pay order instead joins order numbers as "A1,B2".
                    mAMSecondLevel.goods_id = ownGoodsIds.toString()
                    mAMSecondLevel.order_no = ownOrderNos.toString()
                    mAMSecondLevel.goods_type = goodsType
                    mAMSecondLevel.sub_goods_id = targetGoodsId
                    mAMSecondLevel.sub_amount = "0"
                    mAMSecondLevel.sub_order_no = it.orderNos
                    mAMSecondLevel.recharge_amount = "0"
                    EventReporter.reportSubstituteSuccess(mAMSecondLevel)
                    this.finish()
                }
            }
        }
    }

    /**
     * Re-requests on every resume, so returning from the payment page or a dialog reloads prices
     * and the goods list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.requestPermuteGoodsConfirm(
            intentTargetGoodsId,
            ownOrderNosText.split(",").toMutableList()
        )
    }

    /**
     * Clears and rebuilds the shared lists so repeated taps do not pile up ids. Entries with a
     * null order number or goods id are skipped, so the two lists can differ in length. goodsType
     * ends up as the type of the last item in the list.
     */
    private fun upLoadData(mPermuteGoodsConfirmBean: PermuteGoodsConfirmBean) {
        ownOrderNos.clear()
        ownGoodsIds.clear()
        mPermuteGoodsConfirmBean.ownGoodsInfo?.forEach {
            it.orderNo?.let { it1 -> ownOrderNos.add(it1) }
            it.goodsId?.let {
                ownGoodsIds.add(it.toInt().toString())
            }
            goodsType = (it.goodsType.toString())
        }
        targetGoodsId = mPermuteGoodsConfirmBean.targetGoodsInfo?.goodsId.toString()
    }

    /**
     * A non-zero isPriceSpread sends the user to the cash payment page with fromWhere "4". In that
     * case the order is serialized to JSON and URL-encoded as UTF-8 so it fits in a single query
     * value. A zero value submits the swap here, and its outcome comes back through the
     * substitutionOrderData observer.
     */
    fun permuteGoodsToSubstitutionOrder(mPermuteGoodsConfirmBean: PermuteGoodsConfirmBean) {
        if (mPermuteGoodsConfirmBean.isPriceSpread != 0) {
            RouterManager.route(
                "/app/CashPayOrderDetailActivity".buildUrl(
                    linkedMapOf(
                        "fromWhere" to "4",
                        "replaceData" to URLEncoder.encode(JSON.toJSONString(SubstitutionOrderBean().apply {
                            goodsID = ownGoodsIds.toString()
                            this.goodsType = this@ReplaceOrderDetailActivity.goodsType
                            orderNo = ownOrderNos.joinToString(",")
                            targetGoodsId = this@ReplaceOrderDetailActivity.targetGoodsId
                            goodsImg = mPermuteGoodsConfirmBean.targetGoodsInfo?.mainImage
                            goodsName = mPermuteGoodsConfirmBean.targetGoodsInfo?.goodsName
                            priceSpread = "${mPermuteGoodsConfirmBean.priceSpread}"
                            salePrice = "${mPermuteGoodsConfirmBean.targetGoodsInfo?.price}"

                        }), "UTF-8")
                    )
                )
            )
        } else {
            viewModel.requestSubstitution(
                substitutionGoodsId = targetGoodsId,
                orderNos = ownOrderNos.joinToString(","),
                priceSpread = "${mPermuteGoodsConfirmBean.priceSpread}"
            )
        }
    }

    /**
     * The base title bar is hidden because the layout supplies its own back and service buttons.
     */
    override fun showTitleBar(): Boolean {
        return false
    }


    /**
     * A singleton function object, so the same handler instance is passed to setSingleClick, and
     * tapping it opens customer service.
     */
    private object ServiceClickAction : (View) -> Unit {
        override fun invoke(view: View) {
            CustomerServiceHelper.open()
        }

    }

    /**
     * The page name is returned to the base activity as a fixed Chinese label.
     */
    override fun getPageName(): String = "置换订单确认页"

}
