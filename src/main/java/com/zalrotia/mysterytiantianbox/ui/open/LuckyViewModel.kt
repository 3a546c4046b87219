/*
 * Backs the box-opening screen by running ApiRepository calls through the inherited launchRequest
 * helper and publishing each result to its own LiveData, or to a SingleLiveEvent for exchange
 * data. Most failures are shown as toasts. fetchLuckyBean, drawLucky and fetchLuckyOrder all feed
 * luckyLiveData, so one observer handles every way of getting a result. pendingOrderNo decides
 * which path openBox takes. drawType records which of the two draw paths was started most
 * recently.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.analytics.ClickTracker
import app.api.ApiRepository
import app.api.AccountManager
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.CalculateResult
import com.zalrotia.mysterytiantianbox.bean.ExchangeData
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.bean.OrderExchangeBean
import com.zalrotia.mysterytiantianbox.bean.PropsBean
import com.zalrotia.mysterytiantianbox.bean.RecoverRequestBeen
import com.zalrotia.mysterytiantianbox.bean.ShareBean
import com.zalrotia.mysterytiantianbox.ui.detail.viewmodel.BlindBoxDetailViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

class LuckyViewModel(
    application: Application
) : BlindBoxDetailViewModel(application) {

    /**
     * fetchLuckyBean, drawLucky and fetchLuckyOrder all post LuckyBean results here.
     */
    val luckyLiveData = MutableLiveData<LuckyBean>()
    val countLiveData = MutableLiveData<Int>()
    val propsLiveData = MutableLiveData<PropsBean>()
    val shareLiveData = MutableLiveData<ShareBean>()
    val goodsShareLiveData = MutableLiveData<ShareBean>()
    val blindBoxLiveData = MutableLiveData<BlindBoxDetailBean>()
    val blindBoxDetailLiveData = MutableLiveData<BlindBoxDetailBean>()
    val orderExchangeLiveData = MutableLiveData<OrderExchangeBean?>()
    val idListLiveData = MutableLiveData<Int?>()
    val calculateLiveData = MutableLiveData<CalculateResult>()
    val exchangeEvent by lazy { SingleLiveEvent<ExchangeData>() }


    /**
     * An empty string means no pending order, and openBox then looks the order up by boxId
     * instead.
     */
    var pendingOrderNo: String = "" // 待开启的订单号
    /**
     * Set when a request starts, not when it succeeds, so a failed draw still changes it.
     */
    var drawType: Int = 0 // 0=按订单号开盒，1=使用道具开盒



    /**
     * 获取用户道具数量（需登录）
     */
    fun fetchPropCount() {
        // When logged out this returns without a request, and countLiveData keeps whatever value
        // it held before.
        if (!AccountManager.isLoggedIn()) return
        launchRequest(block = {
            ApiRepository.getCount()
        }, success = { result ->
            countLiveData.setValue(result)
        })
    }

    /**
     * 获取当前盲盒的道具信息（需登录）
     */
    fun fetchProps() {
        // Same login guard as fetchPropCount. The request uses the inherited boxId, which may be
        // null here.
        if (!AccountManager.isLoggedIn()) return
        launchRequest(block = {
            ApiRepository.getUserProp(boxId)
        }, success = { result ->
            propsLiveData.setValue(result)
        })
    }

    /**
     * 按订单号获取开盒结果
     */
    fun fetchLuckyBean(orderNO: String) {
        // Set before the request, so drawType reads 0 even while this call is still in flight or
        // after it fails.
        drawType = 0
        launchRequest(
            block = { ApiRepository.getLuckyInfo(orderNO) },
            success = { result ->
                luckyLiveData.setValue(result)
                loadBuffProgress()
            },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 道具抽奖，成功后执行回调
     */
    fun drawLucky(orderNO: String, propNum: Int, callback: () -> Unit) {
        // On success, callback runs before luckyLiveData is updated. On error, only the toast is
        // shown and callback is never called.
        drawType = 1
        launchRequest(
            block = { ApiRepository.protectReturnData(orderNO, propNum) },
            success = { result ->
                callback()
                luckyLiveData.setValue(result)
                loadBuffProgress()
            },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 获取商品分享信息
     */
    fun fetchGoodsShare(goodsId: String, blindBoxId: Int?) {
        launchRequest(
            block = { ApiRepository.getShareConfig(goodsId, blindBoxId) },
            success = { result -> goodsShareLiveData.setValue(result) },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 按盲盒ID查询开盒订单
     */
    fun fetchLuckyOrder(goodsId: String) {
        launchRequest(
            block = { ApiRepository.getLuckyOrder(goodsId) },
            success = { order ->
                if (order != null) {
                    // Wraps the single order in a one-element list so luckyLiveData observers get
                    // the same shape as from fetchLuckyBean. A null order updates nothing and
                    // shows no message.
                    val bean = LuckyBean()
                    bean.setList(mutableListOf(order))
                    luckyLiveData.setValue(bean)
                }
            },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 获取分享信息
     * @param ids 分享的ID
     * @param blindBoxId 盲盒ID
     */
    fun fetchShareByIds(ids: String, blindBoxId: Int?) {
        launchRequest(
            block = { ApiRepository.getShareInfo(ids, blindBoxId) },
            success = { result -> shareLiveData.setValue(result) },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 计算回收价格
     * @param mRecoverRequestBeen 回收请求参数
     */
    fun calculateRecover(mRecoverRequestBeen: RecoverRequestBeen) {
        launchRequest(
            block = { ApiRepository.protectGetRestoreOrderPrice(mRecoverRequestBeen) },
            success = { result -> calculateLiveData.setValue(result) },
            error = {
                it.message?.let { 
                    // An '@' in the server message becomes a line break, so "a@b" is shown on two
                    // lines. A null message shows no toast at all.
                    val msg = it.replace("@", "\n")
                    ToastUtils.showToast(msg)
                } 
            }
        )
    }

    /**
     * 开盒：没有待开订单号时按盲盒ID查询订单，否则按订单号获取开盒结果
     */
    fun openBox() {
        if (pendingOrderNo.isEmpty()) {
            // If boxId is null as well, openBox does nothing. The click is tracked only on the
            // pending-order branch.
            boxId?.let { fetchLuckyOrder(it) }
        } else {
            ClickTracker.trackOpen(boxId)
            fetchLuckyBean(pendingOrderNo)
        }
    }
    /**
     * 获取兑换数据
     */
    fun exchangeOrders(orderNos: String? = null, showType: String? = null) {
        // Unlike the other calls here, this one passes showLoading = true, and its error toast
        // reads e.msg rather than e.message.
        launchRequest(
            block = { ApiRepository.getExchangeData(orderNos, showType) },
            success = { result -> exchangeEvent.value = result },
            error = { e -> ToastUtils.showToast(e.msg) },
            showLoading = true
        )
    }

    /**
     * 提交抽奖结果到后端
     */
    fun submitResultIds(resultList: List<String>) {
        launchRequest(
            block = { ApiRepository.getTransferCoupon(resultList) },
            success = { result -> idListLiveData.setValue(result) },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

    /**
     * 加载盲盒详情
     * @param id 盲盒ID
     * @param updateDetail 是否同时更新盲盒详情 LiveData
     */
    fun loadBlindBoxDetail(id: Int?, updateDetail: Boolean = false) {
        // A null id returns at once without sending a request or showing a message.
        if (id == null) return
        launchRequest(
            block = { ApiRepository.getBlindBoxDetail(id) },
            success = { result ->
                result?.let {
                    blindBoxLiveData.setValue(it)
                    // A non-null result always updates blindBoxLiveData, and also updates
                    // blindBoxDetailLiveData only when updateDetail is true. A null result updates
                    // neither.
                    if (updateDetail) {
                        blindBoxDetailLiveData.setValue(it)
                    }
                }
            },
            error = { e -> ToastUtils.showToast(e.message) }
        )
    }

}
