/*
 * Feeds a classic ViewPager with fragments and optional titles that are assigned after
 * construction. The fragments must be set before the pager asks for a count, because reading an
 * unset lateinit property throws.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * 适配器. Only the current page is resumed, so lazily loading fragments load when shown.
 */
class FragmentPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    lateinit var fragments: List<Fragment>
    var titles: List<String>? = null

    override fun getCount(): Int {
        return if (fragments.isNotEmpty()) fragments.size else 0
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * A null or empty title list gives an empty string for every position.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        //防止空指针
        return if (!titles.isNullOrEmpty()) titles?.get(position) else "";
    }

}
