package app.client.main.sdk

import android.content.Context
import app.analytics.EventReporter
import app.api.ApiStandInRule
import app.api.AppPrefs
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.alibaba.fastjson.JSONObject
import com.xy.analyticstiantian.sdk.SensorsDataAPI
import com.xy.common.dataStore.CacheStore
import com.xy.common.device.DeviceInfo
import com.xy.push.XYPushManager
import com.xy.push.consts.SDK_TYPE
import com.xy.push.interfaces.OnXYPushMessageReceiver
import com.xy.push.jpush.XYJPushMessageReceiver
import com.xy.rcdc.consts.MESSAGE_TYPE
import com.xy.rcdc.model.XYMessage
import com.xy.xypush.notification.ClickDataActivity
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.SignedInstallApplication
import com.zalrotia.mysterytiantianbox.ui.signin.SignInActivity
import com.zalrotia.mysterytiantianbox.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

/**
 * The SDKs as the splash screen starts them after consent (MyApplication.initSdks), against the
 * API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SignedInstallApplication::class)
class SdkStartTest {
    @get:Rule
    val standIn = ApiStandInRule()

    @Test
    @Config(instrumentedPackages = ["journey.phonepush"])
    fun pushRegistrationHandsTheTokensToThePushManagerAndTheJPushAndOppoIdsOnToTheServer() {
        // The manufacturer is set before initSdks, and for OPPO the expected record carries
        // channel_type 4.
        ShadowBuild.setManufacturer("OPPO")
        MyApplication.instance.initSdks()
        // Waits for a record holding both tokens, so one with only a single token does not count.
        val device = awaitValue { standIn.server.list("devices").firstOrNull { it.containsKey("jiguang_token") && it.containsKey("channel_token") } }
        assertEquals(XYPushManager.getPushSDK(SDK_TYPE.JPUSH)!!.getToken(), device.getString("jiguang_token"))
        assertEquals(DeviceInfo.deviceId, device.getString("device_id"))
        assertEquals(XYPushManager.getPushSDK(SDK_TYPE.OPPO)!!.getToken(), device.getString("channel_token"))
        assertEquals(4, device.getIntValue("channel_type"))
    }

    @Test
    @Config(instrumentedPackages = ["journey.phonepush"])
    fun aVivoStartHandsItsPushIdOnToTheServer() {
        ShadowBuild.setManufacturer("vivo")
        MyApplication.instance.initSdks()
        // On vivo the record is matched on channel_type 3, not on its tokens.
        val device = awaitValue { standIn.server.list("devices").firstOrNull { it.getIntValue("channel_type") == 3 } }
        assertEquals(XYPushManager.getPushSDK(SDK_TYPE.VIVO)!!.getToken(), device.getString("channel_token"))
    }

    @Test
    fun aPassThroughMessageReachesTheAppAsAnXYMessage() {
        var received: XYMessage? = null
        XYPushManager.registerOnXYPushReceiver(object : OnXYPushMessageReceiver {
            override fun onMessage(context: Context?, message: XYMessage?) {
                received = message
            }
        })
        val message = CustomMessage().apply { messageId = "m-1"; title = "上新"; this.message = "新盒子到了"; extra = "{\"boxId\":3}" }
        // The custom message is handed straight to the receiver; the asserts show it arrives as a
        // JPUSH XYMessage with its content and extra unchanged.
        XYJPushMessageReceiver().onMessage(MyApplication.instance, message)
        assertEquals(MESSAGE_TYPE.JPUSH, received?.platformType)
        assertEquals("新盒子到了", received?.content)
        assertEquals("{\"boxId\":3}", received?.extra)
    }

    @Test
    @Config(application = ConsentGivenApplication::class, instrumentedPackages = ["journey.recalltap"])
    fun aNotificationTapWhileTheAppIsClosedOpensClickDataActivityAndThenThePageItsExtrasLinkAndCountsTheClick() {
        val app = MyApplication.instance
        // Starting an activity that does not resolve now fails, so the tap intent must name a
        // declared activity.
        shadowOf(app).checkActivities(true)
        val web = standIn.server.url + "h5/news"
        val opened = listOf("morebox://app/SignInActivity", web).map { link ->
            val extras = JSONObject()
                .fluentPut("landing", JSONObject().fluentPut("type", 2).fluentPut("rule", JSONObject().fluentPut("linkUrl", link)))
                .fluentPut("sign", JSONObject().fluentPut("sn", "sn-42"))
            XYJPushMessageReceiver().onNotifyMessageOpened(app, NotificationMessage().apply { notificationExtras = extras.toJSONString() })
            // The tap first starts an intent that resolves to ClickDataActivity.
            val tapIntent = awaitValue { shadowOf(app).nextStartedActivity }
            assertEquals(ClickDataActivity::class.java.name, app.packageManager.resolveActivity(tapIntent, 0)?.activityInfo?.name)
            val tap = Robolectric.buildActivity(ClickDataActivity::class.java, tapIntent).setup()
            // ClickDataActivity is finishing once set up; the page it starts next becomes this
            // element of the list.
            assertTrue(tap.get().isFinishing)
            awaitValue { shadowOf(app).nextStartedActivity }
        }
        assertEquals(SignInActivity::class.java.name, opened[0].component?.className)
        assertEquals(WebActivity::class.java.name, opened[1].component?.className)
        assertEquals(web, opened[1].getStringExtra("url"))
        // The touch_click event carries the sn from the notification's sign.
        assertEquals("sn-42", SensorsDataAPI.sharedInstance().trackedEvents.last { it.name == "touch_click" }.properties.getString("sn"))
    }

    @Test
    fun anEventReporterEventReachesTheAnalyticsModule() {
        // Tracked as time_consuming with work_code and duration; the third argument is not
        // checked.
        EventReporter.reportTimeConsuming("tracking_request", 120L, "1")
        val event = SensorsDataAPI.sharedInstance().trackedEvents.last()
        assertEquals("time_consuming", event.name)
        assertEquals("tracking_request", event.properties.getString("work_code"))
        assertEquals(120L, event.properties.getLong("duration"))
    }
}

/** The app as a notification tap starts it again, after consent was given on an earlier start. */
class ConsentGivenApplication : SignedInstallApplication() {
    /**
     * The store is prepared before super.onCreate, so the app starts with is_first_open_app
     * already false.
     */
    override fun onCreate() {
        CacheStore.init(this)
        AppPrefs.instance.is_first_open_app = false
        super.onCreate()
    }
}
