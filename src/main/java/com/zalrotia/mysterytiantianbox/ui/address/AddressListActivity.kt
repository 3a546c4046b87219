/*
 * Address list screen backed by AddressModifyViewModel. onResume asks for the list, and the
 * observer in initViewObservable refills the adapter; in select mode it also marks again the
 * address whose id came in the route. Row and edit-icon taps route to the edit page with isDel 1,
 * and the add button routes with an empty id and isDel 0.
 */
package com.zalrotia.mysterytiantianbox.ui.address

import app.api.RouterManager
import app.api.buildUrl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.databinding.ActivityAddressListBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * 收货地址: the user's addresses; adding, editing and deleting go through the edit page. With
 * select "1" a tap selects the row, starting from the address id; otherwise it opens the edit page.
 */
@Route(path = "/app/AddressListActivity")
class AddressListActivity : MBBaseActivity<ActivityAddressListBinding, AddressModifyViewModel>() {
    lateinit var adapter: ModifyAddressAdapter

    @Autowired(name = "id")
    @JvmField
    var addressId: String = "0"

    @Autowired(name = "select")
    @JvmField
    var select: String = "0"

    override fun getLayoutId(): Int = R.layout.activity_address_list
    override fun showTitleBar(): Boolean = true
    override fun getPageName(): String = "收货地址"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("收货地址")
        adapter = ModifyAddressAdapter()
        adapter.setEmptyView(R.layout.view_empty_address)
        binding.rvAddress.adapter = adapter
        // Only the edit icon reacts among child views; other child clicks do nothing here.
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.iv_edit) openEditPage(adapter.getItem(position).id.toString(), 1)
        }
        adapter.setOnItemClickListener { _, _, position ->
            if (select == "1") adapter.selectById(adapter.getItem(position).id.toString())
            else openEditPage(adapter.getItem(position).id.toString(), 1)
        }
        binding.tvAddAddress.setOnClickListener {
            // Caps addresses at 15 on the client: with 15 rows loaded, the add button only shows a
            // toast.
            if (adapter.data.size >= 15) {
                ToastUtils.showShort("最多添加15个收货地址")
                return@setOnClickListener
            }
            openEditPage("", 0)
        }
    }

    private fun openEditPage(id: String, isDel: Int) {
        RouterManager.route(buildUrl("/app/AddressEditActivity", mapOf("id" to id, "isDel" to isDel.toString())))
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.getAddressList().observe(this) { adds ->
            adapter.selectedPosition = -1
            adapter.setList(adds)
            // The selection is applied again from the route's addressId on each reload, not from
            // the row the user last tapped.
            if (select == "1") adapter.selectById(addressId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so what the edit page saved or deleted shows on return.
        viewModel.loadAddressList()
    }
}
