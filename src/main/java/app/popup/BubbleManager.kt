/*
 * Shows short guide bubbles over anchor views in two independent streams, function (type 0) and
 * draw (type 1). startBubbles resets the views, starts a network request and subscribes to both
 * LiveData streams. The request callback merges the response with the list cached in AppPrefs and
 * posts the result. Each posted list starts coroutines that repeatedly call searchBubble to pick a
 * bubble whose positionKey matches a visible point, show it for a few seconds, then drop it from
 * the list and the cache. The show counts, blindBoxId, extraParams and jobs are shared across
 * calls, and bubbleLock serialises every read-modify-write of the cached data.
 */
package app.popup

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.analytics.AppLogger
import app.analytics.EventReporter
import app.api.ApiRepository
import app.api.AppPrefs
import app.api.RequestHelper
import app.coroutine.CoroutineLauncher
import app.popup.state.ItemListState
import app.popup.state.PopupTextState
import com.zalrotia.mysterytiantianbox.bubble.been.BubbleItemBeen
import com.zalrotia.mysterytiantianbox.bubble.been.BubbleLocalBeen
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A singleton, so every caller shares the jobs, streams and points; a later startBubbles cancels
 * the jobs left by an earlier one.
 */
object BubbleManager {

    //调试开关,是否显示调用栈
    val DEBUG_STACK = false

    //是否显示调试日志
    val LOG_ENABLED = true


    /**
     * Holds the job launched by the most recent function-list change; startBubbles and release
     * cancel it.
     */
    var funcJob: Job? = null
    var drawJob: Job? = null

    /**
     * Taken from been.title in startBubbles; bubbles with boxBindFlag "1" are shown only when
     * their blindBoxId equals it, and it is sent with each bubble report.
     */
    var blindBoxId: String? = null
    /**
     * Read when a bubble is shown: "page" and "pageCode" fall back to "" when absent, while
     * "salePrice" and "boxType" are passed on as they are, possibly null.
     */
    var extraParams: Map<String, String?>? = null
    /**
     * 功能气泡同步观察的气泡数据
     */
    val funcLiveData = MutableLiveData<BubbleLocalBeen>()

    /**
     * 抽取气泡同步观察的气泡数据
     */
    val drawLiveData = MutableLiveData<BubbleLocalBeen>()

    /**
     * 空气泡数据
     */
    private val emptyBubble = BubbleLocalBeen()

    /**
     * 功能气泡可以同时显示的气泡数目
     */
    var funcShowNumber: Int = 1

    /**
     * 抽取气泡可以同时显示的气泡数目
     */
    var drawShowNumber: Int = 1

    /**
     * 气泡唯一锁
     */
    var bubbleLock = ReentrantLock()

    /**
     * 气泡点集合
     */
    private val bubblePoints = mutableListOf<PopupViewHolder>()

