/*
 * Checks that loading the home modules sorts them by their sort field, leaves out the empty notice
 * text and turns the box categories into tabs. module() builds one home-page module row from a
 * section name, a sort value and a payload. The test seeds four such rows out of order, plus two
 * categories. The second category has show type 2 and is expected to switch AppPrefs to the
 * double-column list.
 */
package com.zalrotia.mysterytiantianbox.ui.home

import android.os.Looper
import app.api.ApiStandInRule
import app.api.AppPrefs
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.BannerItem
import com.zalrotia.mysterytiantianbox.bean.KingKongItem
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import com.zalrotia.mysterytiantianbox.bean.ShowcaseItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private fun module(section: String, sort: Int, key: String, value: Any) =
        JSONObject().fluentPut("pageCode", "homePage").fluentPut("section", section).fluentPut("sort", sort).fluentPut(key, value)

    @Test
    fun homeModulesAreSortedAndTheCategoriesBecomeTheTabs() {
        val entry = JSONArray().fluentAdd(JSONObject().fluentPut("id", 1).fluentPut("name", "入口"))
        // Sorts 3, 1, 2 and 0 are added out of order. passCheckTextItem has sort 0 but empty
        // content, so the expected order is king-kong, showcase, banner.
        standIn.server.list("modules").addAll(listOf(
            module("bannerItem", 3, "dataList", entry),
            module("kingKongItem", 1, "dataList", entry),
            module("showcaseItem", 2, "showcaseList", JSONArray().fluentAdd(JSONObject().fluentPut("id", 5))),
            module("passCheckTextItem", 0, "content", "")
        ))
        standIn.server.list("boxCategories").addAll(listOf(
            JSONObject().fluentPut("id", 1).fluentPut("name", "热门").fluentPut("showType", 1),
            JSONObject().fluentPut("id", 2).fluentPut("name", "双列").fluentPut("showType", 2)
        ))
        val viewModel = HomeViewModel(RuntimeEnvironment.getApplication())
        var result: ModuleTabData? = null
        // observeForever needs no lifecycle owner, so the value is caught as soon as it is
        // delivered on the main looper.
        viewModel.moduleTabEvent.observeForever { result = it }

        viewModel.loadModuleTabs()
        // Polls for up to ten seconds, idling the main looper each pass so the posted result can
        // reach the observer.
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // The empty notice text is left out; the rest follow their sort.
        assertEquals(listOf(KingKongItem::class.java, ShowcaseItem::class.java, BannerItem::class.java), result!!.moduleList.map { it.javaClass })
        assertEquals(listOf("热门", "双列"), result!!.tabList?.map { it.name })
        // The flag should end up true, matching the category whose showType is 2.
        assertTrue(AppPrefs.instance.mBlindBoxDoubleList)
    }
}
