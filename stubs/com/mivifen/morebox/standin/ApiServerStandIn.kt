/*
 * Stand-in for the app's API server (not reachable here), built on OkHttp's MockWebServer. It
 * answers the endpoints that the app calls from in-memory state that the requests change, with the
 * server's envelope {"code":..,"message":..,"data":..}. The app reaches it through its own domain
 * setting (AppPrefs.switchDomain), never through its placeholder host.
 */
package com.mivifen.morebox.standin

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import java.util.BitSet
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

class ApiServerStandIn {
    private val server = MockWebServer()

    private val smsCodes = ConcurrentHashMap<String, String>()
    internal val users = ConcurrentHashMap<String, JSONObject>()
    internal val tokens = ConcurrentHashMap<String, String>()

    /** Named collections the area routes keep (for example "boxes", "orders:<userId>"). */
    val data = ConcurrentHashMap<String, MutableList<JSONObject>>()

    fun list(name: String): MutableList<JSONObject> = data.getOrPut(name) { java.util.Collections.synchronizedList(mutableListOf()) }
    internal val nextUserId = AtomicLong(100001)
    @Volatile
    private var dropNext = false

    /** System config values by key (api/sys/getConfig); the web pages the app links to are on the site's placeholder host. */
    val sysConfig = ConcurrentHashMap<String, Any>(mapOf("net_exception_switch_flag" to "0") + listOf("customer_service_url",
        "energy_detail_url", "integral_detail_url", "user_agreement", "privacy_policy", "recharge_agreement", "coupon_url",
        "app_feedback_url", "prop_description", "purchase_instructions", "synthesis_explain", "vitality_blessing", "ccb_agreement",
        "cmb_agreement", "cpb_agreement", "icbc_agreement").associateWith { "https://h5.morebox.example/" + it.removeSuffix("_url") })

    /** Function switches by key (api/functions/getFunctionSwitch). */
    val switches = ConcurrentHashMap<String, Int>()

    /** The bottom tabs (api/tab/list), in order; start() gives each its placeholder icons, served by the stand-in. */
    val tabs: MutableList<JSONObject> = mutableListOf(
        tab("morebox://app/MainActivity?tabName=boxHome"), tab("morebox://app/MainActivity?tabName=mallHome"),
        tab("morebox://app/MainActivity?tabName=storeHome"), tab("morebox://app/MainActivity?tabName=myHome")
    )

    /** Every request that reached the server, oldest first. */
    val requests: MutableList<RecordedRequest> = java.util.Collections.synchronizedList(mutableListOf())

    val url: String
        get() = server.url("/").toString()

    /** The address of a placeholder picture it serves (PICTURE): kind "box" or "goods", id "<n>" or "<n>-s" for a thumbnail. */
    fun pictureUrl(kind: String, id: Any) = "${url}picture/$kind/$id.png"

