/*
 * Fetches and caches the app's remote configuration: bottom tab list, feature switches and system
 * config, and warms Glide's cache with images. loadAll starts three independent requests through
 * RequestHelper, each handling its own result and error. Tab results replace the shared tabs list,
 * are written as JSON under key "config" in a cache store, and trigger a mainTabChange event;
 * getTabConfig refills tabs from that cache when it is empty. requestConfig saves the system
 * config through AppConfig and then calls preloadImages, which reads many of its URLs from
 * AppConfig.config, so it should run after a config has been saved.
 */
package app.api

import android.annotation.SuppressLint
import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.SysConfigBean
import com.zalrotia.mysterytiantianbox.bean.TabBean
import com.xy.common.dataStore.CacheStore
import com.xy.xframetiantianwork.base.XBaseApplication.Companion.application
import app.analytics.AppLogger
import app.event.EventNames
import app.ui.image.preloadImage
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 配置管理类
 */
object ConfigManager2 {
    /**
     * Created on first use; the store may be null, and every read and write below is skipped
     * through the safe call in that case.
     */
    private val cacheStore by lazy {
        CacheStore.getCacheStoreWithKey("config")
    }
    /**
     * 底部栏配置
     */
    val tabs = mutableListOf<TabBean>()

    /**
     * 预取图片
     */
    @SuppressLint("CheckResult")
    fun preloadImages() {
        // Each call launches a fresh coroutine on the IO dispatcher; asFile().preload() asks Glide
        // to fetch each URL into its cache without displaying it, so later loads of the same URL
        // can be served from cache.
        CoroutineScope(Dispatchers.IO).launch {
            // This URL and the other AppConfig.config fields reflect whatever config was last
            // saved, which is why requestConfig calls this only after saving.
            Glide.with(application).asFile().load(AppConfig.config.webp_goods).preload()
            Glide.with(application).asFile().load("http://cdn.mallbox.example/mall/morebox/webp_open_blue1.webp")
                .preload()
            Glide.with(application).asFile().load("http://cdn.mallbox.example/mall/morebox/webp_open_five1.webp")
                .preload()
            Glide.with(application).asFile().load("http://cdn.mallbox.example/mall/morebox/webp_open_purple1.webp")
                .preload()
            Glide.with(application).asFile().load("http://cdn.mallbox.example/mall/morebox/webp_open_red1.webp")
                .preload()
            Glide.with(application).asFile().load("http://cdn.mallbox.example/mall/morebox/webp_open_yellow1.webp")
                .preload()
            Glide.with(application).asFile()
                .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_purple1.webp")
                .preload()
            Glide.with(application).asFile()
                .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_red1.webp")
                .preload()
            Glide.with(application).asFile()
                .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_yellow1.webp")
                .preload()
            Glide.with(application).asFile().load(AppConfig.config.webp_unlock_icon).preload()
            // The second-stage upgrade images are fetched only when AppConfig.isMoreBoxMode() is
            // true.
            if (AppConfig.isMoreBoxMode()) {
                Glide.with(application).asFile()
                    .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_purple2.webp")
                    .preload()
                Glide.with(application).asFile()
                    .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_red2.webp")
                    .preload()
                Glide.with(application).asFile()
                    .load("http://cdn.mallbox.example/mall/morebox/webp_open_upgrade_yellow2.webp")
                    .preload()
            }
            Glide.with(application).asFile().load(AppConfig.config.webp_unlock_title_star).preload()
            Glide.with(application).asFile().load(AppConfig.config.buff_bottom).preload()
            Glide.with(application).asFile().load(AppConfig.config.buff_goods2_bg).preload()
            Glide.with(application).asFile().load(AppConfig.config.koi_fish).preload()
            Glide.with(application).asFile().load(AppConfig.config.koi_bubble).preload()
            Glide.with(application).asFile().load(AppConfig.config.koi_receive1).preload()
            Glide.with(application).asFile().load(AppConfig.config.new_play).preload()
            Glide.with(application).asFile().load(AppConfig.config.fish_tip_bg).preload()
            Glide.with(application).asFile().load(AppConfig.config.fish_tip).preload()
            delay(15000)
        }
    }

    /**
     * Reads the cache only while tabs is empty; a null string or a parse failure is swallowed,
     * leaving the list empty so the next call tries again. The returned list is the shared tabs
     * object itself.
     */
    @Synchronized
    fun getTabConfig(): List<TabBean> {
        if (tabs.size == 0) {
            try {
                tabs.addAll(
                    JSON.parseArray(
                        cacheStore?.readString("config"), TabBean::class.java
                    )
                )
            } catch (e: Exception) {
            }
        }
        return tabs
    }

    /**
     * The three requests are started in this order; none waits for another's result.
     */
    fun loadAll() {
        requestTabs()
        requestConfigSwitch()
        requestConfig()
    }

    /**
     * 获取系统配置
     */
    fun requestConfig() {
        // Builds the field list the server is asked to return; properties a, b and c give "a,b,c,"
        // here.
        val sb = StringBuilder()
        (SysConfigBean::class).memberProperties.forEach {
            it.isAccessible = true
            sb.append("${it.name},")
        }
        var fields = sb.toString()
        // Drops the trailing comma, so "a,b,c," becomes "a,b,c"; this needs SysConfigBean to have
        // at least one property, since an empty string would give an end index of -1.
        fields = fields.substring(0, fields.length - 1)

        AppLogger.logger.debug("ConfigManager requestConfig start ")
        RequestHelper.launch(
            block = { ApiRepository.getSysConfig(fields) },
            success = { sysConfig ->
                AppLogger.logger.debug("ConfigManager requestConfig end ")
                (sysConfig?.apply {//保存起来！！！
                    // When sysConfig is null nothing is saved, yet preloadImages below still runs
                    // with the previously saved config.
                    AppConfig.saveConfig(this)
                })
                preloadImages()//获取配置后预取图片
            },
            error = { it?.printStackTrace() }
        )
    }

    /**
     * 获取功能配置开关
     */
    fun requestConfigSwitch() {
        AppLogger.logger.debug("ConfigManager requestConfigSwitch start ")
        RequestHelper.launch(
            block = { ApiRepository.getFunctionConfig() },
            success = { switchs ->
                AppLogger.logger.debug("ConfigManager requestConfigSwitch end ")
                switchs?.apply {//保存起来！！！
                    SwitchConfig.saveSwitches(this)
                }
            },
            error = { it?.printStackTrace() }
        )
    }

    /**
     * 底部栏配置
     */
    fun requestTabs() {
        RequestHelper.launch(
            block = { ApiRepository.getTabList() },
            success = {
                if (it != null && it.size > 0) {
                    tabs.clear()
                    it.forEach { tabBean ->
                        preloadImage(tabBean.chosenIconUrl)
                        preloadImage(tabBean.iconUrl)
                    }
                    tabs.addAll(it)
                    cacheStore?.apply {
                        // Stored under the same "config" key that getTabConfig reads, so the next
                        // cold start can show these tabs before the request finishes.
                        write("config", JSON.toJSONString(it))
                    }
                    // Posting true tells mainTabChange observers that tabs has been replaced and
                    // the bottom bar should be rebuilt.
                    LiveEventBus.get(EventNames.mainTabChange, Boolean::class.java).post(true)
                }
            },
            error = { it?.printStackTrace() }
        )
    }
}
