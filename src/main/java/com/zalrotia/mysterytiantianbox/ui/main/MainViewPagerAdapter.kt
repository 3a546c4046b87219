/*
 * Builds one fragment per tab up front and serves them to ViewPager2 by position. The fragment
 * type for each tab is chosen from keywords in its linkUrl. The list is filled once in init, so
 * its order and size follow tabList. createFragment returns the already-built instance rather than
 * making a new one.
 */
package com.zalrotia.mysterytiantianbox.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.api.AppConfig
import com.zalrotia.mysterytiantianbox.bean.TabBean
import com.zalrotia.mysterytiantianbox.ui.home.HomeFragment
import com.zalrotia.mysterytiantianbox.ui.mine.MineFragment
import com.zalrotia.mysterytiantianbox.ui.order.BoxOrderFragment
import com.zalrotia.mysterytiantianbox.ui.shop.ShopFragment

class MainViewPagerAdapter(fragmentActivity: FragmentActivity,tabList: List<TabBean>) : FragmentStateAdapter(fragmentActivity) {
    var fragments: MutableList<Fragment> = mutableListOf()

    init {
        tabList.forEachIndexed { index, tabBean ->
            fragments.add(index, createTabFragment(tabBean))
        }
    }

    private fun createTabFragment(tabBean: TabBean): Fragment {
        // Branches are checked in order, so a linkUrl containing several keywords gets the first
        // match, and a null linkUrl matches none.
        when {
            tabBean.linkUrl?.contains("mallHome") == true -> {
                return ShopFragment()
            }

            tabBean.linkUrl?.contains("boxHome") == true -> {
                return if (AppConfig.Instance.isImmersiveHome()) {
                    // Loaded by class name through reflection, so the named class must be on the
                    // classpath, be a Fragment and have a no-argument constructor.
                    Class.forName("com.zalrotia.koifish.ui.main.fragment.HomeFragmentImmersive").newInstance() as Fragment
                } else if (AppConfig.Instance.isCustomBoxHome()) {
                    Class.forName("com.zalrotia.coolplayer.ui.main.fragment.BoxHomeFragment").newInstance() as Fragment
                } else {
                    HomeFragment()
                }
            }

            tabBean.linkUrl?.contains("storeHome") == true -> {
                return BoxOrderFragment()
            }

            tabBean.linkUrl?.contains("myHome") == true -> {
                return MineFragment()
            }
        }

        // A tab with no recognised keyword gets a plain empty Fragment, which keeps the page count
        // equal to the tab count.
        return Fragment()
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