    /** Starts on the given port, or on a free one when it is 0. */
    fun start(port: Int = 0): ApiServerStandIn {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                TAB_ICON.matchEntire(request.path ?: "")?.let { return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(tabIcon(it.groupValues[1].toInt(), it.groupValues[2] == "chosen"))) }
                PICTURE.matchEntire(request.path ?: "")?.let { return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(picture(it.groupValues[1] == "box"))) }
                WEBP.matchEntire(request.path ?: "")?.let { return MockResponse().setHeader("Content-Type", "image/webp").setBody(Buffer().write(animatedWebp(it.groupValues[1].toLong(16)))) }
                if (dropNext) {
                    dropNext = false
                    return MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START)
                }
                return MockResponse().setHeader("Content-Type", "application/json").setBody(handle(request).toJSONString())
            }
        }
        server.start(port)
        tabs.forEachIndexed { i, tab -> tab.fluentPut("iconUrl", "${url}tabIcon/$i/plain.png").fluentPut("chosenIconUrl", "${url}tabIcon/$i/chosen.png") }
        sysConfig["global_barrage_yellow_bg"] = "${url}webp/FFFFC107.webp"
        sysConfig["global_barrage_violet_bg"] = "${url}webp/FF7E57C2.webp"
        return this
    }

    fun shutdown() = server.shutdown()

    /** The SMS code last issued to a phone, as the user would read it from the message. */
    fun smsCode(phone: String): String? = smsCodes[phone]

    /** Makes the server drop the connection of the next request. */
    fun dropNextConnection() {
        dropNext = true
    }

    private fun handle(request: RecordedRequest): JSONObject {
        val path = request.requestUrl?.encodedPath?.trimStart('/') ?: ""
        val body = request.body.clone().readUtf8().let { if (it.startsWith("{")) JSON.parseObject(it) else JSONObject() }
        val user = bearer(request)?.let { tokens[it] }?.let { users[it] }
        return when (path) {
            "api/user/getSmsLoginVerifiCode" -> issueCode(request.requestUrl?.queryParameter("phone"))
            "api/user/sendVerifiCode" -> issueCode(body.getString("phone"))
            "api/user/smsLogin", "api/user/login" -> if (body.containsKey("wechatCode")) wechatLogin(body) else login(body)
            "api/user/info" -> if (user == null) fail(401, "token invalid") else ok(user)
            "api/sys/getConfig" -> ok(JSONObject().apply {
                val keys = request.requestUrl?.queryParameter("configKey")?.split(",") ?: emptyList()
                keys.forEach { key -> sysConfig[key]?.let { put(key, it) } }
            })
            "api/functions/getFunctionSwitch" -> ok(JSONArray().apply {
                switches.forEach { (key, value) -> add(JSONObject().fluentPut("functionKey", key).fluentPut("functionValue", value)) }
            })
            "api/tab/list" -> ok(JSONArray(tabs.toList<Any>()))
            else -> areaRoutes.firstNotNullOfOrNull { it(this, path, request, body, user) } ?: fail(404, "no such endpoint: $path")
        }
    }

    private fun issueCode(phone: String?): JSONObject {
        if (phone.isNullOrBlank() || !phone.matches(Regex("1\\d{10}"))) return fail(1001, "请输入正确的手机号")
        smsCodes[phone] = Random.nextInt(100000, 1000000).toString()
        return ok(null)
    }

    private fun login(body: JSONObject): JSONObject {
        val phone = body.getString("phone")
        val code = body.getString("code") ?: body.getString("verifiCode") ?: body.getString("verifyCode")
        if (phone == null || code == null || smsCodes[phone] != code) return fail(1002, "验证码错误")
        smsCodes.remove(phone)
        val user = users.getOrPut(phone) {
            JSONObject().fluentPut("id", nextUserId.getAndIncrement()).fluentPut("phone", phone)
                .fluentPut("nickname", "用户" + phone.takeLast(4)).fluentPut("energyAmount", "0.00").fluentPut("orderCount", 0)
        }
        val token = UUID.randomUUID().toString()
        tokens[token] = phone
        return ok(JSONObject().fluentPut("token", token).fluentPut("userInfo", user).fluentPut("loginWay", 1))
    }

    private fun bearer(request: RecordedRequest): String? =
        request.getHeader("Authorization")?.removePrefix("Bearer")?.trim()?.takeIf { it.isNotEmpty() }

    private fun tab(link: String) = JSONObject().fluentPut("linkUrl", link)

    /** A tab's placeholder icon: one solid shape per tab (circle, square, triangle, diamond), red when chosen, grey otherwise. */
    private fun tabIcon(shape: Int, chosen: Boolean): ByteArray = png { g ->
        g.color = if (chosen) Color(0xE5, 0x39, 0x35) else Color(0x9E, 0x9E, 0x9E)
        when (shape % 4) {
            0 -> g.fillOval(6, 6, 36, 36)
            1 -> g.fillRect(8, 8, 32, 32)
            2 -> g.fillPolygon(intArrayOf(24, 43, 5), intArrayOf(5, 42, 42), 3)
            else -> g.fillPolygon(intArrayOf(24, 43, 24, 5), intArrayOf(4, 24, 44, 24), 4)
        }
    }

    /** A box's or goods' placeholder picture: one solid shape, a violet square for a box, an orange circle for goods. */
    private fun picture(box: Boolean): ByteArray = png { g ->
        g.color = if (box) Color(0x7E, 0x57, 0xC2) else Color(0xFF, 0x98, 0x00)
        if (box) g.fillRect(0, 0, 48, 48) else g.fillOval(0, 0, 48, 48)
    }

    private fun png(draw: (java.awt.Graphics2D) -> Unit): ByteArray {
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB)
        image.createGraphics().also(draw).dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A placeholder animated WebP of the colour (ARGB): one solid square growing over three frames, played once. */
    private fun animatedWebp(argb: Long): ByteArray {
        fun le(v: Int, n: Int) = ByteArray(n) { (v shr (8 * it)).toByte() }
        fun chunk(tag: String, data: ByteArray) = tag.toByteArray() + le(data.size, 4) + data + ByteArray(data.size % 2)
        // A lossless frame of one colour: no transform, colour cache or meta codes, and five one-symbol
        // prefix codes (green, red, blue, alpha, distance), so its pixels take no bits.
        fun frame(size: Int): ByteArray {
            val bits = BitSet()
            var n = 0
            fun put(v: Long, k: Int) = repeat(k) { if (v shr it and 1L == 1L) bits.set(n + it) }.also { n += k }
            put(0x2f, 8); put(size - 1L, 14); put(size - 1L, 14); put(1, 1); put(0, 6)
            intArrayOf(8, 16, 0, 24).forEach { put(0b101L or (argb shr it and 0xff shl 3), 11) }
            put(1, 4)
            return bits.toByteArray().copyOf((n + 7) / 8)
        }
        val frames = (1..3).map { i -> (48 - 16 * i) / 4 }.map { half ->
            chunk("ANMF", le(half, 3) + le(half, 3) + le(47 - 4 * half, 3) + le(47 - 4 * half, 3) + le(100, 3) + byteArrayOf(2) + chunk("VP8L", frame(48 - 4 * half)))
        }
        val body = chunk("VP8X", byteArrayOf(0x12, 0, 0, 0) + le(47, 3) + le(47, 3)) + chunk("ANIM", ByteArray(4) + le(1, 2)) + frames.reduce(ByteArray::plus)
        return "RIFF".toByteArray() + le(4 + body.size, 4) + "WEBP".toByteArray() + body
    }

    internal fun ok(data: Any?) = JSONObject().fluentPut("code", 0).fluentPut("message", "success").fluentPut("data", data)

    internal fun fail(code: Int, message: String) = JSONObject().fluentPut("code", code).fluentPut("message", message)

    private companion object {
        val TAB_ICON = Regex("/tabIcon/(\\d+)/(plain|chosen)\\.png")
        val PICTURE = Regex("/picture/(goods|box)/\\d+(-s)?\\.png")
        val WEBP = Regex("/webp/([0-9A-F]{8})\\.webp")
    }
}
