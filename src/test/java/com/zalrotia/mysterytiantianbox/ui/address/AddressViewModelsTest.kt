/*
 * Exercises AddressEditViewModel and AddressModifyViewModel against the signed-in user's addresses
 * on the rule's server, with the await helper running each action and yielding the LiveData's
 * result. Saved addresses must come back in the list, and the last one saved as default must be
 * reported as the default. An address saved under province code 650000 must load flagged with a
 * false status. Changing the address of an order the server does not have must come back as a
 * failure carrying the server's message.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import app.api.ApiStandInRule
import com.zalrotia.mysterytiantianbox.ui.order.await
import com.zalrotia.mysterytiantianbox.ui.order.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddressViewModelsTest {
    @get:Rule
    val standIn = ApiStandInRule()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the save form as a map, where only the name, provinceCode and isDefault vary between
     * tests.
     */
    private fun address(name: String, provinceCode: String = "440000", isDefault: String = "0") = hashMapOf(
        "username" to name, "phone" to "13912345678", "province" to "广东省", "city" to "深圳市", "district" to "南山区",
        "provinceCode" to provinceCode, "cityCode" to "440300", "districtCode" to "440305", "address" to "科技园1号", "isDefault" to isDefault
    )

    @Test
    fun savedAddressesAreListedAndTheLastOneSavedAsDefaultIsTheDefault() {
        signIn(standIn.server)
        val edit = AddressEditViewModel(app)
        edit.saveResult.await { edit.saveAddress(address("张三")) }
        // The first result is cleared so the second await is not satisfied by a value left from
        // the first save.
        edit.saveResult.value = null
        edit.saveResult.await { edit.saveAddress(address("李四", isDefault = "1")) }

        val modify = AddressModifyViewModel(app)
        val list = modify.getAddressList().await { modify.loadAddressData(0) }
        assertEquals(setOf("张三", "李四"), list.map { it.username }.toSet())
        // 李四 was saved last with isDefault 1, so its server id must be the default.
        assertEquals(list.first { it.username == "李四" }.id, modify.getDefaultAddressId())
    }

    @Test
    fun aLoadedAddressInARemoteRegionIsFlaggedAbnormal() {
        signIn(standIn.server)
        val edit = AddressEditViewModel(app)
        edit.saveResult.await { edit.saveAddress(address("王五", provinceCode = "650000")) }
        // The saved address's id is read from the server list of the user that signIn creates by
        // default.
        val id = standIn.server.list("addresses:" + standIn.server.users["13800138000"]!!.getString("id")).single().getString("id")
        // Each new addressCode triggers refreshAddressCode, so loading the detail is what leads to
        // the abnormal check.
        edit.addressCode.observeForever { edit.refreshAddressCode() }

        val abnormal = edit.abnormal.await { edit.loadAddressDetail(id) }
        // Province code 650000 gives an abnormal result with status false.
        assertFalse(abnormal.status)
        assertEquals("王五", edit.addressDetail.value?.username)
    }

    @Test
    fun aRefusedOrFailedAddressChangeComesBackAsAFailureWithItsReason() {
        signIn(standIn.server)
        val modify = AddressModifyViewModel(app)
        // Order 42 does not exist on the server, so the change is refused and its reason is passed
        // through as the message.
        val result = modify.getModifyResult().await { modify.modifyOrderAddress(42, 1) }
        assertEquals(false, result.status)
        assertEquals("订单不存在", result.message)
    }
}
