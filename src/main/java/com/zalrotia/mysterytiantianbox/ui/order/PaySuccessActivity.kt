/*
 * Confirmation screen shown after an order request succeeds. One button routes to that order's
 * detail page, the other routes back to a MainActivity tab, and both finish this screen. On start
 * it loads "guess you like" recommendations and asks the view model for a dialog tied to this
 * order.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.api.RouterManager
import app.api.buildUrl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.bean.DialogBusinessBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityPaySuccessBinding
import com.zalrotia.mysterytiantianbox.manager.bindAnalysisScroll
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.home.binder.BlindBoxListAdapter
import com.zalrotia.mysterytiantianbox.ui.order.orderdetail.OrderDetailViewModel
import com.mivifen.morebox.R
import kotlin.jvm.JvmField

@Route(path = "/app/PaySuccessActivity")
class PaySuccessActivity : MBBaseActivity<ActivityPaySuccessBinding, OrderDetailViewModel>() {

    private var adapter: BlindBoxListAdapter? = null  //数据适配器

    @Autowired(name = "tabName")
    @JvmField
    var tabName: String = "boxHome"

    @Autowired(name = "id")
    @JvmField
    var orderId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_success
    }

    override fun showTitleBar(): Boolean {
        return true
    }

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("申请成功")
        binding.tvGotoOrder.setOnClickListener {
            // Opens the detail for orderId with orderType "0" and orderStatus "3", the WAIT_SEND
            // code.
            RouterManager.route(
                buildUrl("/app/OrderDetailActivity", LinkedHashMap<String, String>().apply {
                    put("orderType", "0")
                    put("id", orderId)
                    put("orderStatus", OrderStatus.WAIT_SEND.status.toString())
                })
            )
            finish()
        }
        binding.tvGotoHome.setOnClickListener {
            RouterManager.route(
                buildUrl("/app/MainActivity", LinkedHashMap<String, String>().apply {
                    put("tabName", tabName)
                })
            )
            finish()
        }
        // Recommendations are keyed by this class's simple name.
        viewModel.loadRecommend(javaClass.simpleName)
        // Passes the order id as orderPayId so the dialog can refer to this order.
        viewModel.showDialog("getGoodsSuccessPage", "init", DialogBusinessBean().apply {
            orderPayId = orderId
        }, 95)
    }

    override fun initViewObservable() {
        viewModel.recommendList.observe(this) {
            // An empty list hides both the header and the list. A non-empty list shows them again.
            if (it.size == 0) {
                binding.clHead.visibility = View.GONE
                binding.rvGuessYouLike.visibility = View.GONE
            } else {
                binding.clHead.visibility = View.VISIBLE
                binding.rvGuessYouLike.visibility = View.VISIBLE
            }
            //初始化适配器
            binding.rvGuessYouLike.layoutManager = StaggeredGridLayoutManager(viewModel.spanCount, StaggeredGridLayoutManager.VERTICAL)  //创建布局管理
            adapter = BlindBoxListAdapter()
            binding.rvGuessYouLike.adapter = adapter
            adapter?.setList(it)  //设置数据
            binding.rvGuessYouLike.bindAnalysisScroll()

            //设置页脚
            if (adapter?.footerLayoutCount == 0) {
                adapter?.addFooterView(layoutInflater.inflate(R.layout.view_goods_foot, null, false))
            }
        }
    }

    override fun getPageName(): String {
        return "支付成功"
    }
}
