/*
 * Lets the user pick a delivery address from a list and apply it to an order or to an after-sales
 * request. Route parameters are injected into the annotated fields. onResume reloads the data for
 * targetId each time the page becomes visible, and the list observer then resets and restores the
 * selection. The confirm button sends the selected address to one of two view model calls, and the
 * result observer shows a success or failure dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressModifyBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import app.support.CustomerServiceHelper
import app.analytics.DialogHelper
import app.api.RouterManager
import app.api.buildUrl
import app.event.EventNames
import kotlin.jvm.JvmField

@Route(path = "/app/AddressModifyActivity")
class AddressModifyActivity : MBBaseActivity<ActivityAddressModifyBinding, AddressModifyViewModel>() {
    lateinit var adapter: ModifyAddressAdapter

    /**
     * Every use parses this with toIntOrNull and falls back to 0, so a missing or non-numeric id
     * is sent as 0.
     */
    @Autowired(name = "id")
    @JvmField
    var targetId: String = "0"

    @Autowired(name = "orderNos")
    @JvmField
    var orderNos: String = ""

    @Autowired(name = "typeFrom")
    @JvmField
    var typeFrom: String = ""

    // 进入页面时需要选中的地址id
    @Autowired(name = "addressId")
    @JvmField
    var addressId: String = ""


    override fun initView() {
        super.initView()
        titleBarView?.setTitle("修改地址")
        adapter = ModifyAddressAdapter()
        binding.rvAddress.adapter = adapter

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) {
                // The edit icon opens the edit page with the item's id and isDel 1, while the add
                // button opens it with an empty id and isDel 0.
                openEditPage(adapter.getItem(position).id.toString(), 1)
            }
        }
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectById(adapter.getItem(position).id.toString())
        }

        // 添加新地址
        binding.tvAddAddress.setOnClickListener {
            // Only the number of rows already loaded in the adapter is checked, so a 15th address
            // is refused while the 14th is still allowed.
            if (adapter.data.size >= 15) {
                ToastUtils.showShort("最多添加15个收货地址")
                return@setOnClickListener
            }
            openEditPage("", 0)
        }
        // 确定修改地址
        binding.tvConfirm.setOnClickListener {
            // Because the list observer resets selectedPosition to -1, tapping confirm before any
            // row is selected does nothing.
            if (adapter.selectedPosition >= 0 && adapter.selectedPosition < adapter.data.size) {
                val addressItemBean = adapter.getItem(adapter.selectedPosition)
                val addressId: Int? = addressItemBean.id?.toInt()
                if (addressId != null) {
                    if (typeFrom == "AFTER_SALES") {
                        // The argument order differs between the two calls: here the address id
                        // comes first, and in the order call below the target id comes first.
                        viewModel.modifyAfterSalesAddress(addressId, targetId.toIntOrNull() ?: 0)
                    } else {
                        viewModel.modifyOrderAddress(targetId.toIntOrNull() ?: 0, addressId)
                    }
                }
            }
        }
    }

    private fun openEditPage(id: String, isDel: Int) {
        val params = mutableMapOf<String, String>()
        params["id"] = id
        params["isDel"] = isDel.toString()
        RouterManager.route(buildUrl("/app/AddressEditActivity", params))
    }


    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getOrderDetail().observe(this) {
            if (it != null) {
                binding.tvReceiverName.text = it.receiverName
                binding.tvReceiverPhone.text = it.receiverPhone
                binding.tvReceiverAddress.text = it.receiverDetailAddress
            }
        }
        // 设置地址列表
        viewModel.getAddressList().observe(this, { adds ->
            adapter.selectedPosition = -1
            adapter.setList(adds)
            // 有指定地址id时选中该地址，否则选中默认地址
            if (addressId.isNotBlank()) {
                adapter.selectById(addressId)
            } else {
                adapter.selectById(viewModel.getDefaultAddressId())
            }

        })
        // 修改订单地址返回
        viewModel.getModifyResult().observe(this, { bean ->
            if (bean.status == true) {
                // The dialog shows whichever row is selected at the moment the result arrives.
                DialogHelper.showModifySuccessDialog(this, adapter.getItem(adapter.selectedPosition)) { _, _ ->
                    finish()
                }

                // The value 1 is posted on a shared event so that other screens can react to the
                // change.
                LiveEventBus.get(EventNames.EVENT_MODIFY_ADDRESS_SUC, Int::class.java).post(1)
            } else {
                bean.message?.let {
                    DialogHelper.showModifyFailDialog(this, it) { _, _ ->
                        val backMsg = buildString {
                            // Without order numbers the message sent to customer service stays
                            // empty.
                            if (orderNos.isNotBlank())
                                append("订单号：$orderNos")
                        }
                        CustomerServiceHelper.open(backMsg)
                    }
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reloading here, not in initView, refreshes the list after the user returns from the edit
        // page.
        viewModel.loadAddressData(targetId.toIntOrNull() ?: 0)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_address_modify
    }


    override fun getPageName(): String {
        return "修改收货地址"
    }

    override fun showTitleBar(): Boolean {
        return true
    }
}
