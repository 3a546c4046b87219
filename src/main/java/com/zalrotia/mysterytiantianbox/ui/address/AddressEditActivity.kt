/*
 * Lets a user create or edit a delivery address, with name, phone, a province/city/district area
 * and a detail line. When an id is routed in, the view model loads the address and fills the form.
 * Province, city and district names and codes are kept in activity fields, set either from the
 * loaded detail or from the area picker. Picking an area posts the codes to the view model. Saving
 * first passes an optional confirm dialog, then validates the form, then sends the fields through
 * requestParams.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.ContactsContract
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AddressAbnormalBean
import com.zalrotia.mysterytiantianbox.bean.AddressCode
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean
import com.zalrotia.mysterytiantianbox.bean.City
import com.zalrotia.mysterytiantianbox.bean.District
import com.zalrotia.mysterytiantianbox.bean.ProvinceCityBean
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressEditBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.xy.common.toast.ToastUtils
import app.api.AppConfig
import app.event.EventNames
import app.analytics.DialogHelper
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import java.util.regex.Pattern

/**
 * [编辑地址]
 */
@Route(path = "/app/AddressEditActivity")
class AddressEditActivity : MBBaseActivity<ActivityAddressEditBinding, AddressEditViewModel>() {

    /**
     * Routed address id; when non-empty, initView loads its detail, and submit sends it as "id".
     */
    @Autowired(name = "id")
    @JvmField var addressId: String? = null
    /**
     * Only the value "1" switches the title to edit mode and adds the right-hand delete action.
     */
    @Autowired(name = "isDel")
    @JvmField var deleteFlag: String? = null

    override fun getLayoutId(): Int = com.mivifen.morebox.R.layout.activity_address_edit
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "编辑收货地址"

    /**
     * Stays null until provinceList first emits, so tapping the area row before then does nothing.
     */
    var cityPicker: OptionsPickerView<Any>? = null
    /**
     * Reused across submits, so keys written by an earlier submit stay in the map.
     */
    val requestParams = HashMap<String, String>()
    /**
     * These six fields hold the chosen area and are what submit sends; empty strings mean unset,
     * and an empty provinceName blocks saving.
     */
    var provinceName = ""
    var cityName = ""
    var districtName = ""
    var provinceCode = ""
    var cityCode = ""
    var districtCode = ""

    override fun initView() {
        super.initView()
        titleBarView?.setTitle(if (deleteFlag == "1") "编辑收货地址" else "新增收货地址")
        binding.btnContacts.setOnClickListener { onPickContactClick(it) }
        binding.tvArea.setOnClickListener { onSelectAreaClick(it) }
        binding.btnSave.setOnClickListener { onSaveClick(it) }

        if (!TextUtils.isEmpty(addressId)) {
            addressId?.let { viewModel.loadAddressDetail(it) }
        }
        if (deleteFlag == "1") {
            titleBarView?.setRightText("删除")
            titleBarView?.setRightClickListener { onDeleteClick(it) }
        }

        // Provinces load on every open, even in edit mode, because the picker is built only from
        // this list.
        viewModel.loadProvinces()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Builds the three parallel lists the picker needs, indexed by province, then city. For
        // example, a province with two cities having 3 and 0 districts gives cities[p] = [c1, c2]
        // and districts[p] = [[d1, d2, d3], []].
        viewModel.provinceList.observe(this) { provinces ->
            val cities = arrayListOf<List<City>>()
            val districts = arrayListOf<List<List<District>>>()
            provinces.forEach { province ->
                val cs = arrayListOf<City>()
                val ds = arrayListOf<List<District>>()
                // A province with null citys still gets empty entries, so the lists stay
                // index-aligned with provinces.
                province.citys?.let { citys ->
                    citys.forEach { city ->
                        cs.add(city)
                        ds.add(city.district.orEmpty())
                    }
                }
                cities.add(cs)
                districts.add(ds)
            }
            showCityPicker(provinces, cities, districts)
        }
        viewModel.addressDetail.observe(this) { bean -> onAddressDetailLoaded(bean) }
        viewModel.deleteResult.observe(this) { onDeleteSuccess(it) }
        viewModel.saveResult.observe(this) { onSaveSuccess(it) }
        // Each posted code set, including the one from the picker callback, triggers a refresh in
        // the view model.
        viewModel.addressCode.observe(this) { viewModel.refreshAddressCode() }
        viewModel.abnormal.observe(this) { data -> onAbnormalChanged(data) }
    }

    /** 异常地址状态变化 */
    private fun onAbnormalChanged(data: AddressAbnormalBean) {
        // A false status shows the message as a tip; that same message is passed to the save
        // confirm dialog.
        if (!data.status) {
            binding.tvAbnormalTip.visibility = View.VISIBLE
            binding.tvAbnormalTip.text = "提示 ：${data.message}"
        } else {
            binding.tvAbnormalTip.visibility = View.GONE
        }
    }

