/*
 * Reads four route extras into fields and hosts a web fragment on the detail URL. The replace
 * button routes to the order-confirm screen, passing the goods id as targetGoodsId and orderNos as
 * ownOrderNos.
 */
package com.zalrotia.mysterytiantianbox.ui.replace

import android.os.Bundle
import app.api.RouterManager
import app.api.buildUrl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.web.WebBaseFragment
import com.zalrotia.mysterytiantianbox.databinding.ActivityGoodsDetailWebBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * A replacement goods whose detail is a web page (linkType "2"): the page, and the button that
 * replaces the chosen warehouse goods (orderNos) with it, as the native detail's confirm does.
 */
@Route(path = "/app/WebGoodsDetailActivity")
class WebGoodsDetailActivity : MBBaseActivity<ActivityGoodsDetailWebBinding, MBBaseViewModel>() {

    /**
     * Uses the route key id. The field stays empty when the route does not carry it.
     */
    @Autowired(name = "id")
    @JvmField
    var goodsId: String = ""

    @Autowired(name = "detailPageUrl")
    @JvmField
    var detailPageUrl: String = ""

    @Autowired(name = "orderNos")
    @JvmField
    var orderNos: String = ""

    @Autowired(name = "permutePrice")
    @JvmField
    var permutePrice: String = ""

    override fun getLayoutId(): Int = R.layout.activity_goods_detail_web
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "商品详情"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("商品详情")
        // The fragment is added only when the container is empty, so a recreated activity keeps
        // its restored fragment instead of stacking a second one.
        if (supportFragmentManager.findFragmentById(R.id.flWeb) == null) {
            supportFragmentManager.beginTransaction().add(R.id.flWeb, WebBaseFragment().apply {
                arguments = Bundle().apply { putString("url", detailPageUrl) }
            }).commit()
        }
        // permutePrice is shown as given after the yen sign; an empty value leaves just the sign.
        binding.btnReplace.text = "立即置换 ¥$permutePrice"
        binding.btnReplace.setSingleClick {
            // The LinkedHashMap keeps the two parameters in insertion order for buildUrl.
            RouterManager.route("/app/ReplaceOrderDetailActivity".buildUrl(LinkedHashMap<String, String>().apply {
                this["targetGoodsId"] = goodsId
                this["ownOrderNos"] = orderNos
            }))
        }
    }
}
