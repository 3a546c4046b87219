package com.zalrotia.mysterytiantianbox.ui.address

import android.os.Looper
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
        val uid = signIn(standIn.server, "13800120002")
        listOf("1" to "张三", "2" to "李四").forEach { (id, name) ->
            standIn.server.list("addresses:$uid").add(JSONObject().fluentPut("id", id).fluentPut("username", name)
                .fluentPut("phone", "1380012000$id").fluentPut("province", "广东省").fluentPut("city", "深圳市")
                .fluentPut("district", "南山区").fluentPut("address", "科技园${id}号").fluentPut("isDefault", if (id == "1") 1 else 0))
        }
        RouterManager.route("/app/AddressListActivity".buildUrl(mapOf("id" to "0", "select" to "0")))
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val list = Robolectric.buildActivity(AddressListActivity::class.java, intent).setup()
        standIn.settle()
        assertTrue(list.get().binding.root.texts().containsAll(listOf("张三 13800120001", "李四 13800120002")))

        list.get().binding.tvAddAddress.tap()
        assertEquals("0", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("isDel"))

        val row = list.get().binding.rvAddress.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("李四 13800120002", row.findViewById<TextView>(R.id.tv_name_phone).text.toString())
        row.findViewById<TextView>(R.id.iv_edit).tap()
        val edit = startedActivity() as AddressEditActivity
        assertEquals("2" to "1", edit.addressId to edit.deleteFlag)
        edit.viewModel.deleteAddress("2")
        standIn.settle()

        list.pause().resume()
        standIn.settle()
        assertFalse(list.get().binding.root.texts().any { it.startsWith("李四") })
        assertEquals(listOf("1"), standIn.server.list("addresses:$uid").map { it.getString("id") })
    }
}
