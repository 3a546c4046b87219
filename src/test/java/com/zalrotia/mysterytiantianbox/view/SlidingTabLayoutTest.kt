/*
 * Puts a SlidingTabLayout above a three-page ViewPager2 in a real activity, hands the layout the
 * pager and three titles, and checks selection both ways. A page set on the pager is expected in
 * currentTab and currentTabName, and a click on a tab view is expected to turn the pager. It ends
 * by expecting a visible text inside the second tab.
 */
package com.zalrotia.mysterytiantianbox.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SlidingTabLayoutTest {

    /**
     * Three empty full-size frames are enough pages for the pager to move between.
     */
    private class Pages(val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            FrameLayout(parent.context).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        override fun getItemCount() = count
    }

    @Test
    fun tabsFollowThePagerAndTurnIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val tabLayout = SlidingTabLayout(activity)
        val pager = ViewPager2(activity).apply { adapter = Pages(3) }
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabLayout, LinearLayout.LayoutParams(-1, 100))
            addView(pager, LinearLayout.LayoutParams(-1, 600))
        })
        tabLayout.q(pager, listOf("全部", "待发货", "已完成"))

        pager.setCurrentItem(2, false)
        assertEquals(2, tabLayout.currentTab)
        assertEquals("已完成", tabLayout.currentTabName)

        // The tab views sit in the layout's first child in title order, so child 1 is the second
        // tab (待发货) and matches page 1.
        val row = tabLayout.getChildAt(0) as LinearLayout
        row.getChildAt(1).performClick()
        assertEquals(1, pager.currentItem)
        assertEquals(1, tabLayout.currentTab)

        tabLayout.r(1, "3")
        // That tab is a LinearLayout whose second child is expected to be shown with the text 3.
        val msg = (row.getChildAt(1) as LinearLayout).getChildAt(1) as TextView
        assertEquals(View.VISIBLE, msg.visibility)
        assertEquals("3", msg.text.toString())
    }
}
