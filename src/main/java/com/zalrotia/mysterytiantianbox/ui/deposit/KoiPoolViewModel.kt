package com.zalrotia.mysterytiantianbox.ui.deposit

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics.EventReporter
import app.api.AccountManager
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.KoiGetStoneBean
import com.zalrotia.mysterytiantianbox.bean.KoiWaitGetBean
import com.zalrotia.mysterytiantianbox.bean.KoiWelcomePageBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

/**
 * 锦鲤送钱 — the stone pool's bubbles, the welcome layer and the recommended boxes.
 */
class KoiPoolViewModel(application: Application) : MBBaseViewModel(application) {
    val welcomeLiveData = MutableLiveData<KoiWelcomePageBean>()
    val waitGetLiveData = MutableLiveData<KoiWaitGetBean>()
    val getStoneLiveData by lazy { SingleLiveEvent<KoiGetStoneBean>() }
    val bubbleListLiveData = MutableLiveData<List<BubbleData>>()

    val recommendList = MutableLiveData<List<BlindBoxListItemBean.Record>>()
    /** Columns for the recommendations: 2 when the server asks for showType 2, else 1. */
    var spanCount = 1
        private set

    /**
     * The bubbles waiting to be claimed belong to the user, so nothing is requested while logged
     * out.
     */
    fun refreshData() {
        if (AccountManager.isLoggedIn()) {
            launchRequest({ ApiRepository.getKoiWaitGet() }, success = {
                it?.let { bean -> waitGetLiveData.value = bean }
            })
        }
    }

    fun loadWelcomePage() {
        launchRequest({ ApiRepository.getKoiWelcomePage() }, success = {
            it?.let { bean -> welcomeLiveData.value = bean }
        })
    }

    fun loadBubbles(pageCode: String) {
        if (AccountManager.isLoggedIn()) {
            launchRequest({ ApiRepository.getBubbleList(pageCode, null, null, null) }, success = {
                bubbleListLiveData.value = it.orEmpty()
            })
        }
    }

    /**
     * Claims the bubbles whose tags hold detailIds (comma-separated). Claimed bubbles are hidden
     * and lose their tag before getStoneLiveData is posted, so the page sees what is left. itemId
     * tells the report which control claimed: "1" the receive button, "2" a single bubble.
     */
    fun receiveBubbles(itemId: String, vararg bubbles: View) {
        val claimed = bubbles.filter { it.tag != null }
        val detailIds = claimed.flatMap { it.tag.toString().split(",") }
            .mapNotNull { it.trim().toIntOrNull() }
        if (detailIds.isEmpty()) return
        launchRequest({ ApiRepository.koiGetStone(detailIds) }, success = { bean ->
            claimed.forEach {
                it.tag = null
                it.visibility = View.GONE
            }
            getStoneLiveData.value = bean
            EventReporter.reportPoolGetStone(bean?.depositPopup?.amount, itemId)
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    /**
     * Boxes recommended for the page named by pageKey. A failure or a reply without boxes posts an
     * empty list.
     */
    fun loadRecommend(pageKey: String) {
        launchRequest({ ApiRepository.getBlindBoxListItem(pageKey) }, success = {
            val showType = it?.showType ?: 1
            spanCount = if (showType == 2) 2 else 1
            val records = it?.blindBoxList.orEmpty()
            records.forEach { record -> record.showType = showType }
            recommendList.value = records
        }, error = { recommendList.value = emptyList() })
    }
}
