/*
 * Loads the weekly prophet profit ranking, the blind box list and barrage entries through
 * launchRequest, and publishes each result to LiveData for the screen to observe. The ranking is
 * split so that its first three entries fill their own LiveData and the rest fill remainingUsers.
 * The three load methods do not depend on each other. Every result is set with postValue, so it
 * can arrive from a background thread.
 */
package com.zalrotia.mysterytiantianbox.ui.prophecyhome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.DanMuBean
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBean
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeBoxDetail
import com.zalrotia.mysterytiantianbox.bean.ProphecyHomeUserItem
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import kotlinx.coroutines.delay

class ProphecyHomeViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Each of the three is set with getOrNull, so it holds null when the ranking is shorter than
     * its position; for example, a two-entry list leaves thirdProphet null.
     */
    var firstProphet = MutableLiveData<ProphecyHomeUserItem?>()
    var secondProphet = MutableLiveData<ProphecyHomeUserItem?>()
    var thirdProphet = MutableLiveData<ProphecyHomeUserItem?>()

    /**
     * The list LiveData start as empty lists, so observers read an empty list rather than null
     * before the first load.
     */
    val remainingUsers = MutableLiveData<MutableList<ProphecyHomeUserItem>>(mutableListOf())

    val boxDetails = MutableLiveData<MutableList<ProphecyHomeBoxDetail>>(mutableListOf())

    val danMuList = MutableLiveData<MutableList<DanMuBean>>(mutableListOf())

    // 首页数据
    val homeBean = MutableLiveData<ProphecyHomeBean>()

    fun loadProphecyHome() {
        launchRequest(
            {
                ApiRepository.serviceLazy.getTotalProphetProfitWeek()
            },
            {
                homeBean.postValue(it)

                it?.let {
                    // When prophetProfitList is null, none of the ranking LiveData are touched, so
                    // they keep their earlier values.
                    it.prophetProfitList?.let { prophetProfitList ->
                        // The top three are shown on their own; the rest go to the list
                        firstProphet.postValue(prophetProfitList.getOrNull(0))
                        secondProphet.postValue(prophetProfitList.getOrNull(1))
                        thirdProphet.postValue(prophetProfitList.getOrNull(2))

                        // takeLast(size - 3) keeps everything after the top three; with 5 entries
                        // it takes indexes 3 and 4. With three or fewer entries the list is
                        // cleared, so rows from an earlier load do not stay.
                        if (prophetProfitList.size > 3) {
                            remainingUsers.postValue(
                                prophetProfitList.takeLast(prophetProfitList.size - 3)
                                    .toMutableList()
                            )
                        } else {
                            remainingUsers.postValue(mutableListOf())
                        }
                    }
                }
            }
        )
    }

    fun loadBoxDetails() {
        launchRequest(
            {
                ApiRepository.getProphetBlindBoxList()
            },
            {
                // A null result leaves the previous box list in place.
                if (null != it) {
                    boxDetails.postValue(it.toMutableList())
                }
            }
        )
    }

    fun loadDanMu(delayTime: Long = 0) {
        launchRequest({
            // The wait runs inside the request block as a suspending delay, so it holds back only
            // this fetch; the default of 0 fetches at once.
            delay(delayTime)
            ApiRepository.serviceLazy.getBarrages()
        }, {
            if (null != it) {
                danMuList.postValue(it.toMutableList())
            }
        })
    }

}
