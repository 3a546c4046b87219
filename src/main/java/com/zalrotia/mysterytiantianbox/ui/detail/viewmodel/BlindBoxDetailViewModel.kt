/*
 * Backs a blind-box detail screen: it holds observable fields and one-shot events that views
 * watch, and fills them by running ApiRepository calls through launchRequest, ignoring or blanking
 * most failures. onBoxDetail is the hub: from one detail payload it rebuilds the grouped goods
 * lists, may put the box itself first, picks the default selection, and then starts follow-up
 * loads based on composeStatus and prophetFlag. Several loaders read the boxId field instead of
 * taking a parameter, so boxId must be set before onBoxDetail, loadBuffProgress or polling runs.
 * startCountdownPolling refreshes buff progress and then re-fetches the detail three times, 3
 * seconds apart, sending each result back through onBoxDetail.
 */
package com.zalrotia.mysterytiantianbox.ui.detail.viewmodel

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import app.api.AppConfig
import app.api.AccountManager
import app.prophet.ProphetPopupState
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPredictBeen
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPrice
import com.zalrotia.mysterytiantianbox.bean.BlindBoxTypeBean
import com.zalrotia.mysterytiantianbox.bean.BoxDetailPropBean
import com.zalrotia.mysterytiantianbox.bean.BubbleData
import com.zalrotia.mysterytiantianbox.bean.BuffLevelTipsBeen
import com.zalrotia.mysterytiantianbox.bean.BuffProgressBean
import com.zalrotia.mysterytiantianbox.bean.BufferLevelBeen
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.ComposeTargetGoods
import com.zalrotia.mysterytiantianbox.bean.IxdebexBeen
import com.zalrotia.mysterytiantianbox.bean.GoodsBean
import com.zalrotia.mysterytiantianbox.bean.OffShareDialogBean
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.PrePay
import com.zalrotia.mysterytiantianbox.bean.ProphetDialogSingleBean
import com.zalrotia.mysterytiantianbox.bean.ProphetStatusBean
import com.zalrotia.mysterytiantianbox.bean.RewardMessageBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.HashMap

/**
 * 盲盒详情页 ViewModel
 */
open class BlindBoxDetailViewModel(app: Application) : MBBaseViewModel(app) {

    /**
     * Holds the polling loop started by startCountdownPolling; each new call cancels the loop
     * stored here before replacing it.
     */
    var job : Job ?= null 

    val pageSize = 10
    /**
     * Reset to 0 by onBoxDetail every time detail data arrives.
     */
    var pageIndex = 0

    /**
     * Read by onBoxDetail, loadBuffProgress and the follow-up loads; when logged in it must be
     * non-null before loadBuffProgress runs.
     */
    var boxId:String ?= "" 

    var extraId:String ?= ""

    //盲盒详情数据
    val boxDetail: ObservableField<BlindBoxDetailBean> = ObservableField()
    //buff 等级提示
    val buffLevelTipsEvent: SingleLiveEvent<BuffLevelTipsBeen> = SingleLiveEvent()

    //混合分组 --混合显示的商品列表
    val mainGoodsEvent : SingleLiveEvent<List<GoodsBean>> by lazy { SingleLiveEvent<List<GoodsBean>>() }
    //各分组商品汇总（不含插入的盲盒项）
    val recommendGoodsEvent : SingleLiveEvent<List<GoodsBean>> by lazy { SingleLiveEvent<List<GoodsBean>>() }
    //盲盒列表记录
    val recordListEvent : SingleLiveEvent<List<BlindBoxListItemBean.Record>> by lazy { SingleLiveEvent<List<BlindBoxListItemBean.Record>>() }
    //预支付信息
    val prePayEvent : SingleLiveEvent<PrePay> by lazy { SingleLiveEvent<PrePay>() }
    //奖励消息列表
    val rewardMessageEvent: SingleLiveEvent<List<RewardMessageBean>> by lazy { SingleLiveEvent<List<RewardMessageBean>>() }

    //操作弹窗列表
    val operationDialogList: MutableLiveData<List<OperationDialogListBean>> = MutableLiveData()

    /**
     * Copied from list data in onBlindBoxListItem, falling back to 1 when that data has no
     * showType.
     */
    var showType = 1

