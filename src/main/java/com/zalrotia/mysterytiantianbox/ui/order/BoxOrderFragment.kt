/*
 * Shows warehouse orders as tabs in a ViewPager2, with one page for each storage category.
 * initView builds the category list from remote switches and sets it on the view model. The
 * storageCategoryList observer then calls setupViewPager, which rebuilds the adapter, the tab
 * mediator and the page-change callback on every emission. Event-bus messages either jump to the
 * tab whose status matches, or re-apply the switches to the same list and post it again. Float
 * bottom views follow the current page's isSpaceVisible whenever the page or the float views
 * change.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.api.SwitchConfig
import app.event.EventNames
import app.ui.storage.OrderListContract
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.databinding.FragmentOrderBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseFragment
import com.zalrotia.mysterytiantianbox.ui.home.dialog.OperationDialog
import com.zalrotia.mysterytiantianbox.view.FloatBottomView
import com.mivifen.morebox.R

class BoxOrderFragment : MBBaseFragment<FragmentOrderBinding, OrderViewModel>() {

    private var firstResume = true

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_order
    }

    fun setupViewPager(storageCategorys: MutableList<StorageCategory>) {
        // Keeps every page alive. The list always starts with WAIT_REQUEST, so the limit is at
        // least 1, which ViewPager2 requires.
        binding.vp.offscreenPageLimit = storageCategorys.size
        initListener()
        binding.vp.adapter = BoxOrderViewPagerAdapter(this, storageCategorys)
        // Detaches the previous mediator so that only one mediator drives the tabs once the
        // adapter is replaced.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tablayout,
            binding.vp,
            true,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                tab.text = storageCategorys[position].description
            }).also { it.attach() }
    }

    fun initListener() {
        // This runs on every rebuild. Removing the old callback first stops callbacks from piling
        // up on the same ViewPager2.
        pageChangeCallback?.let { binding.vp.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                (binding.vp.adapter as? BoxOrderViewPagerAdapter)?.let { pagerAdapter ->
                    (pagerAdapter.fragments[position] as? OrderListContract)?.let {
                        floatViews.filterIsInstance<FloatBottomView>().forEach { floatBottomView ->
                            floatBottomView.setSpaceVisible(it.isSpaceVisible())
                        }
                    }
                }
            }
        }.also { binding.vp.registerOnPageChangeCallback(it) }
    }

    override fun initView() {
        // When this fragment is hosted by HomeStoreActivity, the activity provides its own title
        // bar or back button, so the fragment's top view is hidden.
        if (requireActivity() is HomeStoreActivity) {
            binding.topView.visibility = View.GONE
        } else {
            binding.topView.visibility = View.VISIBLE
        }
        // 根据开关动态构建 tab 列表
        val categories = mutableListOf<StorageCategory>()
        // WAIT_REQUEST always comes first. The other categories follow in this fixed order, and
        // only when their switch equals 1.
        categories.add(StorageCategory.WAIT_REQUEST)
        if (SwitchConfig.getSwitchValue("exchangeIntegral01") == 1) {
            categories.add(StorageCategory.EXCHANGE_FINISH)
        }
        if (SwitchConfig.getSwitchValue("recoveryGoods13") == 1) {
            categories.add(StorageCategory.RECYCLE)
        }
        if (SwitchConfig.getSwitchValue("goodsSubstitution02") == 1) {
            categories.add(StorageCategory.REPLACE)
        }
        // LiveData keeps this value, so the observer in initViewObservable still builds the pager
        // if it subscribes afterwards.
        viewModel.storageCategoryList.value = categories
        // 切换到指定状态的 tab
        LiveEventBus
            .get(EventNames.storeTabChange, Int::class.java)
            .observe(this@BoxOrderFragment) {
                // The index is looked up in the live categories list, so after a switch update it
                // matches the rebuilt tabs. A status that isn't present leaves the current page as
                // it is.
                categories.forEachIndexed { index, storageCategory ->
                    if (it != null && storageCategory.status == it) {
                        binding.vp.currentItem = index
                    }
                }
            }
        // 开关配置更新后重新调整 tab 列表
        LiveEventBus.get<Any>(EventNames.configSwitchResponse).observe(this@BoxOrderFragment) {
            if (SwitchConfig.getSwitchValue("exchangeIntegral01") == 1) {
                if (!categories.contains(StorageCategory.EXCHANGE_FINISH)) {
                    // EXCHANGE_FINISH is inserted at index 1 so it stays right after WAIT_REQUEST,
                    // while RECYCLE and REPLACE are appended. For example, [WAIT_REQUEST, REPLACE]
                    // plus RECYCLE becomes [WAIT_REQUEST, REPLACE, RECYCLE], which differs from
                    // the startup order.
                    categories.add(1, StorageCategory.EXCHANGE_FINISH)
                }
            } else {
                if (categories.contains(StorageCategory.EXCHANGE_FINISH)) {
                    categories.remove(StorageCategory.EXCHANGE_FINISH)
                }
            }
            if (SwitchConfig.getSwitchValue("recoveryGoods13") == 1) {
                if (!categories.contains(StorageCategory.RECYCLE)) {
                    categories.add(StorageCategory.RECYCLE)
                }
            } else {
                if (categories.contains(StorageCategory.RECYCLE)) {
                    categories.remove(StorageCategory.RECYCLE)
                }
            }
            if (SwitchConfig.getSwitchValue("goodsSubstitution02") == 1) {
                if (!categories.contains(StorageCategory.REPLACE)) {
                    categories.add(StorageCategory.REPLACE)
                }
            } else {
                if (categories.contains(StorageCategory.REPLACE)) {
                    categories.remove(StorageCategory.REPLACE)
                }
            }
            // Posts the same list instance. Its observer calls setupViewPager, which builds a
            // fresh adapter and fresh tabs from the list.
            viewModel.storageCategoryList.postValue(categories)
        }
    }

    override fun initViewObservable() {
        viewModel.operationDialogsData.observe(this) {
            if (!it.isNullOrEmpty()) {
                addDialog(OperationDialog.newInstance(it), 90)
            }
        }
        viewModel.storageCategoryList.observe(this) {
            setupViewPager(it)
        }
    }

    override fun getViewKey(): String {
        return PageCode.WAREHOUSE_PAGE.code
    }

    override fun onFloatViewsUpdated() {
        // Applies the same update as onPageSelected to the current item. It runs when the float
        // views themselves change rather than the page.
        val pagerAdapter = binding.vp.adapter as? BoxOrderViewPagerAdapter
        pagerAdapter?.let { adapter ->
            // 更新底部漂浮視圖的可見性
            val currentFragment = adapter.fragments[binding.vp.currentItem] as? OrderListContract
            currentFragment?.let { listContract ->
                floatViews.filterIsInstance<FloatBottomView>().forEach { floatBottomView ->
                    floatBottomView.setSpaceVisible(listContract.isSpaceVisible())
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Float views are reloaded for this page's code on every resume.
        viewModel.loadFloatList(getViewKey())
        // firstResume is true only on the first resume, so loadOperationDialogs can tell the first
        // load from later returns.
        viewModel.loadOperationDialogs(firstResume)
        firstResume = false
    }

    override fun getPageName(): String {
        return "盲盒订单页面"
    }

}
