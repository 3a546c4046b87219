/*
 * Checks how BlindBoxTypeBean turns its tier number and rate into display values. Tier 2 gives the
 * goods_level2 title, the bg_bd_xy art, a rate with a percent sign and a hidden view. An unlisted
 * tier such as 9 falls back to the 全部 title, bg_bd_pt art, a slash for the rate and a visible
 * view.
 */
package com.zalrotia.mysterytiantianbox.bean

import android.view.View
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.base.XBaseApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BlindBoxTypeBeanTest {
    @Test
    fun tierPicksItsTitleArtAndRateText() {
        // This is assigned before the beans are created, and the first expected title is read from
        // this same application's strings.
        XBaseApplication.application = RuntimeEnvironment.getApplication()
        val rare = BlindBoxTypeBean(2, "12.5", mutableListOf())
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.goods_level2), rare.typeTitle)
        assertEquals(R.drawable.bg_bd_xy, rare.detailProbability)
        assertEquals("12.5%", rare.rateString)
        assertEquals(View.GONE, rare.showView)

        val unknown = BlindBoxTypeBean(9, "0", mutableListOf())
        assertEquals("全部", unknown.typeTitle)
        assertEquals(R.drawable.bg_bd_pt, unknown.detailProbability)
        assertEquals("/", unknown.rateString)
        assertEquals(View.VISIBLE, unknown.showView)
    }
}