    // 按分组类型划分的商品
    val boxTypeList: MutableList<BlindBoxTypeBean> by lazy { ArrayList<BlindBoxTypeBean>() }


    // 选中的商品
    val selectedGoods = ObservableField<GoodsBean>()
    //buff 等级
    val bufferLevelEvent : SingleLiveEvent<BufferLevelBeen> = SingleLiveEvent()
    //先知状态，未登录时为 -1
    val statusEvent : SingleLiveEvent<Int?> = SingleLiveEvent()
    /**
     * Filled only by loadCheckContent; a failed request leaves the last value in place.
     */
    val checkContentData: MutableLiveData<CheckContent> = MutableLiveData()
    //盲盒道具信息
    val boxPropEvent: SingleLiveEvent<BoxDetailPropBean> = SingleLiveEvent()
    /**
     * 先知弹窗数据
     */
    val prophetDialogData: MutableLiveData<ProphetDialogSingleBean> = MutableLiveData()
    /**
     * 先知预测数据
     */

    val predictData: MutableLiveData<BlindBoxPredictBeen> = MutableLiveData()
    //先知标记
    val prophetFlagEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    /**
     * 合成目标
     */
    val composeTargetList: MutableLiveData<List<ComposeTargetGoods>> = MutableLiveData()

    //合成进度
    val buffProgressData = MutableLiveData<BuffProgressBean>()
    //预言信息
    var ixdebexData: MutableLiveData<IxdebexBeen> = MutableLiveData<IxdebexBeen>()

    /**
     * 多气泡数据
     */
    val bubbleDataList: MutableLiveData<List<BubbleData>> = MutableLiveData()

    /**
     * OffShare 弹窗信息
     */
    val offShareData: MutableLiveData<OffShareDialogBean> = MutableLiveData()
    val loginFlag = MutableLiveData(false)
    val remindText = MutableLiveData<String>()

    /** 倒计时：Pair(剩余时间戳, 过期秒数) */
    val priceCountdown = MutableLiveData(Pair(0L, 0L))

    //=========================================================================== //
//                  请求接口数据
//===========================================================================

    fun loadBoxProp(id: String?) {
        // A null id sends no request, and boxPropEvent keeps its last value.
        id?.let {
            launchRequest(
                request = { ApiRepository.getBoxDetailProp(it) },
                onSuccess = { boxPropEvent.value = it },
            )
        }
    }

    /**
     * Always passes the fixed second argument "2"; failures are swallowed, so checkContentData
     * changes only on success.
     */
    fun loadCheckContent(boxId: String) {
        launchRequest(
            request = { ApiRepository.checkContent(boxId, "2") },
            onSuccess = { checkContentData.value = it },
            onFailure = {  },
        )
    }

    /**
     * 加载先知预测
     */
    fun loadPredict(boxId: String) {

        // A null prediction is ignored. A non-null one is published, triggers an ixdebex reload,
        // and overwrites the help tip and tipContent on the shared ProphetPopupState, so any other
        // reader of that state sees the latest prediction.
        launchRequest(
            request = { ApiRepository.getBlindBoxPredictDetail(boxId) },
            onSuccess = {
                if (it != null) {
                    // The ixdebex reload only happens after a non-null prediction arrives.
                    predictData.value = it
                    //查询最新预言信息
                    loadIxdebex(boxId)
                     //图标提示语
                    ProphetPopupState.helpTip =
                        ProphetStatusBean.HelpPopupTip().apply {
                            // Fields are copied one by one, so a missing prophetData or
                            // helpPopupTip sets all three to null instead of keeping the previous
                            // tip.
                            title = it.prophetData?.helpPopupTip?.title
                            content = it.prophetData?.helpPopupTip?.content
                            heightTip = it.prophetData?.helpPopupTip?.heightTip
                        }
                    //默认先知弹窗提示
                    if (it.prophetData?.propUnlock == 0){
                        // Only propUnlock exactly 0 selects "2"; any other value, including null,
                        // selects "3".
                        ProphetPopupState.tipContent = "2"
                    }else{
                        ProphetPopupState.tipContent = "3"
                    }
                }
            },
            onFailure = {  },
        )
    }

