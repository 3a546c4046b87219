/*
 * Sends list-item click and show analytics events, and reports RecyclerView items that have become
 * visible once scrolling stops. The four click and show helpers all start from createFirstLevel,
 * which fills page, page code and item code. Each helper then attaches an AMSecondLevel as
 * item_attr, serializes the result with fastjson into a JSONObject and hands it to
 * AdManager.reportEvent. For lists, bindAnalysisScroll installs the shared onUploadScrollListener,
 * whose idle callback runs reportVisibleItems. That function finds the on-screen positions, maps
 * them to ListAnalysisItem entries, skips entries already marked as reported, and sends one
 * EventReporter call per entry based on its data type.
 */
package com.zalrotia.mysterytiantianbox.manager

import android.graphics.Rect
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.bean.AMFirstLevel
import com.zalrotia.mysterytiantianbox.bean.AMSecondLevel
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.ListAnalysisItem
import com.zalrotia.mysterytiantianbox.bean.ModuleBean
import com.zalrotia.mysterytiantianbox.bean.MyProphetBean
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.bean.ShopGoodsBean
import com.zalrotia.mysterytiantianbox.ui.debris.DebrisShopActivity
import com.zalrotia.mysterytiantianbox.ui.deposit.KoiPoolActivity
import com.zalrotia.mysterytiantianbox.ui.detail.BoxDetailActivity
import com.zalrotia.mysterytiantianbox.ui.main.MainActivity
import com.zalrotia.mysterytiantianbox.ui.minefable.MineFableListActivity
import com.zalrotia.mysterytiantianbox.ui.order.PaySuccessActivity
import com.zalrotia.mysterytiantianbox.ui.prophecyhome.ProphecyHomeActivity
import com.xy.common.AdManager
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.utils.Utils
import com.xy.track.ui.IBasePoint
import app.api.AppConfig
import app.api.AppPrefs
import app.analytics.EventReporter
import org.json.JSONObject

/**
 * Page fields are filled only when the current activity is a FragmentActivity; otherwise only
 * item_code is set, and page and page_code keep AMFirstLevel's defaults. An explicit page wins
 * over IBasePoint.getPageName(). page_code falls back from pageCode to the activity's simple name
 * and then to an empty string. Passing pageCode alone therefore still takes the page name from the
 * activity.
 */
fun createFirstLevel(
    itemCode: String?,
    page: String? = null,
    pageCode: String? = null
): AMFirstLevel {
    val amFirstLevel = AMFirstLevel()
    val activity = ActivityManager.getCurrentActivity()
    if (activity is FragmentActivity) {
        if (page == null) {
            if (activity is IBasePoint) {
                amFirstLevel.page = (activity as IBasePoint).getPageName()
            }
        } else {
            amFirstLevel.page = page
        }
        amFirstLevel.page_code = pageCode ?: Utils.getSimpleName(activity) ?: ""
    }
    amFirstLevel.item_code = itemCode
    return amFirstLevel
}

/**
 * Sends item_click with page info taken from the current activity. The whole AMFirstLevel, with
 * secondLevel nested under item_attr, becomes the payload.
 */
fun reportItemClick(
    itemCode: String,
    secondLevel: AMSecondLevel
) {
    val firstLevel = createFirstLevel(itemCode)
    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    // The bean goes through a fastjson string so it can be handed to AdManager.reportEvent as an
    // org.json JSONObject.
    AdManager.reportEvent(
        "item_click", JSONObject(
            JSON.toJSONString(
                firstLevel
            )
        )
    )
}

/**
 * Like reportItemClick, but the caller's page and pageCode replace the activity lookup. Both are
 * still ignored unless the current activity is a FragmentActivity.
 */
fun reportItemClickWithPage(
    itemCode: String,
    page: String,
    pageCode: String,
    secondLevel: AMSecondLevel
) {
    val firstLevel = createFirstLevel(itemCode, page, pageCode)
    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent(
        "item_click", JSONObject(
            JSON.toJSONString(
                firstLevel
            )
        )
    )
}

