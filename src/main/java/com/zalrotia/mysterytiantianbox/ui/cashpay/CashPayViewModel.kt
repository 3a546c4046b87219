/*
 * Backs a pay-confirmation screen by loading order, blind box, price, coupon, bank card, address,
 * pay type, operation dialog and anti-addiction data from ApiRepository and exposing each result
 * to the view. Every loader passes an API lambda to the inherited requestWithErrorHandling, which
 * routes the outcome to an onSuccess or onError callback. Success handlers write the result into
 * the matching holder, and most failures just show a toast. Loaders are independent, except that
 * loadAutoGetCoupons triggers loadCouponInfo, and two loaders share checkUserAddressData.
 */
package com.zalrotia.mysterytiantianbox.ui.cashpay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.BlindBoxDetailBean
import com.zalrotia.mysterytiantianbox.bean.BlindBoxPriceBean
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.CouponInfoBean
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.SubstitutionOrderBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.command.SingleLiveEvent

class CashPayViewModel(application: Application) : MBBaseViewModel(application){
    /**
     * Fields named as events use SingleLiveEvent. The rest are plain MutableLiveData, which hold
     * their latest value for observers that attach later.
     */
    val orderDetailEvent by lazy  { SingleLiveEvent<OrderDetailBean>() }
    val payTypeTipEvent by lazy  { SingleLiveEvent<PayTypeTipBean>() }
    val blindBoxDetailEvent by lazy  { SingleLiveEvent<BlindBoxDetailBean>() }
    val bankCardListData by lazy { MutableLiveData<List<BankCardInfo>>() }
    /**
     * Only loadBoxStatus writes this, and only ever with true after a successful call.
     */
    val booleanData = MutableLiveData<Boolean>()
    val antiAddictionInfoData by lazy{ MutableLiveData<AntiAddictionInfoBean>() }
    val substitutionOrderEvent by lazy  { SingleLiveEvent<SubstitutionOrderBean>() }
    val operationDialogListData  = MutableLiveData<List<OperationDialogListBean>>()
    val couponInfoData  = MutableLiveData<CouponInfoBean>()
    val blindBoxPriceData  = MutableLiveData<BlindBoxPriceBean>()
    /**
     * Both loadCheckUserAddress and loadCheckUserAddressInfo write here, so an observer cannot
     * tell which request produced the current value.
     */
    val checkUserAddressData  = MutableLiveData<CheckUserAddressBean>()
    val checkContentData = MutableLiveData<CheckContent>()

    fun loadSubstitutionOrder(targetGoodsId:String?, orderNos:String?, permutePrice:String) {
        // Shows the loading indicator while the request runs. Only errors with code 400 show their
        // msg as a toast, and any other error code is dropped without feedback.
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.createOrderSubstitution(targetGoodsId, orderNos, permutePrice)
            }, onSuccess = {
                substitutionOrderEvent.value = it
            }, onError = {
                if(it.code == 400) {
                    ToastUtils.f(it.msg)
                }
            }, isShowLoading = true
        )
    }
    fun loadBlindBoxPrice(boxId:String,boxNum:String,couponId:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getBlindBoxPredictPrice(boxId,boxNum,couponId)
            }, onSuccess = {
                blindBoxPriceData.value = it
            }, onError = {
                when (it.code) {
                 else -> {
                        // The when has only an else branch, so every error code ends here and
                        // shows its message.
                        ToastUtils.f(it.message)
                    }
                }
            }
        )
    }
    fun loadCouponInfo(boxId:String,drawType:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getCouponInfo(boxId,drawType)
            }, onSuccess = {
                couponInfoData.value = it
            }, onError = {
                when (it.code) {
                 else -> {
                        // A failure leaves couponInfoData holding whatever it held before.
                        ToastUtils.f(it.message)
                    }
                }
            }
        )
    }
    //获取银行卡列表
    fun loadBankCards() {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getUserBankCardList()
            }, onSuccess = {
                it?.let {
                    // A null result is skipped, so observers keep the previously loaded card list.
                    bankCardListData.value = it
                }
            }, onError = {
                when (it.code) {
                 else -> {
                        ToastUtils.f(it.message)
                    }
                }
            }
        )
    }
    fun loadCheckContent(boxId:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.checkContent(boxId,"3")
            }, onSuccess = {
                checkContentData.value = it
            }, onError = {}
        )
    }
    /**
     * callBack is optional and runs after the shared LiveData is updated, so observers and the
     * caller see the same bean. Neither runs when the result is null.
     */
    fun loadCheckUserAddress(type:String,callBack: ((data:CheckUserAddressBean) -> Unit)?) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.amendTheOrderWithdrawalRrealnameBankCard(type)
            }, onSuccess = {
                it?.let {
                    checkUserAddressData.value = it
                    callBack?.invoke(it)
                }
            }
        )
    }

    fun loadCheckUserAddressInfo() {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.checkUserAddress()
            }, onSuccess = {
                it?.let {
                    checkUserAddressData.value = it
                }
            }
        )
    }


    fun loadOperationDialogList(isActive:Boolean) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getOperationDialogList("payComfirmPage",if(isActive) "1" else "0")
            }, onSuccess = {
                operationDialogListData.value = it
            }, onError = {
                operationDialogListData.value = arrayListOf()
            }
        )
    }

    /**
     * Whichever callback runs, coupon info is reloaded afterwards, so the coupon display reflects
     * any coupons granted by this call.
     */
    fun loadAutoGetCoupons(boxId:String,drawType:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.autoGetCoupons(boxId,drawType)
            }, onSuccess = {
                if(it?.code == 1){
                    // The toast appears only when the response code is 1. Other codes reload
                    // coupons silently.
                    ToastUtils.f(it?.toast)
                }
                loadCouponInfo(boxId!!,drawType)

            }, onError = { ToastUtils.f(it.message)
                loadCouponInfo(boxId!!,drawType)
            }
        )
    }


    fun loadPayTypeTip() {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getPayTypeList()
            }, onSuccess = {
                it?.let {
                    // postValue can be called from any thread and delivers to observers on the
                    // main thread. A null list of pay types is ignored.
                    payTypeTipEvent.postValue(it)
                }
            }, onError = {
                ToastUtils.f(it.message)
            }, isShowLoading = true
        )
    }

    //订单详情
    fun loadOrderDetail(id:Int) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getOrderDetail(id)
            }, onSuccess = {
                if (it != null) {
                    // A null order detail sends no event, so the screen keeps its current state.
                    orderDetailEvent.postValue(it)
                }
            }, onError = {
                System.out.print(it)
                ToastUtils.f(it.message)
            }
        )
    }

    //获取盲盒详情
    fun loadBlindBoxDetail(id:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.getBlindBoxDetail(id.toIntOrNull() ?: 0)
            }, onSuccess = {
                blindBoxDetailEvent.value = it
            }, onError = {
                ToastUtils.f(it.message)
            }
        )


    }

    fun loadBoxStatus(id:String) {
        requestWithErrorHandling(
            apiCall = {
                ApiRepository.protectReturnGoods(id)
            }, onSuccess = {
                booleanData.value = true
            }, onError = {
                ToastUtils.f(it.message)
            }
        )

    }

    fun loadAntiAddictionInfo() {
        requestWithErrorHandling(
            apiCall = {
                      ApiRepository.getAntiAddictionInfo()
            }, onSuccess = {
                it?.let { antiAddictionInfoData.value = it }

            }, onError = {
                ToastUtils.f(it.message)
            }
        )
    }


}
