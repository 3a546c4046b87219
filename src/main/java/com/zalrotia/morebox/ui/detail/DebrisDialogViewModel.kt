/*
 * Loads the dialog's debris data: loadDebris runs the API call through launchRequest with a
 * loading indicator and, on success, posts the result to debrisLiveData for the dialog to observe.
 */
package com.zalrotia.morebox.ui.detail

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.DialogDebrisGoodsBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

class DebrisDialogViewModel(application: Application) : MBBaseViewModel(application) {
    var debrisLiveData = MutableLiveData<DialogDebrisGoodsBean>()
    fun loadDebris(boxId: String) {
        launchRequest({
            ApiRepository.getDialogDebrisGoods(boxId)
        }, {
            debrisLiveData.value = it
        },showLoading = true)
    }
}
