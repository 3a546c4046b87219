package com.zalrotia.mysterytiantianbox.ui.props

import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinePropsBinding
import com.zalrotia.mysterytiantianbox.ui.base.CommonFragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The user's prop cards in three tabs, one PropsDetailFragment per status of
 * PropsDetailFragment.statusFilters; each tab title shows its list's total.
 */
class MinePropsActivity : MBBaseActivity<ActivityMinePropsBinding, MBBaseViewModel>() {
    private val fragments: MutableList<Fragment> =
        PropsDetailFragment.statusFilters.map { PropsDetailFragment.newInstance(it) }.toMutableList()

    override fun getLayoutId(): Int = R.layout.activity_mine_props
    override fun getPageName(): String = "我的道具"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(pageName)
        // All three lists stay alive, so each one loads and reports its total.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = CommonFragmentStateAdapter(this, fragments)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = PropsDetailFragment.tabTitles[position]
        }.attach()
        binding.netError.retryButton.setSingleClick {
            supportFragmentManager.fragments.filterIsInstance<PropsDetailFragment>().forEach { it.loadProps() }
        }
    }

    /**
     * Each list calls this after a load: showError true brings up the error page, false hides it.
     * The tab titles are refreshed from PropsDetailFragment.tabTitles either way.
     */
    fun onLoadFinished(showError: Boolean) {
        binding.netError.container.visibility = if (showError) View.VISIBLE else View.GONE
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.text = PropsDetailFragment.tabTitles[i]
        }
    }
}
