/*
 * Sets up the order list page as a pager of five order fragments with tabs, and titles each tab
 * from OrderStatus. It then jumps to the tab that the routed index asks for.
 */
package com.zalrotia.mysterytiantianbox.ui.order.myOrder

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayoutMediator
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsOrderBinding
import com.zalrotia.mysterytiantianbox.ui.base.CommonFragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.order.OrderStatus
import com.zalrotia.mysterytiantianbox.ui.order.aftermarket.AftermarketFragment
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment.OrderCompletedFragment
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment.OrderWaitPayFragment
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment.OrderWaitReceiveFragment
import com.zalrotia.mysterytiantianbox.ui.order.myOrder.fragment.OrderWaitSendFragment

/**
 * 我的订单: one tab per OrderStatus, in its order. index 1 to 5 picks the tab shown first (the mine
 * tab's status rows send 1 to 4); 0, all orders, has no tab of its own and shows the first.
 */
@Route(path = "/app/GoodsOrder")
class GoodsOrderActivity : MBBaseActivity<ActivityGoodsOrderBinding, MBBaseViewModel>() {

    /**
     * Held as a string because the route extras carry it as one; initView is the only place that
     * parses it.
     */
    @Autowired(name = "index")
    @JvmField
    var index: String = "0"

    override fun getLayoutId(): Int = R.layout.activity_goods_order
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "我的订单"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("我的订单")
        // The fragments must stay in the same order as OrderStatus.values(), since each tab's
        // title is looked up by the same position.
        val fragments = mutableListOf<Fragment>(
            OrderWaitPayFragment.newInstance(OrderStatus.WAIT_PAY),
            OrderWaitSendFragment.newInstance(OrderStatus.WAIT_SEND),
            OrderWaitReceiveFragment.newInstance(OrderStatus.WAIT_RECEIVE),
            OrderCompletedFragment.newInstance(OrderStatus.FINISH),
            AftermarketFragment()
        )
        binding.vp.adapter = CommonFragmentStateAdapter(this, fragments)
        TabLayoutMediator(binding.tablayout, binding.vp) { tab, position ->
            tab.text = OrderStatus.values()[position].description
        }.attach()
        // Takes index minus one and clamps it to the pages: "3" opens the third tab, "0" gives -1
        // and so the first, "9" gives the last, and text that is not a number gives the first.
        // Passing false switches the page without the scroll animation.
        binding.vp.setCurrentItem(index.toIntOrNull()?.minus(1)?.coerceIn(0, fragments.size - 1) ?: 0, false)
    }
}
