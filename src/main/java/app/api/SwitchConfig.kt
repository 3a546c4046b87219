/*
 * Keeps the server's switches as a key-to-value map in memory and as their JSON in the CacheStore.
 * getSwitch answers from the map, rebuilding it from the stored JSON on first use. saveSwitches
 * and getSwitch are synchronized on the object, and the other getters only call getSwitch.
 */
package app.api

import com.alibaba.fastjson.JSON
import com.xy.common.dataStore.CacheStore
import com.zalrotia.mysterytiantianbox.bean.FunctionConfigBean

/**
 * The function switches that the server sends (api/functions/getFunctionSwitch), cached on disk.
 * A switch reads as its Int value, 0 when the server didn't send it.
 */
object SwitchConfig {
    private val cacheStore by lazy { CacheStore.getCacheStoreWithKey("SwitchConfig") }
    private var switches: Map<String, Int>? = null

    val Instance: SwitchConfig
        get() = this

    val instance: SwitchConfig
        @JvmName("instanceValue") get() = this

    @Synchronized
    fun saveSwitches(list: List<FunctionConfigBean>) {
        // Entries without a key are dropped, a null value counts as 0, and a later duplicate key
        // wins.
        switches = list.filter { it.functionKey != null }.associate { it.functionKey!! to (it.functionValue ?: 0) }
        cacheStore.write(KEY_SWITCHES, JSON.toJSONString(list))
    }

    @JvmStatic
    @Synchronized
    fun getSwitch(key: String): Int {
        // With nothing stored, an empty map is kept, so disk is read once until the next save.
        val map = switches ?: (cacheStore.readString(KEY_SWITCHES)
            ?.let { JSON.parseArray(it, FunctionConfigBean::class.java) }
            ?.filter { it.functionKey != null }
            ?.associate { it.functionKey!! to (it.functionValue ?: 0) } ?: emptyMap()).also { switches = it }
        return map[key] ?: 0
    }

    @JvmStatic
    fun getValue(key: String): Int = getSwitch(key)

    @JvmStatic
    fun switchValue(key: String): Int = getSwitch(key)

    @JvmStatic
    fun getSwitchValue(key: String): Int = getSwitch(key)

    private const val KEY_SWITCHES = "switches"
}
