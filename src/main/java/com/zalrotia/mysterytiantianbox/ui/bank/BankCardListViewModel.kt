/*
 * Loads the bound cards into cards and unbinds one card by id, reloading the list after a
 * successful unbind.
 */
package com.zalrotia.mysterytiantianbox.ui.bank

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.BankCardInfo
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/** The user's bound cards; unbinding one reloads them. */
class BankCardListViewModel(application: Application) : MBBaseViewModel(application) {
    val cards = MutableLiveData<List<BankCardInfo>>()

    fun loadCards() {
        // A null body becomes an empty list, so the page shows its empty state rather than keeping
        // the old cards. A failure only toasts.
        request({ ApiRepository.getUserBankCardList() }, { cards.value = it ?: emptyList() }, { ToastUtils.show(it.message) })
    }

    fun unbind(card: BankCardInfo) {
        // The success body is ignored; the reload fetches the new list.
        request({ ApiRepository.unbindBank(card.id ?: "") }, { _: Any? ->
            ToastUtils.show("解绑成功")
            loadCards()
        }, { ToastUtils.show(it.message) }, true)
    }
}
