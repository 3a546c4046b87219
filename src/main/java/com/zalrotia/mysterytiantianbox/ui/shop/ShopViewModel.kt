package com.zalrotia.mysterytiantianbox.ui.shop

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.AccountManager
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.IntegralRangeBean
import com.zalrotia.mysterytiantianbox.bean.ModuleTabData
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.PageCode
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.home.buildModuleList
import com.xy.xframetiantianwork.command.SingleLiveEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.zip

/**
 * 商城首页 ViewModel — 头部模块、商品分类 Tab、积分区间与运营位弹窗
 */
class ShopViewModel(application: Application) : MBBaseViewModel(application) {
    /** The points total in the top bar; the fragment replaces it on each user info event. */
    val userInfo = ObservableField<UserInfo>(AccountManager.getUserInfo())
    val shopDataEvent by lazy { SingleLiveEvent<ModuleTabData>() }
    val integralRangeEvent = MutableLiveData<List<IntegralRangeBean>>()
    val operationDialogsData = MutableLiveData<List<OperationDialogListBean>?>()

    /**
     * Loads the shop's header modules and its goods categories together. Loading is dismissed on
     * every outcome, and a failure publishes an empty ModuleTabData so the refresh still ends.
     */
    fun loadModules(): Job = launchCoroutine {
        requestFlow { ApiRepository.getModuleData(PageCode.SHOP_PAGE.code) }
            .zip(requestFlow { ApiRepository.getCategoryList() }) { modules, categories ->
                ModuleTabData(buildModuleList(modules.data), categories.data)
            }
            .onCompletion { dismissLoading() }
            .catch { emit(ModuleTabData()) }
            .collect { shopDataEvent.value = it }
    }

    fun loadIntegralRanges() {
        launchRequest({ ApiRepository.getIntegralRange() }, success = {
            it?.let { ranges -> integralRangeEvent.value = ranges }
        })
    }

    /**
     * isActive is sent as "1" or "0" for the shop page's dialog list; a failure publishes an empty
     * list.
     */
    fun loadOperationDialogs(isActive: Boolean) {
        launchRequest(
            { ApiRepository.getOperationDialogList(PageCode.SHOP_PAGE.code, if (isActive) "1" else "0") },
            success = { operationDialogsData.value = it },
            error = { operationDialogsData.value = ArrayList() }
        )
    }
}