    /**
     * 加载合成目标列表，只保留 showStatus == 1 的项，按 orderNum 升序，最多返回前三个
     */
    fun loadComposeTargets(blindBoxId: String?) {
         
        // A null id is sent as an empty string. Example: showStatus [1,0,1,1,1] with orderNum
        // [4,7,2,9,1] keeps four items, sorts them to orderNum 1,2,4,9 and publishes 1,2,4.
        launchRequest(
            request = { ApiRepository.getComposeRewardList(blindBoxId ?: "") },
            onSuccess = { list ->
                if (list.isNullOrEmpty()){
                    composeTargetList.value = arrayListOf()
                }else{
                    val newList = list.filter { it.showStatus == 1 }.toMutableList()
                    // The sort is stable, so items with equal orderNum keep the order the server
                    // returned.
                    if (newList.size > 1){
                        newList.sortWith(compareBy { it.orderNum })
                    }
                    if(newList.size > 3){
                        composeTargetList.value = newList.subList(0,3)
                    }else{
                        composeTargetList.value = newList
                    }

                }
            },
            onFailure = { e ->
                composeTargetList.value = arrayListOf()
                ToastUtils.show(e.message)
            },

            )
    }

    /**
     * 加载合成进度数据
     */
    fun loadBuffProgress() {
        // When logged out it publishes an empty BuffProgressBean instead of sending a request, so
        // observers still get a value.
        if (!AccountManager.isLoggedIn()) {
            buffProgressData.value = BuffProgressBean()
            return
        }
         
        // A failure also falls back to an empty BuffProgressBean, so the progress shown resets
        // rather than staying stale.
        launchRequest(
            request = { ApiRepository.getUserBuffProgress(boxId!!) },
            onSuccess = { buffIdServiceData -> buffProgressData.value = buffIdServiceData },
            onFailure = { e ->
                //请求失败时使用初始值
                buffProgressData.value = BuffProgressBean()
                ToastUtils.show(e.message)
            },
        )
    }

    /**
     * 加载先知状态
     */
    fun loadProphetStatus(blindBoxId: Long?) {
        // A null id returns without emitting anything; a logged-out user gets the -1 status
        // instead of a request.
        if (blindBoxId == null) {
            return
        }
        if (!AccountManager.isLoggedIn()) {
            statusEvent.value = -1
            return
        }
        // The number from getUserMaxDrawNumber is published unchanged as the status.
        launchRequest(
            request = { ApiRepository.getUserMaxDrawNumber(blindBoxId) },
            onSuccess = { v -> statusEvent.value = v },
        )
    }

    /**
     * 加载预言信息
     */
    fun loadIxdebex(blindBoxId: String?) {
        //判断登录是否展示预言
        if (!AccountManager.isLoggedIn() || blindBoxId == null) {
            // When logged out or with a null id, ixdebexData keeps its previous value.
            return
        }
         
        // A null response is ignored, so the previous ixdebex value stays on screen.
        launchRequest(
            request = { ApiRepository.getIxdebex(blindBoxId) },
            onSuccess = {
                if (it != null) {
                    ixdebexData.value = it
                }
            },
        )
    }

    /**
     * 提交预支付信息
     */

    fun submitPrePay(map: HashMap<String, String>) {
        // Failures are swallowed, so prePayEvent fires only when a pre-pay response arrives.
        launchRequest(
            request = { ApiRepository.prePay(map)},
            onSuccess = { prePayEvent.value = it },
            onFailure = { },
        )
    }
    /**
     * Does nothing for logged-out users; on success the dialog data goes to offShareData and
     * failures are ignored.
     */
    fun loadOffShare(blindBoxId: String) {
        if (!AccountManager.isLoggedIn()) return
         
        launchRequest(
            request = { ApiRepository.getOffShareDialog(blindBoxId) },
            onSuccess = { v -> offShareData.value = v },
            onFailure = { },
        )
    }

    /**
     *  加载奖励消息列表
     */
    fun loadRewardMessages(goodsId:Int?) {
        // The id is passed through as given; onBoxDetail supplies boxId parsed as an Int, or 0
        // when it is not numeric.
        launchRequest(
            request = { ApiRepository.getLotteryDrawTextList(goodsId) },
            onSuccess = { rewardMessageEvent.value = it },
        )
    }


