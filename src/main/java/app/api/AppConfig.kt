package app.api

import com.alibaba.fastjson.JSON
import com.mivifen.morebox.R
import com.xy.common.config.GlobalConfig
import com.xy.common.dataStore.CacheStore
import com.xy.xframetiantianwork.base.XBaseApplication
import com.zalrotia.mysterytiantianbox.bean.SysConfigBean

/**
 * The system config that the server sends (see ConfigManager2.requestConfig), cached on disk and
 * read back by key or as a whole.
 */
object AppConfig {
    private val cacheStore by lazy { CacheStore.getCacheStoreWithKey("AppConfig") }
    private var sysConfig: SysConfigBean? = null

    val Instance: AppConfig
        get() = this

    /** The secret that request signatures and pay links carry, from the app's resources. */
    val appSecret: String
        get() = XBaseApplication.application.getString(R.string.app_secret)

    val config: SysConfigBean
        @JvmName("getSysConfigBean") get() = getConfig()

    @JvmStatic
    @Synchronized
    fun getConfig(): SysConfigBean = sysConfig ?: (cacheStore.readString(KEY_SYS_CONFIG)
        ?.let { JSON.parseObject(it, SysConfigBean::class.java) } ?: SysConfigBean()).also { sysConfig = it }

    fun getSwitchConfig(): SysConfigBean = getConfig()

    /**
     * One value of the saved config by its server key, or null when the config lacks it.
     */
    @JvmStatic
    fun getConfig(key: String): String? =
        cacheStore.readString(KEY_SYS_CONFIG)?.let { JSON.parseObject(it).getString(key) }

    @Synchronized
    fun saveConfig(config: SysConfigBean) {
        sysConfig = config
        cacheStore.write(KEY_SYS_CONFIG, JSON.toJSONString(config))
    }

    /** Whether the install-tracking post was made; it is made once per install. */
    fun isTrackRequested(): Boolean = cacheStore.readBool(KEY_TRACK_REQUESTED)

    fun setTrackRequested(requested: Boolean) { cacheStore.write(KEY_TRACK_REQUESTED, requested) }

    /** The "$first_time_app" analytics property, empty until a value is stored. */
    fun getFirstTimeAppValue(): String = cacheStore.readString(KEY_FIRST_TIME_APP, "")

    /** This build is the MoreBox package of the shared code base. */
    fun isMoreBoxMode(): Boolean = GlobalConfig.appPackage.contains("morebox")

    /** The KoiFish package opens an immersive box home, the CoolPlayer package a custom one. */
    fun isImmersiveHome(): Boolean = GlobalConfig.appPackage.contains("koifish")

    fun isCustomBoxHome(): Boolean = GlobalConfig.appPackage.contains("coolplayer")

    /** MoreBox pages are dark: the box home tab, the shop head and its status bar. */
    fun isBoxHomeDarkStyle(): Boolean = isMoreBoxMode()

    fun isTransparentHead(): Boolean = isMoreBoxMode()

    fun isStatusBarTransparent(): Boolean = isMoreBoxMode()

    fun isLightStyle(): Boolean = !isMoreBoxMode()

    /** KoiFish screens draw under a theme-colored status bar, as its immersive home does. */
    fun isImmersiveStyle(): Boolean = isImmersiveHome()

    /**
     * The TianTian packages show the warehouse as a store, with its own empty page and the
     * open-box button on every tab.
     */
    fun isStoreMode(): Boolean = GlobalConfig.appPackage.contains("tiantian")

    /** The server prices a recycle or an exchange, and names special goods, before the sheet opens. */
    fun isRecoverEnabled(): Boolean = true

    fun isExchangeEnabled(): Boolean = true

    /** When the home page last offered the sign-in reminder; it does so once a day. */
    var signRemindTime: Long?
        get() = cacheStore.readLong(KEY_SIGN_REMIND_TIME)
        set(value) { cacheStore.write(KEY_SIGN_REMIND_TIME, value ?: 0L) }

    /** How box results are recycled, as the reports send it: 1 when the server prices them first. */
    fun recoveryType(): Int = SwitchConfig.getSwitch("recoveryGoodsSwitch")

