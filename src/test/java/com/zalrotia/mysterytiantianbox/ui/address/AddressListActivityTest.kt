/*
 * Walks the address book from a routed start. The list activity is built from the intent the
 * router started and loads the signed-in user's addresses from the server. It opens the edit page
 * for adding or for a chosen row, and reloads after a delete when it resumes. The second test
 * drives the area picker the edit page opens: it sets the province wheel, confirms and reads back
 * the area text. Both tests call RouterManager.route and idle the main looper before reading the
 * started intent.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import app.api.AccountManager
import app.api.ApiStandInRule
import app.api.RouterManager
import app.api.buildUrl
import app.api.settle
import app.api.startedActivity
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.mivifen.morebox.R
import com.zalrotia.mysterytiantianbox.ui.texts
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["journey.addresslist"])
class AddressListActivityTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() = AccountManager.logout()

    @Test
    fun theSettingsAddressEntryListsAddsEditsAndDeletesAddresses() {
        // Two addresses are seeded, the first marked as default; each row shows name and phone
        // joined by a space.
        val uid = signIn(standIn.server, "13800120002")
        listOf("1" to "张三", "2" to "李四").forEach { (id, name) ->
            standIn.server.list("addresses:$uid").add(JSONObject().fluentPut("id", id).fluentPut("username", name)
                .fluentPut("phone", "1380012000$id").fluentPut("province", "广东省").fluentPut("city", "深圳市")
                .fluentPut("district", "南山区").fluentPut("address", "科技园${id}号").fluentPut("isDefault", if (id == "1") 1 else 0))
        }
        // The route only records an activity start, so the test builds that activity from the
        // recorded intent and the activity receives the route's extras.
        RouterManager.route("/app/AddressListActivity".buildUrl(mapOf("id" to "0", "select" to "0")))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val list = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup()
        // The list is fetched after setup, and settle lets that request finish before the rows are
        // read.
        standIn.settle()
        assertTrue(list.get().binding.root.texts().containsAll(listOf("张三 13800120001", "李四 13800120002")))

        list.get().binding.tvAddAddress.tap()
        // Adding from the list starts the edit page with isDel 0.
        assertEquals("0", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("isDel"))

        // Position 1 is the second seeded address, and its view holder exists because setup laid
        // the list out.
        val row = list.get().binding.rvAddress.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("李四 13800120002", row.findViewById<TextView>(R.id.tv_name_phone).text.toString())
        row.findViewById<TextView>(R.id.iv_edit).tap()
        val edit = startedActivity() as AddressEditActivity
        // Editing that row passes its id 2 and a deleteFlag of 1.
        assertEquals("2" to "1", edit.addressId to edit.deleteFlag)
        // The delete is issued straight through the edit page's view model, not through its UI.
        edit.viewModel.deleteAddress("2")
        standIn.settle()

        // Pausing and resuming the list triggers its reload, which must drop the deleted row, and
        // the server keeps only address 1.
        list.pause().resume()
        standIn.settle()
        assertFalse(list.get().binding.root.texts().any { it.startsWith("李四") })
        assertEquals(listOf("1"), standIn.server.list("addresses:$uid").map { it.getString("id") })
    }

    /** 东莞市 has no districts and 台湾省 no cities; the provinces and cities after them still get their own lists. */
    @Test
    fun theAreaPickerGivesEachProvinceItsOwnCitiesAndEachCityItsOwnDistricts() {
        signIn(standIn.server, "13800120002")
        RouterManager.route("/app/AddressListActivity".buildUrl(mapOf("id" to "0", "select" to "0")))
        shadowOf(Looper.getMainLooper()).idle()
        val list = Robolectric.buildActivity(AddressListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        standIn.settle()
        list.get().binding.tvAddAddress.tap()
        val edit = startedActivity() as AddressEditActivity
        standIn.settle()

        // Opens the area picker, sets only the province wheel and confirms, then returns tvArea's
        // text. The picker is taken as the last child added to the decor view, and its wheels are
        // gathered depth-first, the first being the province wheel.
        fun pick(province: String): String {
            edit.binding.tvArea.tap()
            val decor = edit.window.decorView as ViewGroup
            val picker = decor.getChildAt(decor.childCount - 1) as ViewGroup
            fun View.wheels(): List<NumberPicker> = if (this is NumberPicker) listOf(this)
                else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).wheels() } }.orEmpty()
            val provinces = picker.wheels().first()
            // A NumberPicker's value is an index into displayedValues, so the province is chosen
            // by its position in that array.
            provinces.value = provinces.displayedValues.indexOf(province)
            // single() also checks that exactly one confirm view exists in the picker.
            val confirm = ArrayList<View>().also { picker.findViewsWithText(it, "确定", View.FIND_VIEWS_WITH_TEXT) }.single()
            confirm.tap()
            standIn.settle()
            return edit.binding.tvArea.text.toString()
        }
        assertEquals("广东省-东莞市", pick("广东省"))
        // This pick follows the first one on the same page, so it checks that the city and
        // district wheels were rebuilt for the new province; this result has all three parts.
        assertEquals("新疆维吾尔自治区-乌鲁木齐市-天山区", pick("新疆维吾尔自治区"))
    }
}