/**
 * The item_show counterpart of reportItemClick, with page info taken from the current activity.
 */
fun reportItemShow(
    itemCode: String,
    secondLevel: AMSecondLevel
) {
    val firstLevel = createFirstLevel(itemCode)
    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent(
        "item_show", JSONObject(
            JSON.toJSONString(
                firstLevel
            )
        )
    )
}

/**
 * The item_show counterpart of reportItemClickWithPage; page and pageCode apply only when the
 * current activity is a FragmentActivity.
 */
fun reportItemShowWithPage(
    itemCode: String,
    page: String,
    pageCode: String,
    secondLevel: AMSecondLevel
) {
    val firstLevel = createFirstLevel(itemCode, page, pageCode)
    firstLevel.item_attr = secondLevel
    firstLevel.toString()
    AdManager.reportEvent(
        "item_show", JSONObject(
            JSON.toJSONString(
                firstLevel
            )
        )
    )
}

/**
 * One listener instance is shared by every RecyclerView bound through bindAnalysisScroll. It keeps
 * no per-list state, because each callback receives its own recyclerView.
 */
var onUploadScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView, newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Reporting happens only in the idle state, so a fling is reported once after it settles
        // rather than on every frame.
        reportVisibleItems(recyclerView, newState)
    }
}

fun RecyclerView.bindAnalysisScroll() {
    // Removing before adding keeps the shared listener from being registered twice on the same
    // list when this function is called again.
    removeOnScrollListener(onUploadScrollListener)
    addOnScrollListener(onUploadScrollListener)
    // A one-pixel upward smooth scroll starts a scroll cycle that can end in SCROLL_STATE_IDLE, so
    // items already on screen can be reported without the user scrolling.
    smoothScrollBy(0, -1)
}

