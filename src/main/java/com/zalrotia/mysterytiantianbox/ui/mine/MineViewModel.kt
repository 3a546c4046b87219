/*
 * Backs the "mine" page: each load method runs one ApiRepository call through the base class's
 * launchRequest, passing a request block plus success and error handlers, and publishes the result
 * into its own LiveData for the page to observe. The load methods share no state and need no call
 * order. On error, the dialog list is reset to an empty list, while the other three keep their
 * previous value and show the error message as a toast.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import app.api.AccountManager
import com.zalrotia.mysterytiantianbox.bean.CommonGridData
import com.zalrotia.mysterytiantianbox.bean.OperationDialogListBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.bean.ProphetStatusBean
import com.zalrotia.mysterytiantianbox.bean.UserInfo
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.xy.common.toast.ToastUtils

class MineViewModel(application: Application) : MBBaseViewModel(application) {
    val prophetStatus = MutableLiveData<ProphetStatusBean?>()
    val gridItems = MutableLiveData<List<CommonGridData>?>()
    // The session's user info is used as the initial value
    var userInfo = ObservableField<UserInfo>(AccountManager.getUserInfo())
    val dialogListItems = MutableLiveData<List<OperationDialogListBean>?>()
    var orderList = MutableLiveData<List<OrderDetailBean.OrderInfo>?>()


    /**
     * The flag goes to the server as "1" or "0" under the fixed page key "userCenterPage". A
     * successful result is assigned as is, null included. A failure sets an empty ArrayList, so
     * observers see a cleared list instead of stale items.
     */
    fun loadDialogList(isActive: Boolean) {
        launchRequest(
            block = {
                ApiRepository.getOperationDialogList(
                    "userCenterPage", if (isActive) "1" else "0"
                )
            },
            success = {
                dialogListItems.value = it
            },
            error = {
                dialogListItems.value = ArrayList()
            }
        )
    }

    /**
     * userId is passed through unchecked, so a null id still reaches the request. A null result
     * leaves orderList untouched, and observers keep the previously loaded orders.
     */
    fun loadOrders(userId: Long?) {
        launchRequest(
            block = {
                ApiRepository.getBillCheck(userId)
            },
            success = {
                it?.let { data ->
                    orderList.value = data
                }
            },
            error = {
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * A null result is ignored, so prophetStatus changes only when real data arrives.
     */
    fun loadProphetStatus() {
        launchRequest(
            block = {
                ApiRepository.getUserProphetData()
            },
            success = {
                it?.let { data ->
                    prophetStatus.value = data
                }
            },
            error = {
                ToastUtils.showToast(it.message)
            }
        )
    }

    /**
     * Same pattern as the other loads: null data is skipped and errors are shown as a toast.
     */
    fun loadGridItems() {
        launchRequest(
            block = {
                ApiRepository.getCommonFunctionList()
            },
            success = {
                it?.let { data ->
                    gridItems.value = data
                }
            },
            error = {
                ToastUtils.showToast(it.message)
            }
        )
    }

}