    /**
     * 获取操作弹窗
     */
    fun loadOperationDialogs(isActive: Boolean) {
        // The boolean is sent as the text flag "1" or "0" together with the detail page code.
        val activeValue = if(isActive) "1" else "0"
         
        // A failure publishes an empty list, so observers get a list on either outcome.
        launchRequest(
            request = { ApiRepository.getOperationDialogList(PageCode.DETAIL_PAGE.code, activeValue) },
            onSuccess = { operationDialogList.value = it },
            onFailure = { operationDialogList.value = ArrayList() },
        )
    }

    /**
     * 获取先知弹窗数据
     */
    fun loadProphetDialog(blindBoxId: String?) {
        // Logged-out users send no request, and prophetDialogData keeps its last value.
        if (!AccountManager.isLoggedIn()) {
            return
        }
         
        launchRequest(
            request = { ApiRepository.getProphetDialogSingle(blindBoxId.toString()) },
            onSuccess = { prophetDialogData.value = it },
        )
    }

    //=========================================================================== //
//                  数据获取
//===========================================================================

    /**
     * 查询 bubbleDataList 中指定 positionKey 的气泡文本
     *
     * @param positionKey 目标气泡的 position_key
     * @return 第一个匹配项的气泡文本；无匹配项、未初始化或气泡不可见时返回空字符串 ""
     */
    fun getBubbleText(positionKey: String): String {
        // The text comes from the live TextView stored in the bubble data, so the result follows
        // the view's current visibility and text, not just the fetched data.
        val list = bubbleDataList.value

        if (list.isNullOrEmpty()) return ""
        // Only the first match counts: if two entries share the key and the first view is hidden,
        // "" is returned even when the second is visible.
        val filtered = bubbleDataList.value?.filter { it.positionKey == positionKey }
        if (filtered.isNullOrEmpty()) return ""
        val bubbleView: TextView? = filtered[0].bubbleData?.bubbleView
        return if (bubbleView != null && bubbleView.visibility == View.VISIBLE){
            bubbleView.text.toString()
        }else{
            ""
        }

    }

    //=========================================================================== //
//                  其他赋值方法
//===========================================================================
    fun onBlindBoxListItem(data: BlindBoxListItemBean?) {
        // Null data is ignored, and recordListEvent keeps the previous list.
        if (data != null) {
            showType = data.showType ?: 1
            data.blindBoxList?.forEach {
                // Every record gets itemId "195" and the parent's raw showType, which may be null
                // even though the showType field falls back to 1.
                it.itemId = "195"
                it.showType = data.showType
            }
            // A null blindBoxList is published as null.
            recordListEvent.value = data.blindBoxList
        }
    }

