/*
 * Reads the order passed to start, and shows its image, its name and the configured delivery tip.
 * On submit it sends the order number and the typed account to the view model. The reply comes
 * back through statusLive, which decides whether the screen closes.
 */
package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.content.Context
import android.content.Intent
import app.api.AppConfig
import app.ui.image.setHtmlText
import coil.load
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityVirturePickupBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * Pick-up of a virtual goods: the user names the account it is topped up to. A positive status
 * from the server means the top-up is under way, and the screen closes.
 */
class VirtureOrderDetailActivity : MBBaseActivity<ActivityVirturePickupBinding, VirtureOrderDetailViewModel>() {

    companion object {
        fun start(context: Context, order: OrderBean.Order) {
            context.startActivity(Intent(context, VirtureOrderDetailActivity::class.java).putExtra("order", order))
        }
    }

    private var order: OrderBean.Order? = null

    override fun getLayoutId(): Int = R.layout.activity_virture_pickup

    override fun getPageName(): String = "虚拟商品提货"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("提货")
        // A missing extra, or one of another type, leaves order null: the image and name stay
        // empty, and submit sends an empty order number.
        order = intent.getSerializableExtra("order") as? OrderBean.Order
        binding.ivGoods.load(order?.mainImage)
        binding.tvGoodsName.text = order?.goodsName
        binding.tvTip.setHtmlText(AppConfig.config.third_goods_delivery_tip)
        binding.btnSubmit.setSingleClick {
            // Trimmed, so an account of spaces only counts as empty and shows the hint toast
            // instead of sending a request.
            val account = binding.etAccount.text.toString().trim()
            if (account.isEmpty()) {
                ToastUtils.show(getString(R.string.virture_pickup_account_hint))
            } else {
                viewModel.queryOrderStatus(order?.orderNo ?: "", account)
            }
        }
    }

    override fun initViewObservable() {
        viewModel.statusLive.observe(this) {
            // A null status counts as 0, and a zero or negative status leaves the screen open
            // without a message.
            if ((it ?: 0) > 0) {
                ToastUtils.show(AppConfig.config.third_goods_delivery_arrival_tip)
                finish()
            }
        }
    }
}
