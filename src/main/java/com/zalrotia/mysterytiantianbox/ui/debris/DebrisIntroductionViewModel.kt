/*
 * Fetches the debris play rules and posts them to debrisRuleLiveData. A null body posts nothing,
 * and no error handler is passed.
 */
package com.zalrotia.mysterytiantianbox.ui.debris

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.DebrisRuleBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 碎片玩法介绍
 */
class DebrisIntroductionViewModel(application: Application) : MBBaseViewModel(application) {
    val debrisRuleLiveData = MutableLiveData<DebrisRuleBean>()

    fun requestDebrisRule() {
        launchRequest({ ApiRepository.getDebrisRule() }, success = {
            it?.let { rule -> debrisRuleLiveData.value = rule }
        })
    }
}