    /** How goods are paid, as the reports send it: 1 in money (payMoney02), 0 in energy stones. */
    fun purchaseWay(): Int = SwitchConfig.getSwitch("payMoney02")

    /** The exchange rate the reports send, from the saved system config. */
    fun exchangeRate(): String? = getConfig().integral_exchange_rate

    /** The CoolPlayer package opens boxes with its own two-stage animation. */
    fun isReplayMode(): Boolean = isCustomBoxHome()

    /**
     * Variants of the open-box page that the code base keeps for other packages. The MoreBox
     * package plays the webp opening after a tap on its click hint, in the standard fonts,
     * colours and button weights.
     */
    fun isAnimationOpen(): Boolean = true

    fun isLottieEnabled(): Boolean = true

    val isSkipAnim: Boolean = false

    fun isVipMode(): Boolean = false

    fun isPriceShown(): Boolean = false

    fun isFirstDraw(): Boolean = false

    fun isWideLayout(): Boolean = false

    /** The warehouse rows and floats keep their full size, and the recycle sheet wraps its content. */
    fun isCompactLayout(): Boolean = false

    fun isLargeLayout(): Boolean = false

    fun isAliSansEnabled(): Boolean = false

    fun hasCustomFont(): Boolean = false

    /** The draw sheet sits at the bottom and asks for the user agreement before a draw. */
    fun isAgreementMode(): Boolean = true

    fun isCenterMode(): Boolean = false

    fun isCenterAgreementMode(): Boolean = false

    /** The exchange sheets keep their standard height and the "exchange goods" button. */
    fun isExtendedExchangeLayout(): Boolean = false

    /** Whether goods counts read "数量: N" rather than "共N件". */
    fun isGoodsNumLabelShown(): Boolean = false

    fun isConfirmButton(): Boolean = false

    /** The login page keeps its plain layout: no background picture, no WeChat logo over the number. */
    fun isLoginBgEnabled(): Boolean = false

    fun isWechatLogoEnabled(): Boolean = false

    /** A page address of the saved config by its server key (agreements, policies). */
    fun getUrl(key: String): String? = getConfig(key)

    /** Paying after the address check first shows the purchase instructions to confirm. */
    fun needPurchaseInstructions(): Boolean = true

    /** The pay screens show the address check's remote-address tip. */
    fun canShowAddressTip(): Boolean = true

    /** The cash-pay button keeps its state (the agreement's tick decides it); the pay lock only disables it. */
    fun keepPayButtonState(): Boolean = true

    /** The pay tips open at most once a day. */
    fun canShowPayTips(): Boolean = cacheStore.readString(KEY_PAY_TIPS_DAY, "") != payTipsDay()

    fun setPayTipsShown() {
        cacheStore.write(KEY_PAY_TIPS_DAY, payTipsDay())
    }

    private fun payTipsDay(): String = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date())

    /** The newer look of the detail page's buff bar (its marker offsets). */
    val newTheme0: Boolean
        get() = isMoreBoxMode()

    /** Goods-type tabs as text with rates rather than as box images. */
    fun useTextTypeStyle(): Boolean = isMoreBoxMode()

    fun isLabelVisible(): Boolean = true

    fun hasPhotoFrame(): Boolean = !getConfig().photo_frame2.isNullOrEmpty()

    /** Whether a two-button box buys the multi draw at once instead of offering the draw choice. */
    fun isDirectMultiDraw(): Boolean = false

    fun isDirectMultiDrawForced(): Boolean = false

    /** Whether an exchange of special goods asks first; the tips dialog turns it off. */
    var showSpecialGoodsTips: Boolean
        get() = cacheStore.readBool(KEY_SHOW_SPECIAL_GOODS_TIPS, true)
        set(value) { cacheStore.write(KEY_SHOW_SPECIAL_GOODS_TIPS, value) }

    private const val KEY_SYS_CONFIG = "sysConfig"
    private const val KEY_SHOW_SPECIAL_GOODS_TIPS = "showSpecialGoodsTips"
    private const val KEY_TRACK_REQUESTED = "trackRequested"
    private const val KEY_FIRST_TIME_APP = "firstTimeApp"
    private const val KEY_SIGN_REMIND_TIME = "signRemindTime"
    private const val KEY_PAY_TIPS_DAY = "payTipsDay"
}
