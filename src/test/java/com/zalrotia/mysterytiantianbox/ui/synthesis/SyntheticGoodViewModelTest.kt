package com.zalrotia.mysterytiantianbox.ui.synthesis

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.RequestHelper
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.bean.ComposeBean
import com.zalrotia.mysterytiantianbox.bean.MaterialBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyntheticGoodViewModelTest {
    /**
     * The rule's server is seeded directly below (users and named lists) and is what logIn and the
     * view model's loads read back.
     */
    @get:Rule
    val standIn = ApiStandInRule()

    private fun logIn(phone: String): String {
        runBlocking {
            RequestHelper.requestSuspend({ ApiRepository.updateById(phone) }, showToast = false)
            RequestHelper.requestSuspend({ ApiRepository.loginByPhone(phone, standIn.server.smsCode(phone)) }, success = {
                AccountManager.setToken(it!!.token!!)
                AccountManager.saveUserInfo(it.userInfo)
            }, showToast = false)
        }
        // The returned id is the userId the seeded materials carry; !! throws if the server holds
        // no user for this phone.
        return standIn.server.users[phone]!!.getString("id")
    }

    /** Runs action, then the main looper until live publishes a new value, and returns that value. */
    private fun <T> next(live: LiveData<T>, action: () -> Unit): T {
        val values = mutableListOf<T>()
        val observer = Observer<T> { values.add(it) }
        live.observeForever(observer)
        // observeForever hands over an already-set value at once, so counting from here keeps that
        // old value from ending the wait.
        val before = values.size
        action()
        // After 10 s the loop gives up; values.last() then returns a stale value, or throws if
        // live never had one.
        val deadline = System.currentTimeMillis() + 10_000
        while (values.size == before && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        live.removeObserver(observer)
        return values.last()
    }

    private fun material(userId: String, box: String, orderNo: String) = JSONObject().fluentPut("userId", userId)
        .fluentPut("blindBoxId", box).fluentPut("orderId", orderNo).fluentPut("orderNo", orderNo).fluentPut("goodsId", "7").fluentPut("groupType", 1)

    @Test
    fun composeNeedsExactlyTheTargetsNumberOfMaterialsAndAddsTheNewGoods() {
        val userId = logIn("13800138011")
        standIn.server.list("composeGoods").add(JSONObject().fluentPut("blindBoxId", "9").fluentPut("id", "t1").fluentPut("goodsId", 501)
            .fluentPut("goodsName", "合成款").fluentPut("salePrice", "99.00").fluentPut("num", 2))
        // M4 lies in box 8, so the box 9 load expects only M1 to M3.
        standIn.server.list("composeMaterials").addAll(listOf(material(userId, "9", "M1"), material(userId, "9", "M2"),
            material(userId, "9", "M3"), material(userId, "8", "M4")))
        val viewModel = SyntheticGoodViewModel(RuntimeEnvironment.getApplication())

        assertEquals(2, next(viewModel.targetGoodsList) { viewModel.loadTargetGoods("9") }.single().num)
        assertEquals(listOf("M1", "M2", "M3"), next(viewModel.materialList) { viewModel.loadMaterials("9") }.map { it.orderNo })

        // One material for a target that needs two: the page gets an empty result.
        assertTrue(next(viewModel.composeResult) { viewModel.compose("9", "t1", "M1") }.isEmpty())

        val made: List<ComposeBean> = next(viewModel.composeResult) { viewModel.compose("9", "t1", "M1,M2") }
        assertEquals(501, made.single().goodsId)
        val left: List<MaterialBean> = next(viewModel.materialList) { viewModel.loadMaterials("9") }
        // M1 and M2 were spent, so M3 stays and the made goods' order number follows it.
        assertEquals(listOf("M3", made.single().orderNo), left.map { it.orderNo })
    }
}
