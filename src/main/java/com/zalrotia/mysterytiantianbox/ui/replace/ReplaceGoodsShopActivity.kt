package com.zalrotia.mysterytiantianbox.ui.replace

import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.databinding.ActivityReplaceGoodsShopBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The goods the warehouse orders in orderNos can be replaced with. goodsId and goodsType name the
 * goods given up; the list hands them on to the goods detail it opens.
 */
@Route(path = "/app/ReplaceGoodsShopActivity")
class ReplaceGoodsShopActivity : MBBaseActivity<ActivityReplaceGoodsShopBinding, MBBaseViewModel>() {

    val goodsId: String by lazy { intent?.getStringExtra("goodsId").orEmpty() }
    val goodsType: String by lazy { intent?.getStringExtra("goodsType").orEmpty() }
    private val orderNos: String? by lazy { intent?.getStringExtra("orderNos") }

    override fun getLayoutId(): Int = R.layout.activity_replace_goods_shop

    override fun showTitleBar(): Boolean = true

    override fun getPageName(): String = "置换商品列表页"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("置换商品")
        if (supportFragmentManager.findFragmentById(R.id.flContainer) == null) {
            val fragment = ReplaceGoodsListFragment().apply {
                setOrderNos(orderNos)
                setPage(1)
            }
            supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).commitNow()
        }
    }
}
