/*
 * Persists app settings as Kotlin delegated properties backed by key-value stores obtained from
 * CacheStore. Each var delegates to a PlainProperty or a JsonProperty. Their getValue reads the
 * store on every access, and their setValue writes through at once, so this class keeps no value
 * in memory. Plain properties pick their read call from the runtime type of their default value.
 * JSON properties serialize with fastjson and parse back through a TypeReference that keeps
 * generic arguments, and callers reach the shared object through the lazily created singleton.
 */
package app.api

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.zalrotia.mysterytiantianbox.bean.DialogLocalRewordBeen
import com.zalrotia.mysterytiantianbox.bubble.been.BubbleDataListBeen
import com.xy.common.dataStore.CacheStore
import kotlin.reflect.KProperty

class AppPrefs {

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * Created once, on first access. The default lazy mode is synchronized, so concurrent
         * first calls still yield one instance.
         */
        val instanceLazy: AppPrefs by lazy { AppPrefs() }

        fun getInstance() = instanceLazy

        /**
         * getInstance() and instance return the same object. The JvmName stops this getter's JVM
         * name from clashing with getInstance().
         */
        val instance: AppPrefs
            @JvmName("instanceValue") get() = instanceLazy
    }

    /**
     * This store is separate from those used by the property delegates below. It is opened only
     * when cacheStore is first read.
     */
    private val cacheStoreLazy = lazy { CacheStore.getCacheStoreWithKey("DataStoreConfig") }
    val cacheStore: CacheStore by cacheStoreLazy

    /**
     * Delegate for values with generic structure, such as maps and lists. The TypeReference
     * carries the full type, e.g. HashMap<Long, String>, so parsing can rebuild the declared
     * element types rather than just the outer class.
     */
    class JsonProperty<T : Any>(
        val mTypeReference: TypeReference<T>, val defaultValue: T, val key: String?
    ) {
        /**
         * Every JsonProperty opens the store with this key, and PlainProperty uses a different
         * one, so the same property name used under both delegates would not share an entry.
         */
        private val store = CacheStore.getCacheStoreWithKey("MMKVJsonProperty")
        /**
         * A null key falls back to the Kotlin property name. Every delegate here is built without
         * a key, so each value is stored under its property name, and renaming a property leaves
         * earlier saved data unreachable.
         */
        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            var name = key
            if (name == null) {
                name = property.name
            }
            return readValue(defaultValue, name)
        }

        /**
         * Writes on every assignment and returns the store's write result.
         */
        operator fun setValue(thisRef: Any?, property: KProperty<*>, o: T): Boolean {
            var name = key
            if (name == null) {
                name = property.name
            }
            return writeValue(name, o)
        }

        private fun readValue(o: T, name: String): T {
            // A missing entry reads as empty text, which leads to the default below.
            val `object` = store.readString(name, "")
            // The default object itself is returned, not a copy. Changing a returned map or list
            // therefore alters that shared default and is not stored. Assign the changed
            // collection back to persist it.
            return if (`object`.isBlank()) {
                o
            } else JSON.parseObject<T>(`object`, mTypeReference)
        }

        /**
         * Every value is stored as fastjson text under the resolved name.
         */
        private fun writeValue(name: String, value: T): Boolean {
            val str = if (value == null) "" else JSON.toJSONString(value)
            return store.write(name, str)
        }
    }

    /**
     * Delegate for primitives and strings. Any other type falls back to JSON text parsed with only
     * its class, so generic arguments are not kept.
     */
    class PlainProperty<T : Any>(val value: T, val key: String?) {
        /**
         * Opened with one key shared by every PlainProperty.
         */
        private val store = CacheStore.getCacheStoreWithKey("MMKVCommonProperty")

        operator fun setValue(thisRef: Any?, property: KProperty<*>, o: T) {
            var name = key
            if (name == null) {
                name = property.name
            }
            writeValue(name, o)
        }

        operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
            var name = key
            if (name == null) {
                name = property.name
            }
            return readValue(name, value)
        }

        private fun readValue(name: String, value: T): T {
            // Dispatch follows the default's runtime type. For example, openGodMode's default
            // false is a Boolean and goes to readBool, which returns false until a value has been
            // written.
            return when (value) {
                is Int -> {
                    store.readInt(name, value)
                }

                is Long -> {
                    store.readLong(name, value)
                }

                is Double -> {
                    store.readDouble(name, value)
                }

                is Float -> {
                    // A Float is read through the double reader and narrowed back to Float.
                    store.readDouble(name, value.toDouble()).toFloat()
                }

                is Boolean -> {
                    store.readBool(name, value)
                }

                is String -> {
                    store.readString(name, value)
                }

                else -> {
                    // Objects such as BubbleDataListBeen reach this branch. Blank text means
                    // nothing is stored yet, so the default instance is returned.
                    val `object` = store.readString(name, "")
                    if (`object`.isBlank()) value else JSON.parseObject(
                        `object`, value::class.java
                    )
                }
            } as T
        }

        // The storage format is chosen by the type of the default value
        private fun writeValue(name: String, o: T) {
            if (value is Int) {
                store.write(name, o)
            } else if (value is Long) {
                store.write(name, o)
            } else if (value is Double) {
                store.write(name, o)
            } else if (value is Float) {
                store.write(name, o)
            } else if (value is Boolean) {
                store.write(name, o)
            } else if (value is String) {
                store.write(name, o)
            } else {
                // Values of any other type are written as fastjson text, matching the parse in the
                // else branch of readValue.
                store.write(name, JSON.toJSONString(o))
            }
        }
    }


    /**
     * With the key left null, each property created through these helpers is stored under its own
     * name.
     */
    private fun <T : Any> newJsonProperty(
        typeReference: TypeReference<T>, defaultValue: T, key: String? = null
    ) = JsonProperty(typeReference, defaultValue, key)

    private fun <T : Any> newPlainProperty(value: T, key: String? = null) =
        PlainProperty(value, key)


    // 开启上帝模式
    var openGodMode: Boolean by newPlainProperty(false)

    // 是否已获取oaid
    var isGetOAID: Boolean by newPlainProperty(false)

    // 数据环境设置
    var releaseDebug: Boolean by newPlainProperty(false)

    // 是否自动登录
    var isAutoLogin: Boolean by newPlainProperty(false)

    // 返回空数据
    var openEmptyResponse: Boolean by newPlainProperty(false)

    // 自定义域名
    var customDomain: String by newPlainProperty("")

    // 切换域名
    var switchDomain: String by newPlainProperty("")

    // 自定义渠道
    var customChannel: String by newPlainProperty("")

    // udesk token
    var uDeskToken: String by newPlainProperty("")

    // udesk token
    var uDeskTokenLogin: HashMap<Long, String> by newJsonProperty(object : TypeReference<HashMap<Long, String>>() {}, hashMapOf())

    // 是否已询问权限
    var isAskPermission: Boolean by newPlainProperty(false)

    // 允许更新Udesk的Token标记
    var updateUdeskTokenFlag: Boolean by newPlainProperty(false)

    // 开盒协议确认
    var openBoxAgreement: Boolean by newPlainProperty(false)

    /**
     * The default is true, so this reads true until something writes false.
     */
    var is_first_open_app : Boolean by newPlainProperty(true)

    // 找回弹窗协议确认
    var recoveryDialogAgreement: Boolean by newPlainProperty(true)

    // 缓存找回界面的数据
    var mCachedRecoveryData: String by newPlainProperty("")

    // 缓存的replay数据
    var mCachedReplayData: String by newPlainProperty("")

    // 已经展示了的通知ID
    var cachedShowedNoticeId: String by newPlainProperty("")

    // 预告奖励弹窗数据
    var mIxdeBexRewardDialogBeens: HashMap<String, DialogLocalRewordBeen> by newJsonProperty(object : TypeReference<HashMap<String, DialogLocalRewordBeen>>() {}, hashMapOf())

    // 预告奖励最终弹窗
    var mIxdeBexRewardFinalDialog: HashMap<String, String> by newJsonProperty(object : TypeReference<HashMap<String, String>>() {}, hashMapOf())

    // 转正弹窗标记
    var mBecomeIxdeBexDialogFlag: HashMap<String, Boolean> by newJsonProperty(object : TypeReference<HashMap<String, Boolean>>() {}, hashMapOf())

    // 合成页新手引导
    var mSyntheticGoodActivityNoviceGuidance: Boolean by newPlainProperty(false)

    // 合成说明弹窗
    var mSyntheticDescription: Boolean by newPlainProperty(false)

    // 缓存的角标ID
    var cachedCornerMarkId: String by newPlainProperty("")

    // 外部渠道ID
    var track_channel: String by newPlainProperty("")

    // 盲盒双列列表
    var mBlindBoxDoubleList: Boolean by newPlainProperty(false)

    // 锦鲤欢迎弹窗
    var welcomeKoiDialog: Boolean by newPlainProperty(false)

    // 显示替换提醒弹窗
    var showReplaceRemindDialog: Boolean by newPlainProperty(true)

    // 商城兑换确认-是否勾选用户协议
    var isSelectUserProtocolStoreExchangeSure: Boolean by newPlainProperty(false)

    // 详情页兑换确认-是否勾选用户协议
    var isSelectUserProtocolGoodsDetailExchangeSure: Boolean by newPlainProperty(false)

    // 每个开盒界面最近开盒ID
    var mRecentOpenBoxIds: HashMap<String, List<String>> by newJsonProperty(object : TypeReference<HashMap<String, List<String>>>() {}, hashMapOf())

    // 用户缓存的BUFF值
    var mUserCachedBuffvalue: HashMap<String, HashMap<String, Int>> by newJsonProperty(object : TypeReference<HashMap<String, HashMap<String, Int>>>() {}, hashMapOf())

    // 资源位广告标记
    var mResourceAdValue: HashMap<String, Boolean> by newJsonProperty(object : TypeReference<HashMap<String, Boolean>>() {}, hashMapOf())

    // 现金支付订单详情页勾选状态
    var mCashPayOrderDetailActivityChecked: Boolean by newPlainProperty(false)



    // 登录方式
    var userLoginWay: String by newPlainProperty("")

    // 是否已经登录成功
    var userLoginSuccessful: Boolean by newPlainProperty(false)

    var koifishMushStatue: Boolean by newPlainProperty(false)

    var koifishMushManualStatue: Boolean by newPlainProperty(false)

    /**
     * JSON map from string keys to Long values. Like every JsonProperty collection, an edit is
     * saved only when the whole map is assigned back.
     */
    var operationDialogShowTimeList: HashMap<String, Long> by newJsonProperty(object : TypeReference<HashMap<String, Long>>() {}, hashMapOf())

    var operationDialogShowList: MutableList<String> by newJsonProperty(object : TypeReference<MutableList<String>>() {}, mutableListOf())

    var operationDialogShowPageList: HashMap<String, MutableList<String>> by newJsonProperty(object : TypeReference<HashMap<String, MutableList<String>>>() {}, hashMapOf())

    var floatViewShowTimeList: HashMap<String, Long> by newJsonProperty(object : TypeReference<HashMap<String, Long>>() {}, hashMapOf())

    var floatViewShowList: MutableList<String> by newJsonProperty(object : TypeReference<MutableList<String>>() {}, mutableListOf())

    var floatViewShowPageList: HashMap<String, MutableList<String>> by newJsonProperty(object : TypeReference<HashMap<String, MutableList<String>>>() {}, hashMapOf())

    /**
     * A plain Long read with readLong, returning 0L before any write.
     */
    var mNewBubbleDataExpireTime: Long by newPlainProperty(0L)

    /**
     * This uses PlainProperty's JSON fallback, not JsonProperty, so it is kept as text in the
     * plain store and parsed by class alone.
     */
    var mNewBubbleDataValues: BubbleDataListBeen by newPlainProperty(BubbleDataListBeen())
}
