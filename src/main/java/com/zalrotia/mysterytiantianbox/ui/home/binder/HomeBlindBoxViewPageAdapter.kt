/*
 * Builds one HomeBlindBoxListFragment per category up front in init. It serves the same instances
 * by position to ViewPager2, so the page count always equals the size of tabList.
 */
package com.zalrotia.mysterytiantianbox.ui.home.binder

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterytiantianbox.bean.CategoryBean
import com.zalrotia.mysterytiantianbox.ui.home.HomeBlindBoxListFragment

class HomeBlindBoxViewPageAdapter(
    fragment: Fragment,
    private val tabList: List<CategoryBean>
) : FragmentStateAdapter(fragment) {

    private val fragments = mutableListOf<Fragment>()

    init {
        tabList.forEachIndexed { index, tabBean ->
            fragments.add(index, createTabFragment(tabBean))
        }
    }

    fun createTabFragment(tabBean: CategoryBean): Fragment {
        return HomeBlindBoxListFragment().apply {
            // A missing id becomes category 0, and a missing isFirst defaults showLoading to true.
            category = tabBean.id ?: 0
            showLoading = tabBean.isFirst ?: true
        }
    }

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size
}
