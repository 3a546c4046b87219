package com.zalrotia.mysterytiantianbox.ui.shop.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterytiantianbox.bean.CategoryBean
import com.zalrotia.mysterytiantianbox.ui.shop.ShopListFragment

/**
 * One goods list per shop category, built once in tab order; createFragment hands back the same
 * instances.
 */
class ShopViewPagerAdapter(
    fragment: Fragment,
    tabList: List<CategoryBean>
) : FragmentStateAdapter(fragment) {

    private val fragments: List<Fragment> = tabList.map { tabBean ->
        ShopListFragment().apply {
            page = tabBean.id ?: 0
            showLoading = tabBean.isFirst ?: true
        }
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
