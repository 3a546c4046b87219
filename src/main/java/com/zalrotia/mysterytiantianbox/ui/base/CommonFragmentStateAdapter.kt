/*
 * Supplies ViewPager2 with pages from a caller-supplied fragment list. createFragment hands back
 * the list's own instance at each position, and the page count follows the list's size.
 */
package com.zalrotia.mysterytiantianbox.ui.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2 的 Fragment 适配器
 */
class CommonFragmentStateAdapter(
  fm: FragmentManager, lifecycle: Lifecycle,
  fragments: MutableList<Fragment>
) : FragmentStateAdapter(fm, lifecycle) {

  /**
   * Holds the caller's list itself, not a copy.
   */
  val mFragments: MutableList<Fragment> = fragments

  /**
   * Uses the activity's own fragment manager and lifecycle.
   */
  constructor(activity: FragmentActivity, fragments: MutableList<Fragment>):
      this(activity.supportFragmentManager, activity.lifecycle, fragments)

  override fun createFragment(position: Int) = mFragments[position]

  override fun getItemCount() = mFragments.size

}
