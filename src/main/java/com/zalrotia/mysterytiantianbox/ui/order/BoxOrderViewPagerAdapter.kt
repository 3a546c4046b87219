package com.zalrotia.mysterytiantianbox.ui.order

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zalrotia.mysterytiantianbox.ui.order.replace.ReplaceFragment

class BoxOrderViewPagerAdapter(fragment: Fragment, storageCategorys: MutableList<StorageCategory>) :
    FragmentStateAdapter(fragment) {

    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Builds one fragment per category, in tab order. Status 12 gets ReplaceFragment; any other
     * status gets a detail fragment for that status.
     */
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
     * Returns the prebuilt instance, so fragments[i] is always the page shown at position i.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
