/*
 * Shows the logistics of one after-sales order. The routed avatar is drawn at the top and the
 * routed order number goes to the view model. Each ExpressInfoBean the view model posts then fills
 * the receiver line, the address and the step list. initView attaches the adapter before it starts
 * the load, so the first result always has a list to fill.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import app.ui.image.loadImageWithOptionsDefault
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.dp
import com.zalrotia.mysterytiantianbox.databinding.ActivityExpressinfoBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * 物流信息: the express steps of an after-sales order under the goods' picture and the receiver.
 */
@Route(path = "/app/ExpressInfoActivity")
class ExpressInfoActivity : MBBaseActivity<ActivityExpressinfoBinding, ExpressInfoViewModel>() {

    @Autowired(name = "avatar")
    @JvmField
    var avatar: String = ""

    @Autowired(name = "afterSalesOrderNos")
    @JvmField
    var afterSalesOrderNos: String = ""

    private val adapter = ExpressInfoAdapter()

    override fun getLayoutId(): Int = R.layout.activity_expressinfo
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "物流信息"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("物流信息")
        binding.ivAvatar.loadImageWithOptionsDefault(avatar, 5.dp())
        binding.rvExpress.adapter = adapter
        viewModel.load(afterSalesOrderNos)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Runs again for every posted bean and replaces the steps each time. Null parts of the
        // receiver are dropped, so a name with no phone shows only the name, and both show name, a
        // space, then phone.
        viewModel.expressInfo.observe(this) { info ->
            binding.tvReceiver.text = listOfNotNull(info.receiverName, info.receiverPhone).joinToString(" ")
            binding.tvAddress.text = info.receiverAddress
            adapter.setList(info.data)
        }
    }
}
