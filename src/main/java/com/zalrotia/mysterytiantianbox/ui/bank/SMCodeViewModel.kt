/*
 * Runs the bank-card binding calls through the base class's request helper and publishes each
 * result in its own LiveData for observers. Binding takes two calls: bindCard fills
 * bindCardResult, then confirmBindCard sends a ConfirmBindCard and fills confirmBindCardResult.
 * This class does not enforce that order. Most failures show a toast, but loadBanks and
 * loadCertTypes pass no error handler.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BankCardCode
import com.zalrotia.mysterytiantianbox.bean.BankDiscount
import com.zalrotia.mysterytiantianbox.bean.BankInfo
import com.zalrotia.mysterytiantianbox.bean.BindCard
import com.zalrotia.mysterytiantianbox.bean.BindCardResult
import com.zalrotia.mysterytiantianbox.bean.CertInfo
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCard
import com.zalrotia.mysterytiantianbox.bean.ConfirmBindCardResult
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class SMCodeViewModel(application: Application) : MBBaseViewModel(application) {
    fun bindCard(bindCard: BindCard) {
        request(
            { ApiRepository.bindAccountGetCard(bindCard) },
            { res ->
                res?.let {
                    // A null response is skipped, so the LiveData keeps its last value and
                    // observers get no new event.
                    bindCardResult.value = it
                }
            },
            { error ->
                ToastUtils.show(error.message)
            },
            true
        )
    }

    fun confirmBindCard(confirmBindCard: ConfirmBindCard) {
        request(
            { ApiRepository.confirmBindCardAccount(confirmBindCard) },
            { res ->
                res?.let {
                    confirmBindCardResult.value = it
                }
            },
            { error ->
                ToastUtils.show(error.message)
            }
        )
    }

    /**
     * The price string goes to the server as given, with no parsing or checking here.
     */
    fun fetchBankDiscount(price: String) {
        request(
            { ApiRepository.getBankFeesByNum(price) },
            { result ->
                result?.let {
                    bankDiscount.value = it
                }
            },
            { ToastUtils.show(it.message) },
            true
        )
    }

    /** The bank of a card number's first digits; an unsupported card clears it. */
    fun lookupBank(cardPrefix: String) {
        // A null result and an error both reset cardCode to an empty BankCardCode, so each lookup
        // ends with a fresh value, unlike the other calls, which skip nulls.
        request({ ApiRepository.getBankLocation(cardPrefix) }, { cardCode.value = it ?: BankCardCode() }, { error ->
            cardCode.value = BankCardCode()
            ToastUtils.show(error.message)
        })
    }

    fun loadBanks() {
        // With no error callback, a failed load leaves banks unchanged and this class shows no
        // toast.
        request({ ApiRepository.getCertificateCheckList() }, { it?.let { list -> banks.value = list } })
    }

    fun loadCertTypes() {
        request({ ApiRepository.queryCertificateType() }, { it?.let { list -> certTypes.value = list } })
    }

    /**
     * Within this class, each of these fields is written only by its matching method above.
     */
    val cardCode = MutableLiveData<BankCardCode>()
    val banks = MutableLiveData<List<BankInfo>>()
    val certTypes = MutableLiveData<List<CertInfo>>()
    val bindCardResult = MutableLiveData<BindCardResult>() // 绑卡结果信息
    val confirmBindCardResult = MutableLiveData<ConfirmBindCardResult>() // 确认绑卡结果信息
    val bankDiscount: MutableLiveData<BankDiscount> = MutableLiveData() // 银行卡折扣价格

}
