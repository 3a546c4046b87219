package com.zalrotia.mysterytiantianbox.ui.pay

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import app.event.EventNames
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.AntiAddictionInfoBean
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.bean.ChargeGearBenn
import com.zalrotia.mysterytiantianbox.bean.CheckContent
import com.zalrotia.mysterytiantianbox.bean.CheckUserAddressBean
import com.zalrotia.mysterytiantianbox.bean.PayResult
import com.zalrotia.mysterytiantianbox.bean.PayTypeTipBean
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * The energy-stone charge screens: charge gears for a box and draw count, pay types and bank
 * cards, the anti-addiction lock, the address check and the balance after a payment.
 */
class ChargeViewModel(application: Application) : MBBaseViewModel(application) {
    val chargeGear = MutableLiveData<ChargeGearBenn>()
    val payTypeTip = MutableLiveData<PayTypeTipBean>()
    val bankCardList = MutableLiveData<List<BankCardInfo>>()
    val antiAddictionInfo = MutableLiveData<AntiAddictionInfoBean>()
    val checkContent = MutableLiveData<CheckContent>()
    val userAddressCheck = MutableLiveData<CheckUserAddressBean>()
    val payResult = MutableLiveData<PayResult>()

    private var boxId = ""

    fun initBox(boxId: String) {
        this.boxId = boxId
    }

    /** The gears for the box and draw count (buyNum); without a box the plain gear list. */
    fun loadChargeGear(boxId: String?, buyNum: String?) {
        request({ ApiRepository.getChargeGear(boxId?.toIntOrNull(), buyNum?.toIntOrNull() ?: 1, null) }, {
            it?.let { gear -> chargeGear.value = gear }
        }, { ToastUtils.f(it.message) })
    }

    fun loadPayTypes() {
        request({ ApiRepository.getPayTypeList() }, {
            it?.let { tip -> payTypeTip.value = tip }
        }, { ToastUtils.f(it.message) })
    }

    fun loadBankCards() {
        request({ ApiRepository.getUserBankCardList() }, {
            it?.let { cards -> bankCardList.value = cards }
        })
    }

    fun loadAntiAddictionInfo() {
        request({ ApiRepository.getAntiAddictionInfo() }, {
            it?.let { info -> antiAddictionInfo.value = info }
        })
    }

    fun loadCheckContent(boxId: String = this.boxId) {
        request({ ApiRepository.checkContent(boxId, CHECK_CONTENT_CHARGE) }, {
            it?.let { content -> checkContent.value = content }
        })
    }

    fun checkUserAddress() {
        request({ ApiRepository.checkUserAddress() }, {
            it?.let { check -> userAddressCheck.value = check }
        })
    }

    /** The user's answer to the special-area tip ("1" goes on, "2" stays), and whether paying is allowed now. */
    fun requestAddressCheck(type: String, callBack: (CheckUserAddressBean) -> Unit) {
        request({ ApiRepository.amendTheOrderWithdrawalRrealnameBankCard(type) }, {
            it?.let { check -> callBack(check) }
        }, { ToastUtils.f(it.message) })
    }

    /** Reloads the user and tells the screens, so the balance shows what the last charge added. */
    fun loadUserInfo() {
        request({ ApiRepository.getUserInfo() }, { user: UserInfo? ->
            user?.let {
                AccountManager.saveUserInfo(it)
                LiveEventBus.get(EventNames.userInfo, UserInfo::class.java).post(it)
            }
        })
    }

    private companion object {
        const val CHECK_CONTENT_CHARGE = "1"
    }
}
