package com.zalrotia.mysterytiantianbox.ui.order.orderdetail

import android.app.Activity
import app.api.AccountManager
import app.api.ApiRepository
import app.api.ApiStandInRule
import app.api.buildUrl
import app.api.open
import app.api.settle
import app.api.tap
import com.alibaba.fastjson.JSONObject
import com.zalrotia.mysterytiantianbox.databinding.ActivityOrderDetailBinding
import com.zalrotia.mysterytiantianbox.ui.login.signIn
import com.zalrotia.mysterytiantianbox.ui.order.stock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import org.robolectric.annotation.Config
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import paysdk.PayManager

/** The order page: paying the freight of warehouse goods, and buying goods from their detail. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["order.pay.journey"])
class OrderPayJourneyTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @After
    fun tearDown() {
        AccountManager.logout()
        WXAPIFactory.installedForTests = false
    }

    private fun signInWithAddress(phone: String): String {
        standIn.signIn(phone)
        val uid = standIn.server.users[phone]!!.getString("id")
        standIn.server.list("addresses:$uid").add(JSONObject().fluentPut("id", "1").fluentPut("username", "张三").fluentPut("phone", phone)
            .fluentPut("province", "广东省").fluentPut("city", "深圳市").fluentPut("district", "南山区").fluentPut("provinceCode", "440000")
            .fluentPut("address", "科技园1号").fluentPut("isDefault", 1))
        return uid
    }

    @Test
    fun aPaidDeliveryOrderMovesToWaitingForShipment() {
        val uid = signInWithAddress("13800119101")
        stock(standIn.server, uid, "BX7")
        val page = standIn.open(buildUrl("/app/OrderDetailActivity", mapOf("orderType" to "2", "goodsType" to "2", "fromWhere" to "待提货", "orderNos" to "BX7")))
        val binding = (page as OrderDetailActivity).binding as ActivityOrderDetailBinding
        assertEquals("待付款", binding.textView32.text.toString())

        WXAPIFactory.installedForTests = true
        PayManager.setNextResult(PayManager.RESULT_SUCCESS)
        binding.boldTextView1.tap()
        standIn.settle()
        // Back from the pay app, the page asks for the payment's result.
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, page, "performPause")
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, page, "performResume",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false), ClassParameter.from(String::class.java, "back from the pay app"))
        standIn.settle()

        val order = standIn.server.list("orders:$uid").single()
        assertEquals(3, order.getIntValue("status"))
        assertEquals("待发货", order.getString("collOrderStatusStr"))
    }

    @Test
    fun buyingFromTheGoodsDetailMakesAnOrderOfThoseGoods() {
        val uid = signInWithAddress("13800119102")
        val goods = runBlocking { ApiRepository.getGoodsDetail(100101) }.data!!
        val page = standIn.open(buildUrl("/app/OrderDetailActivity", mapOf("orderType" to "2", "goodsId" to "${goods.id}", "goodType" to "1",
            "fromWhere" to "商品直购", "goodsNum" to "2", "currencyType" to "1")))
        val binding = (page as OrderDetailActivity).binding as ActivityOrderDetailBinding

        assertEquals("商品列表(共1件产品)", binding.boldTextView7.text.toString())
        val order = standIn.server.list("orders:$uid").single()
        assertEquals(goods.title, order.getString("goodsName"))
        assertEquals(2, order.getIntValue("goodsNum"))
        assertEquals("张三", binding.boldTextView4.text.toString())
    }
}
