/*
 * Shows a paged banner of goods that can be exchanged for debris, and below it the selected goods'
 * debris list, a bubble hint and an end-time label. Page selection goes from the banner's page
 * callback into viewModel.currentGoods, which the exchange button and the exchange-result handler
 * read back. The goods list arrives through the view model's goodsList LiveData and is reloaded on
 * every resume and after each exchange result. Each reload re-selects the previously shown goods
 * by goodsId. The bubble and end-time timers are stored as Job objects in their views' tags, so
 * each page change can cancel the old timer first.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.view.View
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.bean.DebrisGoodsBean
import com.zalrotia.mysterytiantianbox.bean.GoodsExchangeBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.databinding.ActivityDebrisShopBinding
import com.zalrotia.mysterytiantianbox.dialog.ExchangeSuccessDialog
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.debris.adapter.DebrisItemAdapter
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.DebrisBoxListDialog
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.DebrisIntroductionDialog
import com.zalrotia.mysterytiantianbox.ui.debris.dialog.DebrisNextPreviewDialog
import com.mivifen.morebox.R
import com.xy.common.ext.dateFormat
import com.xy.xframetiantianwork.extensions.idp
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

import app.analytics.AnimUtils
import app.analytics.DynamicDialogHelper
import app.analytics.EventReporter
import app.analytics.TimeUtils
import app.api.AccountManager
import app.api.RouterManager
import app.api.buildUrl

import coil.load

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Job

@Route(path = "/app/DebrisShopActivity")
class DebrisShopActivity : MBBaseActivity<ActivityDebrisShopBinding, DebrisShopViewModel>() {

    /**
     * Assigned in initView before initListener runs, because the page callback and the prev/next
     * handlers read its data and currentItem.
     */
    lateinit var debrisViewPager: BannerViewPager<DebrisGoodsBean>

    lateinit var debrisItemAdapter: DebrisItemAdapter

    override fun getLayoutId() = R.layout.activity_debris_shop

    override fun fitsSystemWindows() = false

    override fun getPageName() = "本期商品"

    override fun showTitleBar() = false

    /**
     * 初始化UI
     */
    override fun initView() {
        super.initView()
        AnimUtils.playAnim(binding.tvDebrisBubble, 1000)
        // Fits five items across the screen width minus 24.idp(). For example, a width of 1080
        // with 24.idp() equal to 72 gives (1080 - 72) / 5 = 201 per item.
        val itemSize = (ScreenUtil.getScreenWidth(this) - 24.idp()) / 5
        // The row is one item tall plus 29.idp() of extra room.
        binding.rvDebris.layoutParams.height = itemSize + 29.idp()
        debrisItemAdapter = DebrisItemAdapter(itemSize)
        binding.rvDebris.adapter = debrisItemAdapter
        binding.debrisScrollBar.attachRecyclerView(binding.rvDebris)

        debrisViewPager = findViewById(R.id.debris_view_pager)
        // Each banner page loads its goods image with coil into the image view of
        // item_square_banner.
        debrisViewPager.setAdapter(object : BaseBannerAdapter<DebrisGoodsBean>() {
            override fun bindData(holder: BaseViewHolder<DebrisGoodsBean>?, data: DebrisGoodsBean, position: Int, pageSize: Int) {
                holder?.findViewById<ImageView>(com.mivifen.morebox.R.id.image)?.let {
                    it.load(data.imageUrl)
                }
            }
            override fun getLayoutId(viewType: Int) = R.layout.item_square_banner
        }).setLifecycleRegistry(lifecycle).create()

        // Listeners are attached only after create(), so the page callback always finds a
        // configured banner.
        initListener()
        with(DynamicDialogHelper) { this@DebrisShopActivity.show(PageCode.FRAGMENT_SHOP.code) }
    }

    /**
     * 初始化页面切换及点击监听
     */
    fun initListener() {
        debrisViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // A position past the data clears the debris list and makes an empty
                // DebrisGoodsBean current.
                if (position >= debrisViewPager.data.size) {
                    debrisItemAdapter.setList(ArrayList())
                    viewModel.currentGoods.set(DebrisGoodsBean())
                    return
                }
                val bean = debrisViewPager.data[position]
                viewModel.currentGoods.set(bean)
                this@DebrisShopActivity.let { activity ->
                    binding.tvDebrisBubble.run {
                        // Cancels the bubble timer from an earlier page so it cannot hide a bubble
                        // shown for this page.
                        if (tag is Job) {
                            (tag as Job).cancel()
                        }
                        val bubbleText = bean.bubbleText
                        // The bubble appears only when there is bubble text, showBubble is still
                        // true and the goods can be exchanged.
                        if (bubbleText.isNullOrBlank() || !bean.showBubble || !bean.canExchange) {
                            visibility = View.GONE
                        } else {
                            text = bean.bubbleText
                            visibility = View.VISIBLE
                            // Clearing showBubble on this bean means revisiting the page while the
                            // same bean is loaded leaves the bubble hidden.
                            bean.showBubble = false
                            // Hides the bubble after a 3-second countdown bound to the activity's
                            // lifecycle scope. The returned Job is kept in the tag for later
                            // cancellation.
                            tag = TimeUtils.countDown(3, onFinish = { visibility = View.GONE }, scope = activity.lifecycleScope)
                        }
                    }
                }
                debrisItemAdapter.setList(bean.debrisList)
                // The scroll bar shows only with 6 or more debris items, which is more than the
                // five that fit in one row.
                binding.debrisScrollBar.visibility = if ((bean.debrisList?.size ?: 0) < 6) View.INVISIBLE else View.VISIBLE
                (binding.tvEndTime.tag as? Job)?.cancel()
                bean.endTime?.let {
                    binding.tvEndTime.run {
                        val mss = it.dateFormat() -System.currentTimeMillis()
                        // More than 24 hours left, which is 86,400,000 ms, shows a month and day.
                        // Otherwise a live countdown is shown.
                        if (mss > 24 * 60 * 60 * 1000) {
                            text = "下架时间：${SimpleDateFormat("MM月dd日", Locale.CHINA).format(it.dateFormat())}"
                        } else {
                            // Converts milliseconds to seconds for countDown. Each tick value is
                            // multiplied by 1000 again before formatting.
                            tag = TimeUtils.countDown(mss / 1000, onTick = {
                                text = "下架时间：${TimeUtils.formatCountDown(it * 1000)}"
                            }, scope = this@DebrisShopActivity.lifecycleScope)
                        }
                    }
                }
            }
        })

        binding.backView.setSingleClick {
            finish()
        }
        binding.recordView.setSingleClick {
            // The records screen needs a logged-in account. Otherwise the user is routed to the
            // login page.
            if (AccountManager.isLoggedIn()) {
                RouterManager.route("/app/DebrisRecordListActivity".buildUrl())
            } else {
                RouterManager.route("/app/LoginActivity".buildUrl())
            }
        }
        binding.introductionView.setSingleClick {
            DebrisIntroductionDialog().showInActivity(this)
        }
        binding.nextPreviewView.setSingleClick {
            DebrisNextPreviewDialog().showInActivity(this)
        }
        binding.exchangeView.setSingleClick {
            val bean = viewModel.currentGoods.get() as DebrisGoodsBean?
            if (bean != null && !bean.canExchange) {
                DebrisBoxListDialog().showInActivity(this)
                bean?.let {
                    EventReporter.reportGetFragment(it.goodsId, it.salePrice, it.exchangeRate)
                }
            } else {
                viewModel.exchange()
                bean?.let {
                    EventReporter.reportFragmentExchange(it.goodsId, it.salePrice)
                }
            }
        }

        binding.prevView.setOnClickListener(::onPrevClick)
        binding.nextView.setOnClickListener(::onNextClick)
    }

    /**
     * 点击进入上一商品
     */
    private fun onPrevClick(view: View) {
        // Wraps from the first page to the last one.
        val prev = if (debrisViewPager.currentItem == 0) debrisViewPager.data.size - 1 else debrisViewPager.currentItem - 1
        debrisViewPager.setCurrentItem(prev)
    }

    /**
     * 点击进入下一商品
     */
    private fun onNextClick(view: View) {
        // Wraps from the last page back to the first one.
        val next = if (debrisViewPager.currentItem == debrisViewPager.data.size - 1) 0 else debrisViewPager.currentItem + 1
        debrisViewPager.setCurrentItem(next)
    }

    override fun initViewObservable() {
        viewModel.goodsList.observe(this, ::onGoodsListChanged)
        viewModel.exchangeResult.observe(this, ::onExchangeSuccess)
    }

    /**
     * Runs on every resume, including the first one after creation, so each return to the screen
     * reloads the goods list.
     */
    override fun onResume() {
        super.onResume()
        // 刷新碎片
        viewModel.refresh()
    }

    /**
     * 商品列表更新
     */
    private fun onGoodsListChanged(list: List<DebrisGoodsBean>) {
        // Records the goodsId of the page shown before the data is replaced. It is empty when
        // nothing has been loaded yet.
        val id = if (!debrisViewPager.data.isNullOrEmpty()) {
            val goods = debrisViewPager.data[debrisViewPager.currentItem]
            goods.goodsId
        } else {
            ""
        }
        debrisViewPager.refreshData(list)
        // If no item in the new list matches the recorded id, no page is re-selected here.
        list.forEachIndexed { i, item ->
            if (item.goodsId == id) {
                debrisViewPager.setCurrentItem(i)
                // Sets the current goods and its debris list directly instead of relying on the
                // page callback.
                viewModel.currentGoods.set(item)
                debrisItemAdapter.setList(item.debrisList)
            }
        }
    }

    private fun onExchangeSuccess(bean: GoodsExchangeBean) {
        // The success dialog and event use whichever goods is current when the result arrives. The
        // refresh that follows then reloads the list.
        val goods = viewModel.currentGoods.get() as DebrisGoodsBean?
        ExchangeSuccessDialog(goods?.imageUrl, goods?.goodsName).showInActivity(this)
        EventReporter.reportGoodsExchangeSuccess(goods?.goodsId, goods?.salePrice, bean.orderNo)
        viewModel.refresh()
    }
}
