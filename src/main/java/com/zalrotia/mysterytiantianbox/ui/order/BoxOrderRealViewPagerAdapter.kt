/*
 * Declares a FragmentStateAdapter whose pages come from a lateinit fragments list, with one page
 * for each list entry.
 */
package com.zalrotia.mysterytiantianbox.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoxOrderRealViewPagerAdapter protected constructor() :
    FragmentStateAdapter((null as Fragment?)!!) {
    lateinit var fragments: MutableList<out Fragment>
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