    /**
     * Can run repeatedly, for example from polling, so every derived list is rebuilt from scratch
     * and the follow-up loads are sent again.
     */
    fun onBoxDetail(data: BlindBoxDetailBean?) {
        if (data == null) return
        // 详情页埋点
        getPageDialogConfig("boxDetailPage", boxId)
        boxDetail.set(data)

        // Clearing first stops repeated calls from piling up groups; a group whose groupGoodList
        // is null is skipped for all three lists.
        boxTypeList.clear()
        val recommendList = mutableListOf<GoodsBean>()
        //混合显示的列表：所有分组商品，按配置在首位插入盲盒自身
        val mixtureList = mutableListOf<GoodsBean>()

        //===========================================================================
        //                  按分组添加奖品
        //===========================================================================
        data.groupList?.forEach { group ->
            val goods = group.groupGoodList ?: return@forEach
            // 根据类型分类
            boxTypeList.add(
                BlindBoxTypeBean(
                    type = group.type ?: 0,
                    rate = group.rate ?: "",
                    goodsList = goods
                )
            )

            // Both lists get the same goods; only mixtureList can also get the box item at index
            // 0.
            recommendList.addAll(goods)
            mixtureList.addAll(goods)

        }



        //===========================================================================
        //                  首位插入盲盒自身
        //===========================================================================
        if (AppConfig.getConfig().box_detail_insert_img == "1") {
            // Builds a goods entry from the box's own fields, tagged with groupType -1, so it can
            // be shown with the prizes.
            val image = data.mainImage ?: ""
            val beian = data.blindBoxPrice?.getWhitePrice()
            val quantity = data.boxPrice(1, line = false, currency = 2)
            // The line price depends on currencyType: 1 uses the currency-1 line price (balance),
            // any other value uses the currency-2 one (money).
            val balance = data.boxPrice(1, line = true, currency = 1)
            val money = data.boxPrice(1, line = true, currency = 2)
            val name = data.currencyType
            val price = data.showOriginalPrice
            val hh = data.name
            val price1 = data.blindBoxPrice
            val labelList = boxDetail.get()?.labelList
            // Inserting at index 0 also makes this entry the default selection set below.
            mixtureList.add(
                0,
                GoodsBean(
                    name = hh,
                    mainImage = image,
                    salePrice = beian,
                    showPrice = quantity,
                    showLinePrice = if (name == 1) balance else money,
                    showGuaranteedLinePrice = price == 1,
                    groupType = -1
                )
            )
            // The countdown is updated only when the box entry is inserted and a price object
            // exists.
            data.blindBoxPrice?.let { applyPriceCountdown(it) }
        }




        // With no goods at all, selectedGoods keeps whatever was selected before.
        if (mixtureList.isNotEmpty()) {
            selectedGoods.set(mixtureList[0])
        }

        mainGoodsEvent.value = mixtureList
        recommendGoodsEvent.value = recommendList



        if (AccountManager.isLoggedIn()) AccountManager.refreshUserInfo()
        // Uses the boxId field, not data.id.
        loadBoxProp(boxId)
        prophetFlagEvent.value = data.prophetFlag ?: 0
        // Any composeStatus other than 1, including null, clears the targets; only 1 loads them.
        if(null == data.composeStatus || data.composeStatus != 1){
          composeTargetList.value = arrayListOf()
        }else{
            loadComposeTargets(boxId)
        }

        pageIndex = 0
        // prophetFlag == 0 → load reward messages.
        // otherwise        → load prophet predict and dialog data.
        if (null != data.prophetFlag && data.prophetFlag == 0) {
            // Example: boxId "abc" fails toIntOrNull and sends 0. A null prophetFlag takes the
            // else branch, not this one.
            loadRewardMessages(boxId?.toIntOrNull() ?: 0)
        } else {
            loadPredict(boxId?:"")
            // Unlike the other loads, the dialog uses the payload's own id instead of the boxId
            // field.
            loadProphetDialog(data.id.toString())
        }

    }

    /**
     * 根据价格信息更新倒计时。
     */
    fun applyPriceCountdown(RealTimePrice: BlindBoxPrice) {
        // Missing values become 0. postValue, unlike the direct value assignments elsewhere, may
        // be called off the main thread, and its delivery is deferred.
        val remainTimestamp = RealTimePrice.remainTimestamp ?: 0L
        val overdueSeconds = RealTimePrice.overdueSeconds ?: 0L
        priceCountdown.postValue(remainTimestamp to overdueSeconds)
    }

    /**
     * 刷新合成进度，并每隔 3 秒加载一次盲盒详情，共 3 次
     */
    fun startCountdownPolling(boxId:String?) {
        // Buff progress loads even when boxId is null; a null boxId then returns before the old
        // job is cancelled, so an earlier loop keeps running.
        loadBuffProgress()
        val goodsId = boxId?:return
        // Cancelling first keeps a single polling loop per ViewModel.
        job?.cancel()
         
        job= launchCoroutine{
            // 尚未拿到任何商品数据时显示 loading
             if (recommendGoodsEvent.value == null) {
                showLoading()
            }
            var pollCount: Int = 0
            while (pollCount < 3) {
                pollCount++
                launchCoroutine {
                    // A non-numeric id is passed as null, and a null data payload makes
                    // onBoxDetail return without changing anything.
                    onBoxDetail(ApiRepository.getBlindBoxDetail(goodsId.toIntOrNull()).data)
                }
                delay(3000)
            }
        }
    }

}
