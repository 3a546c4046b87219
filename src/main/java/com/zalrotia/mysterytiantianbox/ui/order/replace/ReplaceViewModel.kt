/*
 * Loads warehouse orders, unpaid-replace tips and a blind-box list through ApiRepository, and
 * publishes each result to its own LiveData for the screen to observe. Order requests filter by
 * replaceStatus and copy it, with the goods type, onto every returned order.
 */
package com.zalrotia.mysterytiantianbox.ui.order.replace

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.BlindBoxListItemBean
import com.zalrotia.mysterytiantianbox.bean.OrderBean
import com.zalrotia.mysterytiantianbox.bean.UnpaidReplaceTips
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.order.StorageCategory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.map

class ReplaceViewModel(application: Application) : MBBaseViewModel(application) {
    /**
     * Sent as the status filter in loadOrders and also copied onto the results, so changing it
     * before a call changes both.
     */
    var replaceStatus = StorageCategory.REPLACE.status
    val orderListLiveData=MutableLiveData<List<OrderBean.Order>>()
    val unpaidTipsLiveData=MutableLiveData<UnpaidReplaceTips>()


    /**
     * Holds the showType from the last blind-box response; stays 1 before any load or when the
     * response has none.
     */
    var showType = 1

    val blindBoxRecords by lazy {
        MutableLiveData<List<BlindBoxListItemBean.Record>?>()
    }

    fun loadBlindBoxData(pageKey: String): Job = launchCoroutine {
        requestFlow {
            ApiRepository.getBlindBoxListItem(pageKey)
        }.map{
            val data = it.data
            showType = data?.showType ?: 1
            val blindBoxList = it.data?.blindBoxList
            if (blindBoxList != null) {
                blindBoxList.forEach { it1 ->
                    it1.itemId="195"
                    // The outer `it` here is the whole response, so every record gets the
                    // response-level showType.
                    it1.showType = it.data?.showType
                }
            }
            // A null list is published as null rather than as an empty list.
            blindBoxList
        }.collect{
            blindBoxRecords.value=it
        }
    }

    fun loadOrders(page:Int,goodsType:Int,isShowLoading:Boolean=false) {
        request({
            ApiRepository.getWarehouseOrders(goodsType, replaceStatus, page)
        },{
            it?.curStatus=replaceStatus
            it?.list?.forEach{
                it.localStatus=replaceStatus
                it.localGoodsType=goodsType
            }
            orderListLiveData.value=it?.list
        },{
            // On failure, observers get an empty list instead of no update.
            orderListLiveData.value= arrayListOf()
        },isShowLoading)
    }

    fun loadUnpaidTips(){
        request({
            ApiRepository.getUnpaidReplaceTips()
        },{
            unpaidTipsLiveData.value=it
        })
    }
}
