/*
 * Fetches the next period's debris goods into nextGoodsLiveData. A null body is posted as well, so
 * observers receive null.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.NextDebrisGoodsBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 下期碎片商品预告
 */
class DebrisNextPreviewViewModel(application: Application) : MBBaseViewModel(application) {
    val nextGoodsLiveData = MutableLiveData<NextDebrisGoodsBean?>()

    fun requestNextGoods() {
        launchRequest({ ApiRepository.getNextDebrisGoods() }, success = { nextGoodsLiveData.value = it })
    }
}
