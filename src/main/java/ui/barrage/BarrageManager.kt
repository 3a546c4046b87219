/*
 * Polls the server for global barrage entries and prophet entries, queues the ones not yet shown,
 * and shows them one at a time as popups laid over the current activity's decor view.
 * startMonitoring subscribes to app state changes and starts a background polling coroutine. Each
 * successful fetch fills the two queues and calls startBarrageLoop, whose main-thread coroutine
 * shows queued prophets first and then ordinary barrages, waiting a configured delay after each.
 * The loop stops when both queues are empty or the current page is not allowed. cancelJobs then
 * removes any popup and clears barrageJob, so the next fetch can start the loop again.
 */
package ui.barrage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import app.analytics.AnimUtils
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.api.AccountManager
import app.api.ApiRepository
import app.api.AppConfig
import app.api.AppPrefs
import app.api.RequestHelper
import app.api.RouterManager
import app.api.SwitchConfig
import app.media.callback.WebpDrawableCallback
import app.ui.image.loadCircleImageWithPlaceholder
import app.ui.image.loadImageUrl
import app.ui.image.loadWebpDelayed
import coil.load
import com.alibaba.fastjson.JSON
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.bean.GlobalBarrageBean.Barrage
import com.zalrotia.mysterytiantianbox.bean.GlobalBarrageBean.ProphetInfo
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageLayoutBinding
import com.zalrotia.mysterytiantianbox.databinding.PopBarrageProLayoutBinding
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity
import com.zalrotia.mysterytiantianbox.ui.detail.GoodsDetailActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.open.LuckyActivity
import com.mivifen.morebox.R
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.lifecycle.ActivityStateType
import com.xy.common.utils.Utils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BarrageManager {
    /**
     * Set by the display loop just before showPopup runs and read while binding the popup; the
     * prophet popup's click handler reads currentProphet again at click time.
     */
    private var currentBarrage: Barrage? = null
    private var currentProphet: ProphetInfo? = null
    /**
     * Written inside the request block when a request actually starts, and compared in
     * fetchBarrages to skip requests made less than pollingSecond apart.
     */
    private var lastFetchTime = 0L
    /**
     * Kept so BACKGROUND and startPolling can cancel the running poller.
     */
    private var pollingJob: Job? = null

    // barrageQueue 使用 LinkedList 以支持 O(1) 的头尾删除操作 (poll/pop)
    // 注意：LinkedList 不是线程安全的，多线程访问需要加锁
    @Volatile
    private var barrageQueue: LinkedList<Barrage> = LinkedList()

    // prophetQueue 同样推荐使用 LinkedList
    @Volatile
    private var prophetQueue: LinkedList<ProphetInfo> = LinkedList()

    // 用于存储已经展示过的 ID，防止重复展示
    private val shownIds = mutableSetOf<String>()

    /**
     * Removes the most recently added popup of either kind, since both popup methods overwrite it.
     * It defaults to an empty lambda, so invoking it before any popup does nothing.
     */
    private var hideAction: () -> Unit = {}
    // The prophet popup's own removal, which a later barrage popup's hideAction does not cover.
    private var hideProphetAction: () -> Unit = {}
    /**
     * A null value means the display loop is not running; startBarrageLoop returns early when it
     * is non-null.
     */
    private var barrageJob: Job? = null
    /**
     * Countdown coroutine of the prophet popup, cancelled by its own removal lambda and by
     * cancelJobs.
     */
    private var prophetJob: Job? = null

    /**
     * Re-parsed from AppConfig on every read, so config changes apply on the next access; a null
     * global_barrage_config yields a default BarrageConfig.
     */
    private val barrageConfig: BarrageConfig
        get() = AppConfig.config.global_barrage_config?.let { JSON.parseObject(it, BarrageConfig::class.java) }
            ?: BarrageConfig()

    /**
     * 观察应用的状态变化
     */
    private fun onActivityStateChanged(type: ActivityStateType?) {
        // FOREGROUND restarts polling. BACKGROUND stops polling, the display loop and any popup.
        // ACTIVITY_ONSTART restarts the display loop from the existing queues, so a newly started
        // page can show popups before the next fetch. Null and other states are ignored.
        when (type) {
            ActivityStateType.FOREGROUND -> startPolling()
            ActivityStateType.BACKGROUND -> {
                pollingJob?.cancel()
                cancelJobs()
                pollingJob = null
            }
            ActivityStateType.ACTIVITY_ONSTART -> {
                // 启动弹幕循环
                startBarrageLoop()
            }
            else -> {}
        }
    }

    fun startMonitoring() {
        // The observer is registered with observeForever and is not removed in this class.
        ActivityManager.observeForever { state -> onActivityStateChanged(state) }
        // Polling starts right away instead of waiting for the first FOREGROUND event.
        startPolling()
    }

    /**
     * 开启轮询
     */
    private fun startPolling() {
        // Cancelling first keeps only one poller from this class running after each call.
        pollingJob?.cancel()
        pollingJob = null
        // The poller runs in a standalone scope on Dispatchers.Default, so only BACKGROUND or a
        // later startPolling stops it.
        pollingJob = CoroutineScope(Dispatchers.Default).launch {
            // Works as an endless loop. The fetch runs at once on the first pass, then waits
            // pollingSecond, which is read fresh each time; with the default 30 the delay is 30000
            // ms.
            repeat(Int.MAX_VALUE) {
                fetchBarrages()//刚进去会执行
                delay((barrageConfig.pollingSecond ?: 30L) * 1000)
            }
        }
    }

    /**
     * 启动弹幕展示循环
     */
    private fun startBarrageLoop() {
        // 已经在运行则不重复启动
        if (barrageJob != null) return
        // Removes any popup left from an earlier run. The lambda is then reset so the same view is
        // not removed again by a later call.
        hideAction.invoke()
        hideAction = {}

        // Runs on the main thread because it reads the queues and ends in view work.
        barrageJob = CoroutineScope(Dispatchers.Main).launch {
            // Each pass shows at most one entry and then waits.
            repeat(Int.MAX_VALUE) {
                "isShowNotification = ${isBarrageAllowed()}"
                // 检查是否允许展示弹幕（在指定页面）
                if (!isBarrageAllowed()) {
                    // 如果不允许，取消当前的弹幕相关协程
                    cancelJobs()
                    // 结束循环
                    return@launch
                }

                // 1. 如果任务全空，停止循环
                // 这里在主线程，LinkedList 暂不加锁
                val hasBarrage = barrageQueue.isNotEmpty()
                val hasProphet = prophetQueue.isNotEmpty()
                "barrages size= ${barrageQueue.size} mProphetBarrages size= ${prophetQueue.size}"
                // cancelJobs also nulls barrageJob, so the startBarrageLoop call after the next
                // successful fetch can launch a new loop.
                if (!hasBarrage && !hasProphet) {
                    // 数据请求好，重新开启
                    cancelJobs()
                    return@launch
                }
                // 2. 展示预言家（如果有可展示的预言家数据）
                "prophetBox19= ${SwitchConfig.switchValue("prophetBox19")}"
                // A switch value of 0 drops all queued prophets. A value other than 0 or 1 keeps
                // them queued but never shows them, because the next check needs exactly 1.
                if (SwitchConfig.switchValue("prophetBox19") == 0) {
                    prophetQueue.clear()
                    currentProphet = null
                }
                // Prophets take priority. return@repeat at the end means barrages wait until the
                // prophet queue is drained. Entries are taken from the tail, so the most recently
                // added come out first.
                if (prophetQueue.isNotEmpty() && (SwitchConfig.switchValue("prophetBox19") == 1)) {
                    // 优先从后往前找没展示过的
                    while (prophetQueue.isNotEmpty()) {
                        // 从队尾取出，O(1)
                        val prophet = prophetQueue.pollLast()
                        // The key is blindBoxId.toString(), so a null id becomes the string
                        // "null". If every remaining prophet was already shown, currentProphet
                        // ends as null; showProphetView then returns early, but the delay still
                        // runs.
                        if (!shownIds.contains(prophet?.blindBoxId.toString())) {
                            currentProphet = prophet
                            // Recording the id makes both this loop and fetchBarrages skip the
                            // same prophet later.
                            shownIds.add(currentProphet?.blindBoxId.toString())
                            break
                        } else {
                            currentProphet = null
                        }
                    }
                    // 发现数据/显示View
                    val activity = ActivityManager.getCurrentActivity()
                    if (activity is AppCompatActivity) {
                        showProphetView(activity)
                    }
                    // 延迟展示
                    delay(barrageConfig.delayProphetTime * 1000) // 等待预言家展示完成
                    return@repeat
                }
                // This is reached with an empty barrage queue only when prophets were cleared or
                // were held back by a switch value other than 1. In that case the loop stops.
                if (barrageQueue.isEmpty()) {
                    cancelJobs()
                    return@launch
                }
                // 3. 展示普通弹幕
                while (barrageQueue.isNotEmpty()) {
                    // 从队尾取出，O(1)
                    val barrage = barrageQueue.pollLast()
                    // Barrages are de-duplicated by orderNo. A null orderNo is recorded as an
                    // empty string.
                    if (!shownIds.contains(barrage?.orderNo)) {
                        currentBarrage = barrage
                        shownIds.add(currentBarrage?.orderNo ?: "")
                        break
                    } else {
                        currentBarrage = null
                    }
                }
                // 发现数据/显示View
                val activity = ActivityManager.getCurrentActivity()
                // Nothing is shown on a non-AppCompatActivity, but the entry is still consumed and
                // the delay still runs.
                if (activity is AppCompatActivity) {
                    showBarrageView(activity)
                }
                // 延迟展示
                delay((barrageConfig.delayBarrageTime * 1000)) // 弹幕展示间隔
            }
        }
    }

    private fun showProphetView(activity: AppCompatActivity) {
        if (currentProphet == null) return
        "bindProphetView mCurrentProInfo?.blindBoxId" + currentProphet?.blindBoxId
        // Removes the id the loop just recorded, so a later fetch can queue the same prophet
        // again.
        currentProphet?.blindBoxId?.toInt()?.let { shownIds.remove(it.toString()) }
        // Called from the main-thread loop, runOnUiThread runs the action at once.
        activity.runOnUiThread {
            showProphetPopup(activity)
        }
    }

    private fun showBarrageView(activity: AppCompatActivity) {
        if (currentBarrage == null) return
        activity.runOnUiThread {
            showBarragePopup(activity)
        }
    }

    private fun showProphetPopup(activity: AppCompatActivity) {
        // Inflated without a parent and added straight to the decor view, so the popup overlays
        // the whole window.
        val binding = DataBindingUtil.inflate<PopBarrageProLayoutBinding>(
            LayoutInflater.from(activity),
            R.layout.pop_barrage_pro_layout, null, false
        )
        val decorView = activity.window?.decorView as ViewGroup? ?: return
        decorView.addView(binding.root)
        binding.d.setBackgroundResource(R.drawable.shape_white_6)
        // Also cancels the countdown, so closing the popup early stops its timer.
        hideAction = {
            try {
                decorView.post { decorView.removeView(binding.root) } // 1. 确保在主线程操作
                prophetJob?.cancel() // 2. 停止计时协程
                prophetJob = null
            } catch (e: Exception) {
                AppLogger.logger.error("hideFunction", e)
            }
        }
        // A local copy, so the click handlers and the countdown remove this popup even after
        // hideAction is replaced by a later barrage popup.
        val hideProphet = hideAction
        hideProphetAction = hideProphet
        // --- 数据绑定 ---
        "headImg:${currentProphet?.headImg}"
        binding.c.loadCircleImageWithPlaceholder(
            currentProphet?.headImg,
            R.drawable.ic_gr
        )

        // Type 2 hides b and shows the energy amount in f. Any other type shows b, the nickname
        // and the description, and narrows h to 5 ems.
        if (currentProphet?.type == 2) {
            binding.b.isVisible = false
            binding.j.text = "查看"
            binding.g.text = "大获全胜"
            binding.h.maxEms = 8
            binding.h.text = "预言家时间到"
            binding.f.text = "获得${currentProphet?.energyAmount}${ResourceUtils.getStringResource(R.string.energy_money)}"
        } else {
            binding.b.isVisible = true
            binding.j.text = "打败Ta"
            binding.h.maxEms = 5
            binding.g.text = "遗憾落败"
            binding.h.text = currentProphet?.nickName
            binding.f.text = currentProphet?.description
        }
        // Navigation and closing happen only when linkUrl is not blank, but the report is sent on
        // every click. It uses code "203" for type 2 and "202" otherwise, and its last argument is
        // "2" when mBlindBoxDoubleList is set.
        binding.d.setSingleClick{
            if (!currentProphet?.linkUrl.isNullOrBlank()) {
                RouterManager.route(currentProphet?.linkUrl ?: "")
                hideProphet.invoke()
            }
            EventReporter.reportBoxDetail(activity.packageName,
                Utils.getSimpleName(activity).toString(),
                "0",
                currentProphet?.blindBoxId.toString(),
                "",
                "",
                "",
                if (currentProphet?.type == 2) "203" else "202",
                currentProphet?.currencyType.toString(),
                if (AppPrefs.instance.mBlindBoxDoubleList) "2" else "1"
            )
        }
        // i serves both as the close button and as the countdown label.
        binding.i.setSingleClick{ hideProphet.invoke() }
        val inAnim = AnimationUtils.loadAnimation(activity, R.anim.pop_in_fromtop)
        binding.root.startAnimation(inAnim)
        EventReporter.reportBarrage("${currentProphet?.type}")
        // --- 倒计时关闭 ---
        prophetJob?.cancel()
        // The countdown lives in the activity's lifecycleScope, so it ends with the activity. With
        // the default of 10, the label counts down from 10; when it reaches 0 the out animation
        // plays, and the popup is removed 400 ms later, about 10.4 s after display. A value of 0
        // or less closes the popup after the first second.
        prophetJob = activity.lifecycleScope.launch {
            var second = barrageConfig.prophetShowTime ?: 10L
            binding.i.text = "关闭 $second"
            repeat(Int.MAX_VALUE) {
                delay(1000)
                second--
                if (second <= 0) {
                    val outAnim = AnimationUtils.loadAnimation(activity, R.anim.pop_out_fromtop)
                    binding.root.startAnimation(outAnim)
                    delay(400)
                    hideProphet.invoke()
                    return@launch
                } else {
                    binding.i.text = "关闭 $second"
                }
            }
        }
    }

    private fun showBarragePopup(activity: AppCompatActivity) {
        val decorView = activity.window?.decorView as ViewGroup? ?: return
        // The decor view is passed as parent with attachToRoot false, so the root gets layout
        // params for it, and it is then added on the next line.
        val binding = DataBindingUtil.inflate<PopBarrageLayoutBinding>(LayoutInflater.from(activity), R.layout.pop_barrage_layout, decorView, false)

        decorView.addView(binding.root)
        // Only removes the view, because this popup has no countdown job.
        hideAction = {
            try {
                decorView.post {  // ← 确保在主线程
                    decorView.removeView(binding.root)
                }
            } catch (e: Exception) {
                AppLogger.logger.error("hideFunction", e)
            }
        }

        // Entries from the current user get the transparent and "me" shadow colours. Everyone else
        // gets barrage_color_other on both texts.
        val isMe = currentBarrage?.userId == AccountManager.getUserInfo().id.toString()
        val color1 = if (isMe) ResourceUtils.getColorResource(R.color.transparent) else ResourceUtils.getColorResource(R.color.barrage_color_other)
        val color2 = if (isMe) ResourceUtils.getColorResource(R.color.barrage_color_me) else ResourceUtils.getColorResource(R.color.barrage_color_other)

        // b stays hidden until the background animation is ready, when the callback shows it.
        binding.b.isVisible = false
        binding.j.text = currentBarrage?.nickname
        binding.j.setShadowLayer(10F, 0F, 0F, color1)
        binding.i.setShadowLayer(10F, 0F, 0F, color2)
        binding.h.text = "获得了${currentBarrage?.goodsTypeName}"
        loadWebpDelayed(binding.a, AppConfig.config.global_barrage_goods_diffused_light, -1)
        binding.i.text = currentBarrage?.goodsName
        binding.f.loadImageUrl(currentBarrage?.headImg)
        binding.e.load(currentBarrage?.goodsImg)

        // Timeline: the in animation plays; after 400 ms the ribbon appears for the user's own
        // entries and the background loads; when the background drawable is ready, the head and
        // goods images scale 0 → 1.5 → 1.0. After 3000 ms more the out animation plays, and 400 ms
        // later the popup is removed. That is about 3.8 s in total.
        activity.lifecycleScope.launch {
            val inAnim = AnimationUtils.loadAnimation(activity, R.anim.pop_in_fromtop)
            binding.root.startAnimation(inAnim)
            delay(400)
            if (isMe) {
                loadWebpDelayed(binding.d, AppConfig.config.global_barrage_coloured_ribbon)
            }
            loadWebpDelayed(
                binding.c,
                if (isMe) AppConfig.config.global_barrage_violet_bg else AppConfig.config.global_barrage_yellow_bg,
                callback = object :WebpDrawableCallback{
                    override fun onDrawableReady(drawable: WebpDrawable) {
                        binding.b.isVisible = true
                        AnimUtils.scale(binding.f, 0f, 1.5f, 1.0f).start()
                        AnimUtils.scale(binding.e, 0f, 1.5f, 1.0f).start()
                    }
                }
            )
            delay(3000)

            val outAnim = AnimationUtils.loadAnimation(activity, R.anim.pop_out_fromtop)
            binding.root.startAnimation(outAnim)
            delay(400)
            // Runs whatever hideAction holds at this moment, which is this popup's removal unless
            // another popup has been shown since.
            hideAction.invoke()

        }
    }

    /**
     * Removes both kinds of popup and stops the loop and the countdown. Nulling the jobs lets
     * startBarrageLoop launch again.
     */
    private fun cancelJobs() {
        hideAction.invoke()
        hideProphetAction.invoke()
        barrageJob?.cancel()
        barrageJob = null
        prophetJob?.cancel()
        prophetJob = null
    }

    /**
     * 获取全局弹幕和预言家弹幕
     */
    @Synchronized
    private fun fetchBarrages() {
        // 防止轮询间隔内重复请求
        if ((System.currentTimeMillis() - lastFetchTime) > (barrageConfig.pollingSecond ?: 30L) * 1000) {
            // Runs only when more than pollingSecond has passed since the last request started.
            // With 30, a call 20 s after the last request goes to the else branch instead.
            RequestHelper.launch(block = {
                lastFetchTime = System.currentTimeMillis()
                ApiRepository.getBarrages()
            }, success = { data ->
                if (data != null) {
                    // Prophets are queued only while the switch is 1, and only if their id is not
                    // in shownIds.
                    if (SwitchConfig.switchValue("prophetBox19") == 1) {
                        data.prophetInfoList?.forEach { info ->
                            if (!shownIds.contains(info.blindBoxId.toString()) ) {
                                prophetQueue.add(info)
                                "add prophetInfo blindBoxId=${info.blindBoxId}"
                            }
                        }
                    }
                    // Barrages are also checked against the queue itself, so a refetched entry
                    // that is still waiting is not added twice.
                    data.barrageList?.forEach { barrage ->
                        if (!shownIds.contains(barrage.orderNo) && !barrageQueue.contains(barrage)) {
                            barrageQueue.add(barrage)
                            "add barrage orderNo=${barrage.orderNo}"
                        }
                    }
                    // This does nothing while a loop is already running; the running loop picks up
                    // the new entries. A null result or an error leaves the queues as they are.
                    startBarrageLoop()
                }

            }, error = {}, showToast = false)
        } else {
            // Inside the throttle window, the display loop is restarted on the main thread from
            // the entries already queued.
            CoroutineScope(Dispatchers.Main).launch { startBarrageLoop() }
        }
    }

    /**
     * 判断是否允许展示弹幕
     */
    private fun isBarrageAllowed(): Boolean {
        // 只有在允许的 Activity（如 MainActivity/BoxDetailActivity/LuckyActivity）才展示
        if (ActivityManager.getCurrentActivity() is MainActivity) {
            // On the main screen, the current tab decides which switch applies, and each must be
            // above 0. Any other tab is never allowed.
            val mainActivity = ActivityManager.getCurrentActivity() as MainActivity
            return when (mainActivity.tabName) {
                "boxHome" -> {
                    // 首页
                    SwitchConfig.switchValue("globalBarrage01") > 0
                }
                "storeHome" -> {
                    // 商店首页
                    SwitchConfig.switchValue("globalBarrage04") > 0
                }
                "myHome" -> {
                    // 个人中心
                    SwitchConfig.switchValue("globalBarrage05") > 0
                }
                else -> false
            }
        } else if (ActivityManager.getCurrentActivity() is BoxDetailActivity<*, *>) {
            // 盲盒详情
            return if (SwitchConfig.switchValue("globalBarrage02") > 0) true else false
        } else if (ActivityManager.getCurrentActivity() is LuckyActivity) {
            // 开奖页
            return if (SwitchConfig.switchValue("globalBarrage03") > 0) true else false
        } else if (barrageConfig.goodsDetailPage == 1 && ActivityManager.getCurrentActivity() is GoodsDetailActivity) {
            // 商品详情
            return true
        } else {
            // Goods detail pages need only goodsDetailPage == 1 in the config, with no switch. All
            // other pages are never allowed.
            return false
        }
    }

}