    /**
     * Fills the form from the loaded detail and copies names and codes into the fields, so an edit
     * can be saved without reopening the picker.
     */
    private fun onAddressDetailLoaded(bean: AddressDetailBean) {
        binding.etName.setText(bean.username)
        binding.etName.setSelection(bean.username?.length ?: 0)
        binding.etPhone.setText(bean.phone)
        binding.etPhone.setSelection(bean.phone?.length ?: 0)
        // The area reads "P-C" when district is empty and "P-C-D" otherwise, the same format the
        // picker writes.
        binding.tvArea.text = buildString {
            if (TextUtils.isEmpty(bean.district)) {
                append(bean.province).append("-").append(bean.city)
            } else {
                append(bean.province).append("-").append(bean.city).append("-").append(bean.district)
            }
        }
        binding.tvArea.setTextColor(resources.getColor(com.mivifen.morebox.R.color.color_333333))
        binding.etAddress.setText(bean.address)
        binding.etAddress.setSelection(bean.address?.length ?: 0)
        // Sets the default switch without firing its change listener.
        binding.sbDefault.setCheckedImmediatelyNoEvent(bean.isDefault == 1)
        provinceName = bean.province ?: ""
        provinceCode = bean.provinceCode ?: ""
        cityName = bean.city ?: ""
        cityCode = bean.cityCode ?: ""
        districtName = bean.district ?: ""
        districtCode = bean.districtCode ?: ""
    }

    /**
     * Broadcasts the delete result so other screens can react before this one closes.
     */
    private fun onDeleteSuccess(result: String?) {
        LiveEventBus.get(EventNames.delAddressSuc, String::class.java).post(result)
        ToastUtils.f("删除成功")
        finish()
    }

    private fun onSaveSuccess(ok: Boolean) {
        ToastUtils.f("保存成功")
        // Only edits broadcast the edit event; a new address just closes the page.
        if (!TextUtils.isEmpty(addressId)) {
            LiveEventBus.get(EventNames.addressEdit, String::class.java).post(addressId)
        }
        finish()
    }

    fun showCityPicker(
        provinces: List<ProvinceCityBean>,
        cities: List<List<City>>,
        districts: List<List<List<District>>>
    ) {
        cityPicker = OptionsPickerBuilder(this) { provinceIndex, cityIndex, districtIndex, _ ->
            val provinceText = provinces[provinceIndex].pickerViewText
            val cityVal = cities[provinceIndex][cityIndex]
            // Cities with no districts yield a null district, which drops the third segment and
            // stores empty district name and code.
            val districtVal = if (districts[provinceIndex][cityIndex].isEmpty()) null else districts[provinceIndex][cityIndex][districtIndex]
            val result = buildString {
                if (districtVal != null)
                    append(provinceText).append("-").append(cityVal).append("-").append(districtVal)
                else append(provinceText).append("-").append(cityVal)
            }
            provinceName = provinceText
            cityName = cityVal.toString()
            districtName = districtVal?.name ?: ""
            provinceCode = provinces[provinceIndex].code ?: ""
            cityCode = cityVal.code ?: ""
            districtCode = districtVal?.code ?: ""
            binding.tvArea.text = result
            binding.tvArea.setTextColor(resources.getColor(com.mivifen.morebox.R.color.color_333333))
            // Posting the codes triggers the addressCode observer in initViewObservable.
            viewModel.addressCode.postValue(
                AddressCode(
                    provinceCode = provinceCode,
                    cityCode = cityCode,
                    districtCode = districtCode
                )
            )
        }.setTitleText("城市选择")
            .setContentTextSize(20)
            .setDividerColor(resources.getColor(com.mivifen.morebox.R.color.color_F5F7FA))
            .setBgColor(resources.getColor(com.mivifen.morebox.R.color.color_FFFFFF))
            .setTitleBgColor(resources.getColor(com.mivifen.morebox.R.color.color_FFFFFF))
            .setTitleColor(resources.getColor(com.mivifen.morebox.R.color.color_333333))
            .setCancelColor(resources.getColor(com.mivifen.morebox.R.color.color_333333))
            .setSubmitColor(resources.getColor(com.mivifen.morebox.R.color.color_333333))
            .setTextColorCenter(resources.getColor(com.mivifen.morebox.R.color.color_333333))
            .build()
        // Calling setPicker again when provinces reload replaces the earlier data.
        cityPicker!!.setPicker(provinces, cities, districts)
    }

    /**
     * Request codes that tie the permission and pick results back to this screen's handlers.
     */
    private val REQUEST_CODE_PICK_CONTACT = 1023
    private val REQUEST_CODE_PICK_CONTACT_PERMISSION = 1024