    /**
     * 启动气泡的显示协程
     * @param mFuncPoints 功能气泡点
     * @param mDrawPoints 抽取气泡点
     * @param been 盲盒基础信息
     * @param lifecycleOwner 生命周期维护
     */
    fun startBubbles(
        been: PopupTextState,
        mFuncPoints: List<PopupViewHolder>,
        mDrawPoints: List<PopupViewHolder>,
        lifecycleOwner: LifecycleOwner,
        reportParams: Map<String, String?>?
    ) {
        // When enabled, logs five caller frames (indices 2 to 6) and only when the stack has more
        // than seven frames; any failure is printed and does not stop startup.
        if (DEBUG_STACK) {
            try {
                val stackTrace = Thread.currentThread().stackTrace
                if (stackTrace.size > 7) {
                    //只要5层,handler的有2层,不考虑复用的问题
                    val subList = stackTrace.toList().subList(2, 7)
                    val builder = StringBuilder()
                    subList.forEach {
                        builder.append("${it.className}.${it.methodName}(${it.fileName}:${it.lineNumber})\n")
                    }
                    log("Stack \n$builder")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Stored before the request and observers start, because searchBubble reads these values
        // when it reports a shown bubble.
        this.extraParams = reportParams
        //记录盲盒ID
        blindBoxId = been.title
        log("启动气泡显示协程:$blindBoxId")
        //处理气泡点数据
        bubblePoints.clear()
        bubblePoints.addAll(mFuncPoints)
        bubblePoints.addAll(mDrawPoints)
        bubblePoints.forEach { holder ->
            holder.titleView?.let {
                if (it.isVisible) {
                    it.isVisible = false
                }
            }
        }
        // Both streams are reset to the shared empty value before the new observers attach, so
        // those observers first receive this value rather than the previous session's list.
        funcLiveData.value = emptyBubble
        drawLiveData.value = emptyBubble
        // Only observers registered with this lifecycleOwner are removed.
        funcLiveData.removeObservers(lifecycleOwner)
        drawLiveData.removeObservers(lifecycleOwner)
        //开始请求数据
        requestBubbleData(been)
        //启动气泡查找协程
        funcJob?.cancel()
        funcJob = null
        drawJob?.cancel()
        drawJob = null
        // LiveData keeps the latest posted value, so an observer attached here still receives a
        // response that was posted before it subscribed.
        observeBubbles(funcLiveData, mFuncPoints, 0, lifecycleOwner)
        observeBubbles(drawLiveData, mDrawPoints, 1, lifecycleOwner)
    }

    /**
     * 启动气泡查找协程
     */
    private fun observeBubbles(
        liveData: MutableLiveData<BubbleLocalBeen>,
        points: List<PopupViewHolder>,
        type: Int,
        lifecycleOwner: LifecycleOwner
    ) {
        // A stream with no points gets no observer, so its data is never shown and its job stays
        // null.
        if (points.isEmpty()) {
            log("没有(${if (type == 0) "Fun" else "Draw"})气泡位置")
            return
        }
        // Each list posted to the stream runs onBubbleDataChanged again and launches a new job.
        liveData.observe(lifecycleOwner) {
            onBubbleDataChanged(type, points, lifecycleOwner, it)
        }
    }

    /**
     * Chooses one search loop or two parallel queues. A show count of 1 or less, or a single
     * point, uses one loop with no lock. Otherwise, two queues share one ItemListState and one
     * lock. Example: show count 3 with 4 points gives two queues; show count 3 with 1 point gives
     * one loop and the log line.
     */
    private fun onBubbleDataChanged(
        type: Int,
        points: List<PopupViewHolder>,
        lifecycleOwner: LifecycleOwner,
        it: BubbleLocalBeen
    ) {
        val showSize = if (type == 0) funcShowNumber else drawShowNumber
        // Nothing is launched when the posted value carries no list.
        it.mBubbleValue?.let { bubbles ->
            if (showSize <= 1 || points.size == 1) {
                //如果可以显示的气泡站位数为1时或者可以显示的气泡数为1时
                if (showSize > 1 && points.size == 1) {
                    log("可显示的气泡位置只有一个, 同时显示气泡数当成一个处理")
                }
                // launchWhenResumed runs the body only while the lifecycle is at least RESUMED;
                // the search work itself is moved to IO.
                val coroutines = lifecycleOwner.lifecycleScope.launchWhenResumed {
                    withContext(Dispatchers.IO) {
                        val state = ItemListState()
                        log("查找气泡, 循环开始:type=$type")
                        var retryCount = 0
                        // searchBubble returns 0 after showing a bubble and retryCount + 1 after a
                        // miss that waited 500 ms. The loop ends when the list is empty or after
                        // two misses in a row: a miss gives 1, a second gives 2, and the loop
                        // breaks.
                        while (bubbles.isNotEmpty()) {
                            retryCount = searchBubble(retryCount, points, bubbles, state, type, null)
                            if (retryCount > 1) {
                                break
                            }
                        }
                        log("已无相应位置气泡, 协程结束:type=$type")
                        val builder = StringBuilder()
                        bubbles.forEach { b ->
                            builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                        }
                        log("剩余气泡:[${bubbles.size}]->\n$builder")
                    }
                }
                // The job is kept so the next startBubbles or release can cancel it.
                if (type == 0) {
                    funcJob = coroutines
                } else {
                    drawJob = coroutines
                }
            } else if (showSize >= 2) {
                //如果是同时显示多气泡,分别创建2个队列,一个队列只处理一个气泡上下架
                val coroutinesJob1 = lifecycleOwner.lifecycleScope.launchWhenResumed {
                    val state = ItemListState()
                    val lock = ReentrantLock()
                    launch(Dispatchers.IO) {
                        log("进入气泡队列1")
                        log("查找气泡, 循环开始(队列1):type=$type")
                        var retryCount = 0
                        // Queue 1 allows up to three misses in a row before it stops (retryCount >
                        // 2).
                        while (bubbles.isNotEmpty()) {
                            retryCount = searchBubble(retryCount, points, bubbles, state, type, lock)
                            if (retryCount > 2) {
                                break
                            }
                        }
                        log("已无相应位置气泡(队列1), 协程结束")
                        val builder = StringBuilder()
                        // The list is read under the lock because the other queue and click
                        // handlers remove items from it.
                        lock.lock()
                        bubbles.forEach { b ->
                            builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                        }
                        lock.unlock()
                        log("剩余气泡(队列1):[${bubbles.size}]->\n$builder")
                    }
                    launch(Dispatchers.IO) {
                        log("进入气泡队列2")
                        log("查找气泡, 循环开始(队列2):type=$type")
                        var retryCount = 0
                        // Queue 2 searches only while more than one bubble remains and stops after
                        // two misses in a row.
                        while (bubbles.size > 1) {
                            retryCount = searchBubble(retryCount, points, bubbles, state, type, lock)
                            if (retryCount > 1) {
                                break
                            }
                        }
                        log("已无相应位置气泡(队列2), 协程结束")
                        val builder = StringBuilder()
                        lock.lock()
                        bubbles.forEach { b ->
                            builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                        }
                        lock.unlock()
                        log("剩余气泡(队列2):[${bubbles.size}]->\n$builder")
                    }
                }
                if (type == 0) {
                    funcJob = coroutinesJob1
                } else {
                    drawJob = coroutinesJob1
                }
            }
        }
    }

    /**
     * Under the lock (null in single-loop mode), scans bubbles in list order against points and
     * takes the first bubble that passes the rules. It then marks that point busy, shows the
     * bubble on the main thread, removes it after about two seconds, hides it and frees the point.
     * It returns 0 after a show and retryCount + 1 after a miss.
     */
    private suspend fun searchBubble(
        retryCount: Int,
        points: List<PopupViewHolder>,
        bubbles: MutableList<BubbleItemBeen>,
        state: ItemListState,
        type: Int,
        lock: ReentrantLock?
    ): Int {
        lock?.lock()

        var useHolder: PopupViewHolder? = null
        var useItem: BubbleItemBeen? = null

        // The lists arrive sorted by descending sort/localSort, so higher-ranked bubbles are tried
        // first.
        for (bubble in bubbles) {
            //先查position相同的
            for (position in points) {
                val anchorView = position.anchorView
                if (anchorView == null || !anchorView.isVisible) {
                    continue
                }
                // A point matches only when its message equals the bubble's positionKey. Points
                // with a missing or hidden anchor are skipped.
                if (position.message != bubble.positionKey) {
                    //查position相同的
                    continue
                }
                //如果已经找到了下一个,这里就不再展开了直接跳过循环
                if (useHolder == null) {
                    // executeBatchOperation is the lowest localSort shown in the current round; a
                    // candidate must be strictly lower. Example: with 5 on record, localSort 7 or
                    // 5 is rejected and 3 is accepted. A rejection breaks only the point loop, so
                    // later bubbles are still tried.
                    val lastSort = state.executeBatchOperation
                    val list = state.fetchAndCacheData
                    if (lastSort <= bubble.localSort) {
                        log("位置相同, 但是一个比上一个气泡等级相同或者更高(${bubble.localSort}>$lastSort)的气泡,不显示,查找下一个")
                        break
                    } else {
                        // fetchAndCacheData holds the messages of points that are showing a
                        // bubble, so an occupied point is skipped.
                        if (list.isNotEmpty() && list.contains(bubble.positionKey)) {
                            log("当前位置(${bubble.positionKey})正在显示气泡, 不再显示此位置的气泡,查找下一个")
                            break
                        }
                        //如果是通过宝箱绑定,要盲盒ID相同
                        if (bubble.boxBindFlag == "1" && blindBoxId != bubble.blindBoxId) {
                            break
                        }
                    }
                    useHolder = position
                    useItem = bubble
                    break
                }
            }
            //根据流程不需要再找position不同的上一结果了
            if (useHolder != null && useItem != null) {
                break
            }
        }
        // On a miss, the threshold resets so any level qualifies next round, and the lock is
        // released before the 500 ms delay so the other queue is not blocked.
        if (useHolder == null || useItem == null) {
            log("没找到或者找到的都是相同或者更高等级的气泡, 继续循环找或者退出")
            //重置等级标记,下一轮从任意等级重新查找
            state.executeBatchOperation = Int.MAX_VALUE
            lock?.unlock()
            delay(500)
            return retryCount + 1
        }

        // Keeps the threshold at the lowest level shown. Example: threshold 8 and item localSort 4
        // gives 4.
        val lastSort = state.executeBatchOperation
        state.executeBatchOperation = min(lastSort, useItem.localSort)

        val list = state.fetchAndCacheData

        // Marks the point busy; the contains check keeps each message in the list once.
        if (!list.contains(useHolder.message)) {
            list.add(useHolder.message)
        }

        // Released before display, so the other queue can search while this bubble is on screen.
        lock?.unlock()

        // showTimes is in seconds, defaults to 2 and is raised to at least 3. For example, null
        // becomes 3 and 5 stays 5.
        var showTime = (useItem.showTimes ?: 2)
        if (showTime < 3) {
            showTime = 3
        }
        // A showType of 1, or a missing one, shows the bubble for a fixed time; any other value
        // also makes it clickable.
        val showType = (useItem.showType ?: 1)


        // All display work runs on the main thread; the delays below suspend rather than block it.
        withContext(Dispatchers.Main) {
            log(
                "显示气泡:content=##${useItem.bubbleContent}## sort=${useItem.sort} localsort=${useItem.localSort} showtype=$showType"
            )
            useHolder.titleView?.text = useItem.bubbleContent
            useHolder.titleView?.isVisible = true
            //埋点
            EventReporter.reportBubble(
                extraParams?.get("page") ?: "",
                extraParams?.get("pageCode") ?: "",
                blindBoxId,
                extraParams?.get("salePrice"),
                extraParams?.get("boxType"),
                useItem.bubbleContent
            )
            if (showType != 1) {
                var clickValue = false
                // A click removes the bubble from the list and the cache, clears the listener,
                // hides the view and sets clickValue to end the wait loop.
                useHolder.titleView?.setOnClickListener {
                    clickValue = true
                    log("点击移除数据")
                    lock?.lock()
                    bubbles.remove(useItem)
                    lock?.unlock()
                    removeBubble(type, useItem)
                    useHolder.titleView?.setOnClickListener(null)
                    useHolder.titleView?.isVisible = false
                    log(
                        "取消显示气泡:content=##${useItem.bubbleContent}## sort=${useItem.sort} localsort=${useItem.localSort} showtype=$showType clickValue=$clickValue"
                    )
                }

                // The loop polls every 100 ms until less than 100 ms remain. After 21 ticks (about
                // 2.1 s) it removes the bubble once, and setting i to Int.MIN_VALUE keeps that
                // from repeating. Example: a showTime of 3 gives about 29 ticks, removal at tick
                // 21, then the view is hidden.
                val endTime = System.currentTimeMillis() + showTime * 1000

                var i = 0

                while (endTime - System.currentTimeMillis() > 100) {
                    delay(100)
                    i++
                    if (i > 20) {
                        log("显示2s即将移除数据")
                        lock?.lock()
                        bubbles.remove(useItem)
                        lock?.unlock()
                        i = Int.MIN_VALUE
                        removeBubble(type, useItem)
                    }
                    if (clickValue) {
                        break
                    }
                }

                // If the bubble was not clicked, it is hidden and its listener cleared once the
                // time runs out.
                if (!clickValue) {
                    useHolder.titleView?.setOnClickListener(null)
                    useHolder.titleView?.isVisible = false
                    log(
                        "取消显示气泡:content=##${useItem.bubbleContent}## sort=${useItem.sort} localsort=${useItem.localSort} showtype=$showType clickValue=$clickValue"
                    )
                }
            } else {
                // showTime is at least 3 here, so this always runs. Example: with 3, the bubble is
                // removed from the data at 2 s and hidden at 3 s.
                if (showTime >= 2) {
                    delay(2000)
                    log("显示2s即将移除数据")
                    lock?.lock()
                    bubbles.remove(useItem)
                    lock?.unlock()
                    removeBubble(type, useItem)
                    showTime -= 2
                }
                delay(showTime * 1000.toLong())
                useHolder.titleView?.isVisible = false
                log(
                    "取消显示气泡:content=##${useItem.bubbleContent}## sort=${useItem.sort} localsort=${useItem.localSort} showtype=$showType"
                )
            }
        }

        // Frees the point under the lock once the bubble is hidden; returning 0 resets the
        // caller's miss count.
        lock?.lock()
        val list2 = state.fetchAndCacheData
        list2.remove(useHolder.message)
        lock?.unlock()
        return 0
    }


    /**
     * 请求气泡数据
     */
    private fun requestBubbleData(been: PopupTextState) {
        // When the stored expiry time has passed, this is a full refresh (count 1); otherwise it
        // is an append (count 0). been.count is set before been is passed to getNewBubble.
        val mi = System.currentTimeMillis()
        val mi2 = AppPrefs.instance.mNewBubbleDataExpireTime
        been.count = if (mi > mi2) 1 else 0
        log("气泡接口发起更新:${if (mi > mi2) "第一次" else "追加"}  $mi $mi2")
        // The first lambda issues the request, the second handles its result and the third logs
        // the failure's exception message.
        RequestHelper.launch({
            //发起气泡接口请求
            ApiRepository.getNewBubble(been)
        }, {
            // Processing runs on IO in GlobalScope, so it is not tied to any lifecycle and
            // continues after release.
            CoroutineLauncher.launch(GlobalScope, Dispatchers.IO) {
                try {
                    val temp2 = it
                    val prefs = AppPrefs.instance
                    log("气泡接口数据返回")
                    // bubbleLock is held for the whole merge and released in finally, so
                    // removeBubble cannot write the cache halfway through.
                    bubbleLock.lock()
                    log("开始气泡数据处理")
                    if (mi > mi2) {//第一次
                        if (temp2 != null) {
                            // Expiry is now plus expireHour hours, with a default of 1. Example:
                            // expireHour 2 sets it to now + 7,200,000 ms.
                            prefs.mNewBubbleDataExpireTime =
                                System.currentTimeMillis() + (temp2.expireHour
                                    ?: 1L) * 60 * 60 * 1000
                            log("expire: ${AppPrefs.instance.mNewBubbleDataExpireTime}")
                            funcShowNumber = temp2.functionShowNumber ?: 1
                            drawShowNumber = temp2.drawShowNumber ?: 1
                            // On a full refresh the level starts equal to the server sort.
                            temp2.functionGuideBubbleVo?.forEach { b ->
                                b.localSort = b.sort
                            }
                            temp2.drawGuideBubbleVo?.forEach { b ->
                                b.localSort = b.sort
                            }
                            temp2.functionGuideBubbleVo?.let { list ->
                                if (list.size > 1)
                                    // Sorts by descending sort. Example: sorts [1, 5, 3] become
                                    // [5, 3, 1]. Lists of size 0 or 1 are left as they are.
                                    list.sortWith { t, t2 -> compareValues(Int.MAX_VALUE - t.sort, Int.MAX_VALUE - t2.sort) }
                            }
                            temp2.drawGuideBubbleVo?.let { list ->
                                if (list.size > 1)
                                    list.sortWith { t, t2 -> compareValues(Int.MAX_VALUE - t.sort, Int.MAX_VALUE - t2.sort) }
                            }
                            temp2.functionGuideBubbleVo?.let { list ->
                                val builder = StringBuilder()
                                list.forEach { b ->
                                    builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                                }
                                log("有功能气泡数据:size=${list.size} $builder")
                                val been2 = BubbleLocalBeen()
                                been2.mBubbleValue = list
                                // postValue is used because this runs off the main thread.
                                funcLiveData.postValue(been2)
                            }
                            temp2.drawGuideBubbleVo?.let { list ->
                                val builder = StringBuilder()
                                list.forEach { b ->
                                    builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                                }
                                log("有抽取气泡数据:size=${list.size} $builder")
                                val been2 = BubbleLocalBeen()
                                been2.mBubbleValue = list
                                drawLiveData.postValue(been2)
                            }
                            // The whole response is cached as the base for later appends; a null
                            // response changes nothing.
                            prefs.mNewBubbleDataValues = temp2
                        } else {
                            log("接口异常不处理")
                        }
                    } else {//不是第一次
                        val been2 = prefs.mNewBubbleDataValues
                        var isEdited = false
                        // The first cached item has the highest localSort because cached lists are
                        // kept in descending order. Appended items get sort plus that value so
                        // they rank above older ones. Example: cached top 10 and new sort 3 give
                        // 13. A missing list gives an offset of 0.
                        var lastSort1 = been2.functionGuideBubbleVo?.firstOrNull()?.localSort ?: 0
                        var lastSort2 = been2.drawGuideBubbleVo?.firstOrNull()?.localSort ?: 0
                        // Show counts come from this response and reset to 1 when the response or
                        // field is null.
                        funcShowNumber = temp2?.functionShowNumber ?: 1
                        drawShowNumber = temp2?.drawShowNumber ?: 1
                        temp2?.functionGuideBubbleVo?.forEach {
                            it.localSort = it.sort + lastSort1
                        }
                        temp2?.drawGuideBubbleVo?.forEach {
                            it.localSort = it.sort + lastSort2
                        }

                        val func = temp2?.functionGuideBubbleVo
                        if (func != null) {
                            log("有追加功能气泡数据:size=${func.size}")
                            val localList2 = been2.functionGuideBubbleVo ?: mutableListOf()
                            val toRemoveList = mutableListOf<BubbleItemBeen>()
                            // A cached item is dropped when its non-null excludeKey equals that of
                            // any incoming item. Incoming items are not checked against one
                            // another.
                            func.forEach { add ->
                                localList2.forEach { local ->
                                    if (local.excludeKey != null && local.excludeKey == add.excludeKey) {
                                        toRemoveList.add(local)
                                        log("即将删除互斥Key(Fun)气泡${local.bubbleContent}")
                                    }
                                }
                            }
                            if (toRemoveList.isNotEmpty()) {
                                localList2.removeAll(toRemoveList)
                            }
                            localList2.addAll(func)
                            if (localList2.size > 1) {
                                // Sorts by descending localSort so appended items come first.
                                localList2.sortWith { t, t2 -> compareValues(Int.MAX_VALUE - t.localSort, Int.MAX_VALUE - t2.localSort) }
                            }
                            // Keeps at most 500 items by dropping the lowest-ranked from the end.
                            // Example: 503 items lose 3.
                            if (localList2.size > 500) {
                                //本地留500条气泡信息,超过上限的数据删除
                                repeat(localList2.size - 500) {
                                    localList2.removeLast()
                                }
                            }
                            // The merged list is posted and written back, and isEdited marks the
                            // cache for saving.
                            val been2x = BubbleLocalBeen()
                            been2x.mBubbleValue = localList2
                            funcLiveData.postValue(been2x)
                            been2.functionGuideBubbleVo = localList2
                            isEdited = true
                            val builder = StringBuilder()
                            localList2.forEach { b ->
                                builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                            }
                            log("有抽取气泡数据(追加后):size=${func.size} $builder")
                        }

                        val draw = temp2?.drawGuideBubbleVo
                        if (draw != null) {
                            log("有追加抽取气泡数据:size=${draw.size}")
                            val localList2 = been2.drawGuideBubbleVo ?: mutableListOf()
                            val toRemoveList = mutableListOf<BubbleItemBeen>()
                            draw.forEach { add ->
                                localList2.forEach { local ->
                                    if (local.excludeKey != null && local.excludeKey == add.excludeKey) {
                                        toRemoveList.add(local)
                                        log("即将删除互斥Key(Draw)气泡${local.bubbleContent}")
                                    }
                                }
                            }
                            if (toRemoveList.isNotEmpty()) {
                                localList2.removeAll(toRemoveList)
                            }
                            localList2.addAll(draw)
                            if (localList2.size > 1) {
                                localList2.sortWith { t, t2 -> compareValues(Int.MAX_VALUE - t.localSort, Int.MAX_VALUE - t2.localSort) }
                            }
                            if (localList2.size > 500) {
                                //本地留500条气泡信息,超过上限的数据删除
                                repeat(localList2.size - 500) {
                                    localList2.removeLast()
                                }
                            }
                            val been2x = BubbleLocalBeen()
                            been2x.mBubbleValue = localList2
                            drawLiveData.postValue(been2x)
                            been2.drawGuideBubbleVo = localList2
                            isEdited = true
                            val builder = StringBuilder()
                            localList2.forEach { b ->
                                builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                            }
                            log("有抽取气泡数据(追加后):size=${draw.size} $builder")
                        }
                        // With no incoming list for this type, the cached list is reposted so
                        // observers still get data. Nothing is saved for it.
                        if (temp2?.functionGuideBubbleVo == null) {
                            if (been2.functionGuideBubbleVo?.isNotEmpty() == true) {
                                //单独判断是否有历史数据,可能没有追加数据
                                log("有历史(Fun)数据")
                                val been2x = BubbleLocalBeen()
                                been2x.mBubbleValue = been2.functionGuideBubbleVo!!
                                funcLiveData.postValue(been2x)
                                val builder = StringBuilder()
                                been2.functionGuideBubbleVo!!.forEach { b ->
                                    builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                                }
                                log("有历史功能气泡数据(无追加):size=${been2.functionGuideBubbleVo!!.size} $builder")
                            } else {
                                log("没有本地&追加(Fun)数据")
                            }
                        }
                        if (temp2?.drawGuideBubbleVo == null) {
                            if (been2.drawGuideBubbleVo?.isNotEmpty() == true) {
                                //单独判断是否有历史数据,可能没有追加数据
                                log("有历史(Draw)数据")
                                val been2x = BubbleLocalBeen()
                                been2x.mBubbleValue = been2.drawGuideBubbleVo!!
                                drawLiveData.postValue(been2x)
                                val builder = StringBuilder()
                                been2.drawGuideBubbleVo!!.forEach { b ->
                                    builder.append("${b.bubbleContent}(${b.positionKey}_${b.sort}_${b.localSort}),\n")
                                }
                                log("有历史抽取气泡数据(无追加):size=${been2.drawGuideBubbleVo!!.size} $builder")
                            } else {
                                log("没有本地&追加(Draw)数据")
                            }
                        }
                        // The cache is saved only when an incoming list was merged.
                        if (isEdited) {
                            prefs.mNewBubbleDataValues = been2
                        }
                    }
                    log("气泡接口数据处理完毕")
                } catch (e: Exception) {
                    e.printStackTrace()
                    log("出现异常:${e.message}")
                } finally {
                    bubbleLock.unlock()
                }
            }
        }, {
            log("气泡接口异常:${it.exception?.message}")
        })
    }

    /**
     * On IO under bubbleLock, removes the item from the cached list of the given type using
     * List.remove and its equals. It saves only when something was removed, so later appends and
     * reposts no longer include a bubble that was shown.
     */
    fun removeBubble(type: Int, item: BubbleItemBeen) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                bubbleLock.lock()
                log("删除数据:##${item.bubbleContent}##")
                val been2 = AppPrefs.instance.mNewBubbleDataValues
                var isEdited = false
                if (type == 0) {
                    been2.functionGuideBubbleVo?.let {
                        isEdited = it.remove(item)
                    }
                } else {
                    been2.drawGuideBubbleVo?.let {
                        isEdited = it.remove(item)
                    }
                }
                if (isEdited) {
                    AppPrefs.instance.mNewBubbleDataValues = been2
                }
            } finally {
                bubbleLock.unlock()
            }
        }
    }

    /**
     * 当都结束是释放资源
     */
    fun release(lifecycleOwner: LifecycleOwner) {
        // Cancelling the jobs stops both queues and any bubble waiting on screen. Request
        // processing started in GlobalScope is not cancelled.
        funcJob?.cancel()
        drawJob?.cancel()
        funcJob = null
        drawJob = null
        // Only observers tied to this lifecycleOwner are removed; titles still visible are hidden
        // and the points forgotten.
        funcLiveData.removeObservers(lifecycleOwner)
        drawLiveData.removeObservers(lifecycleOwner)
        bubblePoints.forEach {
            it.titleView?.let { tv ->
                if (tv.isVisible) {
                    tv.isVisible = false
                }
            }
        }
        bubblePoints.clear()
        log("气泡显示协程取消")
    }

    fun log(txt: String) {
        if (LOG_ENABLED) {
            AppLogger.logger.debug("@Bubble:$txt")
        }
    }

}
