package com.zalrotia.mysterytiantianbox.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean
import com.zalrotia.mysterytiantianbox.bean.ModifyAddressBean
import com.zalrotia.mysterytiantianbox.bean.OrderDetailBean
import com.zalrotia.mysterytiantianbox.network.MBResponse
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 修改收货地址 — the order's current receiver, the user's addresses, and moving an order (or an
 * after-sales order) to another address.
 */
class AddressModifyViewModel(application: Application) : MBBaseViewModel(application) {
    private val orderDetail = MutableLiveData<OrderDetailBean?>()
    private val addressList = MutableLiveData<List<AddressDetailBean>>()
    private val modifyResult = MutableLiveData<ModifyAddressBean>()

    fun getOrderDetail(): MutableLiveData<OrderDetailBean?> = orderDetail

    fun getAddressList(): MutableLiveData<List<AddressDetailBean>> = addressList

    fun getModifyResult(): MutableLiveData<ModifyAddressBean> = modifyResult

    /** The id of the default address, or "" when the list has none. */
    fun getDefaultAddressId(): String =
        addressList.value?.firstOrNull { it.isDefault == 1 }?.id.orEmpty()

    /** The order's current receiver and the address list; a failed order lookup shows no receiver. */
    fun loadAddressData(orderId: Int) {
        launchRequest({ ApiRepository.getOrderDetail(orderId) }, success = { orderDetail.value = it })
        loadAddressList()
    }

    fun loadAddressList() {
        launchRequest({ ApiRepository.getAddressList() }, success = { addressList.value = it.orEmpty() })
    }

    fun modifyOrderAddress(orderId: Int, addressId: Int) = modify { ApiRepository.changeAddress(orderId, addressId) }

    fun modifyAfterSalesAddress(addressId: Int, afterSalesId: Int) = modify { ApiRepository.modifyAddress(addressId, afterSalesId) }

    /**
     * A refused change comes back as a failed result carrying the server's message, so the screen
     * shows the failure dialog with it.
     */
    private fun modify(block: suspend () -> MBResponse<ModifyAddressBean>) {
        launchRequest(block, success = {
            modifyResult.value = it ?: ModifyAddressBean(status = true)
        }, error = {
            modifyResult.value = ModifyAddressBean(status = false, message = it.message)
        }, showLoading = true)
    }
}