    /**
     * Below Android M the permission is granted at install, so the picker opens at once. Otherwise
     * the request is handled in onRequestPermissionsResult, which opens the picker only when it is
     * granted.
     */
    private fun onPickContactClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), REQUEST_CODE_PICK_CONTACT_PERMISSION)
            } else {
                startContactPicker()
            }
        } else {
            startContactPicker()
        }
    }

    fun startContactPicker() {
        // Picks from phone-number rows, so the returned uri points at one number with its display
        // name.
        val intent = Intent().apply {
            action = Intent.ACTION_PICK
            addCategory(Intent.CATEGORY_DEFAULT)
            type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
        }
        startActivityForResult(intent, REQUEST_CODE_PICK_CONTACT)
    }

    /**
     * Hides the keyboard first so it doesn't cover the picker.
     */
    private fun onSelectAreaClick(view: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            it.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
        cityPicker?.show()
    }

    /**
     * When the config switch is "1", the user first checks the area and address, name and phone,
     * and any abnormal-address message; validation runs only inside submit, after that
     * confirmation.
     */
    private fun onSaveClick(view: View) {
        if (AppConfig.config.abnormal_address_comfirm_dialog_switch == "1") {
            AddressConfirmDialog.create(
                "${binding.tvArea.text}${binding.etAddress.text}",
                "${binding.etName.text} ${binding.etPhone.text}",
                viewModel.abnormal.value?.message
            ).apply {
                setOnConfirm { submit() }
            }.showIn(this)
        } else {
            submit()
        }
    }

    /**
     * Deletion needs a confirm; with no addressId, confirming only closes the dialog.
     */
    private fun onDeleteClick(view: View) {
        DialogHelper.showConfirmDialog(this, "确定删除该地址吗？", "确定", "取消",
            null, object : DialogHelper.ConfirmListener {
                override fun onConfirm(dialog: AlertDialog?, view: View?) {
                    dialog?.dismiss()
                    addressId?.let { viewModel.deleteAddress(it) }
                }
            })
    }

    /**
     * Checks run in order and stop at the first failure, which focuses that field or reopens the
     * picker.
     */
    fun submit() {
        if (TextUtils.isEmpty(binding.etName.text)) {
            ToastUtils.f("请输入收货人")
            binding.etName.requestFocus()
            return
        }
        if (TextUtils.isEmpty(binding.etPhone.text)) {
            ToastUtils.f("请输入手机号")
            binding.etPhone.requestFocus()
            return
        }
        if (!isValidPhone(binding.etPhone.text.toString())) {
            ToastUtils.f("请输入正确的手机号")
            binding.etPhone.requestFocus()
            return
        }
        // Only provinceName is checked here; city and district are sent as they are, even when
        // empty.
        if (TextUtils.isEmpty(provinceName)) {
            ToastUtils.f("请输入所在地区")
            cityPicker?.show()
            return
        }
        if (TextUtils.isEmpty(binding.etAddress.text)) {
            ToastUtils.f("请输入详细地址")
            binding.etAddress.requestFocus()
            return
        }

        // The id is written only in edit mode, so a missing id makes the server treat the request
        // as new.
        addressId?.let { requestParams["id"] = it }
        requestParams["username"] = binding.etName.text.toString().trim()
        requestParams["phone"] = binding.etPhone.text.toString().trim()
        requestParams["province"] = provinceName
        requestParams["city"] = cityName
        requestParams["district"] = districtName
        requestParams["provinceCode"] = provinceCode
        requestParams["cityCode"] = cityCode
        requestParams["districtCode"] = districtCode
        requestParams["address"] = binding.etAddress.text.toString().trim()
        requestParams["isDefault"] = if (binding.sbDefault.isChecked) "1" else "0"
        viewModel.saveAddress(requestParams)
    }

    /**
     * Requires the whole string to be one listed prefix followed by exactly eight digits. For
     * example, "13812345678" matches through 13[0-9], while "12012345678" fails because no branch
     * starts with 12.
     */
    fun isValidPhone(phone: String): Boolean {
        return Pattern.compile("^((13[0-9])|(14[5-9])|(15([0-3]|[5-9]))|(16[6-7])|(17[1-8])|(18[0-9])|(19[1|3])|(19[5|6])|(19[8|9]))\\d{8}$").matcher(phone).matches()
    }

    /**
     * Any non-null data for the pick request is read; the result code isn't checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_PICK_CONTACT && data != null) {
            try {
                var name: String? = null
                var phone: String? = null
                val uri = data.data
                // Only display_name and data1 are read; data1 holds the number for phone rows.
                val cursor = if (uri != null) contentResolver.query(uri, arrayOf("display_name", "data1"), null, null, null) else null
                // With a null uri the cursor is null, and the exception lands in the catch toast;
                // with several rows, the last one wins.
                while (cursor!!.moveToNext()) {
                    name = cursor.getString(cursor.getColumnIndex("display_name"))
                    phone = cursor.getString(cursor.getColumnIndex("data1"))
                }
                cursor.close()
                // Strips dashes and spaces, so "138-1234 5678" becomes "13812345678" before
                // isValidPhone sees it at save time.
                phone = phone?.replace("-".toRegex(), " ")?.replace(" ".toRegex(), "")
                binding.etName.setText(name)
                binding.etPhone.setText(phone)
            } catch (e: Exception) {
                Toast.makeText(this, "获取联系人失败", Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_PICK_CONTACT_PERMISSION) {
            // An empty grantResults, as when the request is cancelled, counts as denied.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startContactPicker()
            } else {
                ToastUtils.f("获取联系人权限失败")
            }
        }
    }
}