// 滚动停止时上报新出现在屏幕上的列表项
fun reportVisibleItems(recyclerView: RecyclerView, newState: Int) {
    // Dragging and settling states do nothing.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
        val visibleList = mutableListOf<Int>()
        val layoutManager = recyclerView.layoutManager
        val firstVisiblePosition: Int?
        val lastVisiblePosition: Int?
        if (layoutManager is LinearLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is GridLayoutManager) {
            firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
            lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        } else if (layoutManager is StaggeredGridLayoutManager) {
            // A staggered grid reports one first and one last position per span, so these arrays
            // are sized to spanCount.
            val positions = IntArray(layoutManager.spanCount)
            val lpositions = IntArray(layoutManager.spanCount)
            // 获取第一个可见 Position
            layoutManager.findFirstVisibleItemPositions(positions)
            // 获取最后一个可见 Position
            layoutManager.findLastVisibleItemPositions(lpositions)
            // The smallest first position and the largest last position give a range that covers
            // every span. For example, firsts [4, 3] and lasts [9, 10] give 3..10.
            firstVisiblePosition = positions.minOrNull() ?: 0
            lastVisiblePosition = lpositions.maxOrNull() ?: 0
        } else {
            firstVisiblePosition = null
            lastVisiblePosition = null
        }

        // 获取可见范围
        val bounds = Rect()
        // A position counts as visible only if its view is laid out and getLocalVisibleRect
        // returns true, meaning some part of it is on screen. Positions with no view are skipped,
        // and only the boolean result is used, not the rect.
        for (i in firstVisiblePosition!!..lastVisiblePosition!!) {
            layoutManager?.findViewByPosition(i)?.getLocalVisibleRect(bounds)?.let {
                if (it) {
                    visibleList.add(i)
                }
            }
        }

        val reportList: MutableList<ListAnalysisItem> = mutableListOf()
        try {
            val adapter = recyclerView.adapter
            // Only BaseQuickAdapter lists are handled. Adapter positions include header views, so
            // headerLayoutCount is subtracted to get the data index. For example, with one header,
            // adapter position 3 becomes data item 2.
            if (adapter is BaseQuickAdapter<*, *>) {
                visibleList.forEach {
                    // 去掉头部后的数据位置
                    val thisPosition = it - adapter.headerLayoutCount
                    // The lower bound drops header positions; the upper bound keeps getItem within
                    // adapter.itemCount.
                    if (thisPosition >= 0 && thisPosition < adapter.itemCount) {
                        val item = adapter.getItem(thisPosition)
                        if (item is ListAnalysisItem) {
                            // The item's analysis flag allows at most one report while the same
                            // instance stays in the adapter. The stored index is the data position
                            // at first exposure, and it is the position sent with the event.
                            if (!item.isAnalysis()) {
                                item.setGetAnalysisPosition(thisPosition)
                                item.setAnalysis(true)
                                reportList.add(item)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        if (reportList.isNotEmpty()) {
            reportList.forEach {
                val analysisData = it.getAnalysisData()
                // The list's own context is used first. The current activity is used when that
                // context is not a FragmentActivity.
                var activity = recyclerView.context as? FragmentActivity
                if (activity == null) {
                    activity = ActivityManager.getCurrentActivity() as? FragmentActivity
                }
                var simpleName = ""
                if (activity != null) {
                    simpleName = Utils.getSimpleName(activity) ?: ""
                }
                // For blind box records, the hosting activity decides the page name and the box
                // point sent with the event.
                if (analysisData is BlindBoxListItemBean.Record) {
                    var boxPoint: String
                    var activityName: String
                    when (activity) {
                        is MainActivity -> {
                            boxPoint = ""
                            activityName = ""
                            // Inside MainActivity, the value of MyApplication.oaid picks the page.
                            // If it matches neither string, both fields stay empty and simpleName
                            // keeps the activity's name.
                            if (MyApplication.oaid == "HomeBlindBoxListFragment") {
                                simpleName = "HomeBlindBoxListFragment"
                                activityName = "盲盒首页"
                                boxPoint = "191"
                            }
                            if (MyApplication.oaid == "BoxOrderRealDetailFragment") {
                                simpleName = "BoxOrderDetailFragment"
                                activityName = "仓库"
                                boxPoint = "195"
                            }
                        }

                        is IBasePoint -> {
                            activityName = activity.getPageName()
                            // The last three screens are matched by their class simple-name
                            // string. Renaming those classes would silently drop them to an empty
                            // box point.
                            boxPoint = when (activity) {
                                is BoxDetailActivity<*, *> -> "192"
                                is PaySuccessActivity -> "2"
                                is KoiPoolActivity -> "5"
                                is DebrisShopActivity -> "4"
                                // The order detail, order list and express screens are opened by
                                // route only; their classes are not in this build.
                                else -> when (activity.javaClass.simpleName) {
                                    "OrderDetailActivity" -> "1"
                                    "GoodsOrderActivity" -> "3"
                                    "ExpressInfoActivity" -> "208"
                                    else -> ""
                                }
                            }
                        }

                        else -> {
                            activityName = ""
                            boxPoint = ""
                        }
                    }
                    val record = analysisData as BlindBoxListItemBean.Record
                    val blindBoxBasic = record.blindBoxBasic
                    // A goodsType of 2 routes the record to reportBoxListEvent with the basic name
                    // and link. Any other value, or a null blindBoxBasic, goes to reportBoxEvent.
                    val isBlindAnti =
                        blindBoxBasic != null && blindBoxBasic.goodsType == 2
                    if (isBlindAnti) {
                        EventReporter.reportBoxListEvent(
                            activityName,
                            simpleName,
                            "${it.getGetAnalysisPosition()}",
                            "${blindBoxBasic?.id}",
                            blindBoxBasic?.name,
                            blindBoxBasic?.linkUrl
                        )
                    } else {
                        val blindBoxData = record.blindBoxData
                        val salePrice = blindBoxData?.salePrice
                        // The display-mode argument is "2" when mBlindBoxDoubleList is set and "1"
                        // otherwise. A null blindBoxBasic or blindBoxData is sent as the literal
                        // string "null" in the id and currency fields.
                        EventReporter.reportBoxEvent(
                            activityName,
                            simpleName,
                            "${it.getGetAnalysisPosition()}",
                            "${blindBoxBasic?.id}",
                            salePrice,
                            "${record.activityPropertyVO?.boxType}",
                            record.categoryId ?: "",
                            "${blindBoxData?.currencyType}",
                            if (AppPrefs.getInstance().mBlindBoxDoubleList) "2" else "1",
                            record.labelType,
                            boxPoint
                        )
                    }
                } else if (analysisData is ShopGoodsBean) {
                    val shopGoodsBean = analysisData
                    // Shop goods of type 2 are reported as boxes with fixed shop page names and
                    // box point "193". Other types go to reportShopGoods with the purchase way
                    // from AppConfig.
                    val isShopBoxBean = shopGoodsBean.type == 2
                    if (isShopBoxBean) {
                        EventReporter.reportBoxEvent(
                            "商城首页",
                            "ShopFragment",
                            "${it.getGetAnalysisPosition()}",
                            "${shopGoodsBean.id}",
                            shopGoodsBean.salePrice,
                            "${shopGoodsBean.boxType}",
                            shopGoodsBean.categoryId,
                            "${shopGoodsBean.currencyType}",
                            if (AppPrefs.getInstance().mBlindBoxDoubleList) "2" else "1",
                            "",
                            "193"
                        )
                    } else {
                        EventReporter.reportShopGoods(
                            "${it.getGetAnalysisPosition()}",
                            "${shopGoodsBean.id}",
                            shopGoodsBean.salePrice,
                            shopGoodsBean.salePriceReal,
                            shopGoodsBean.categoryId,
                            shopGoodsBean.energyAmountShow,
                            "${AppConfig.Instance.purchaseWay()}",
                            shopGoodsBean.integralAmount
                        )
                    }
                } else if (analysisData is ModuleBean) {
                    // Module items send the whole bean and the size of this report batch instead
                    // of a position.
                    EventReporter.reportKingKongEvent(
                        "盲盒首页",
                        "HomeFragment",
                        analysisData,
                        reportList.size
                    )
                } else if (analysisData is ProphecyHomeBoxDetail) {
                    val detail = analysisData as ProphecyHomeBoxDetail

                    var parentPageName = ""
                    var boxPoint = ""

                    // Activities other than these two leave both the page name and the box point
                    // empty.
                    when (activity) {
                        is ProphecyHomeActivity -> {
                            parentPageName = "预言活动主页"
                            boxPoint = "204"
                        }

                        is MineFableListActivity -> {
                            parentPageName = "我的预言页面"
                            boxPoint = "207"
                        }

                        else -> {

                        }
                    }

                    // The amount sent depends on currencyType: 1 sends moneyAmount, and any other
                    // value sends energyAmount. showType fills the slot that carries the display
                    // mode in the blind box branch.
                    EventReporter.reportBoxEvent(
                        parentPageName,
                        simpleName,
                        "${it.getGetAnalysisPosition()}",
                        "${detail.id}",
                        if (detail.currencyType == 1) detail.moneyAmount else detail.energyAmount,
                        "${detail.boxType}",
                        detail.categoryId,
                        "${detail.currencyType}",
                        "${detail.showType}",
                        "",
                        boxPoint
                    )
                } else if (analysisData is MyProphetBean.Record) {
                    val detail = analysisData
                    // Records here use fixed page names and the same currency-based amount choice.
                    // The box point is "206" when isHold is 1 and "205" otherwise.
                    EventReporter.reportBoxEvent(
                        "我的预言页面",
                        "MineFableListActivity",
                        "${it.getGetAnalysisPosition()}",
                        "${detail.id}",
                        if (detail.currencyType == 1) detail.moneyAmount else detail.energyAmount,
                        "${detail.boxType}",
                        detail.categoryId,
                        "${detail.currencyType}",
                        "${detail.showType}",
                        "",
                        if(detail.isHold == 1) "206" else "205"
                    )
                }
            }
        }
    }
}
