/*
 * Supplies one page for each storage category: status 12 gets a ReplaceFragment, and every other
 * status gets a BoxOrderRealDetailFragment for that status.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.order.replace.ReplaceFragment

class BoxOrderViewPagerAdapter(fragment: Fragment, storageCategorys: MutableList<StorageCategory>) :
    FragmentStateAdapter(fragment) {

    /**
     * BoxOrderFragment reads this list to find the current page's OrderListContract. Until
     * createFragment runs for a position, that slot holds the instance built in init.
     */
    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * A copy of the list, so later edits to the caller's mutable list don't shift positions inside
     * this adapter.
     */
    private val categories: List<StorageCategory> = storageCategorys.toList()

    init {
        storageCategorys.forEach { storageCategory ->
            if (storageCategory.status == 12) {
                fragments.add(ReplaceFragment())
            } else {
                fragments.add(
                    BoxOrderRealDetailFragment.newInstance(
                        storageCategory.status
                    )
                )
            }
        }
    }

    /**
     * Builds a new instance and stores it, so fragments[i] is the latest page created at position i.
     */
    override fun createFragment(position: Int): Fragment {
        val status = categories[position].status
        val fragment = if (status == 12) {
            ReplaceFragment()
        } else {
            BoxOrderRealDetailFragment.newInstance(status)
        }
        fragments[position] = fragment
        return fragment
    }

    override fun getItemCount(): Int {
        // Equals the category count, because init adds exactly one fragment per category.
        return fragments.size
    }
}
