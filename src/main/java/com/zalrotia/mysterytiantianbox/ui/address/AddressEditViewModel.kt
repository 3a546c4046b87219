package com.zalrotia.mysterytiantianbox.ui.address

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.AddressAbnormalBean
import com.zalrotia.mysterytiantianbox.bean.AddressCode
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean
import com.zalrotia.mysterytiantianbox.bean.ProvinceCityBean
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel

/**
 * 编辑地址 — the region picker's data, the address being edited, and its save and delete.
 */
class AddressEditViewModel(application: Application) : MBBaseViewModel(application) {
    val provinceList = MutableLiveData<List<ProvinceCityBean>>()
    val addressDetail = MutableLiveData<AddressDetailBean>()
    /** The id of the deleted address. */
    val deleteResult = MutableLiveData<String?>()
    val saveResult = MutableLiveData<Boolean>()
    /** The region last picked or loaded; refreshAddressCode checks it. */
    val addressCode = MutableLiveData<AddressCode>()
    val abnormal = MutableLiveData<AddressAbnormalBean>()

    fun loadProvinces() {
        launchRequest({ ApiRepository.queryProvinceCity() }, success = {
            provinceList.value = it.orEmpty()
        })
    }

    /**
     * The loaded address's region is checked as well, so an abnormal stored address shows its tip
     * before the user picks anything.
     */
    fun loadAddressDetail(id: String) {
        launchRequest({ ApiRepository.getDetailUserAddress(id) }, success = { bean ->
            bean ?: return@launchRequest
            addressDetail.value = bean
            addressCode.value = AddressCode(bean.provinceCode, bean.cityCode, bean.districtCode)
        }, error = { ToastUtils.f(it.message) })
    }

    /**
     * Asks whether the region in addressCode can be delivered to. Nothing is asked before a
     * province is known; a missing district is sent empty.
     */
    fun refreshAddressCode() {
        val code = addressCode.value ?: return
        val province = code.provinceCode
        if (province.isNullOrEmpty()) return
        launchRequest({ ApiRepository.checkAddressAbnormal(province, code.cityCode.orEmpty(), code.districtCode.orEmpty()) }, success = {
            abnormal.value = it ?: AddressAbnormalBean()
        })
    }

    fun saveAddress(params: HashMap<String, String>) {
        launchRequest({ ApiRepository.submitForm(params) }, success = {
            saveResult.value = true
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }

    fun deleteAddress(id: String) {
        launchRequest({ ApiRepository.removeAddress(id) }, success = {
            deleteResult.value = id
        }, error = { ToastUtils.f(it.message) }, showLoading = true)
    }
}
