/*
 * Feeds a ViewPager2 from a given list of fragments. The page count is the list size, and each
 * position returns the fragment stored at that index.
 */
package com.zalrotia.mysterytiantianbox.ui.open.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class SimpleViewPagerAdapter(
        fragmentActivity: FragmentActivity,
        var fragments: List<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
