/*
 * Shows three system permissions with their current on/off state, and opens the matching system
 * settings screen when a row is tapped. initView creates the adapter and its click handler once.
 * onResume then rebuilds the whole list from fresh status checks each time the screen comes back,
 * so a change made in system settings is visible on return.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import app.util.PermissionUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.bean.PermissionBean
import com.zalrotia.mysterytiantianbox.bean.PermissionCode
import com.zalrotia.mysterytiantianbox.databinding.ActivitySystemPermissionBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemSystemPermissionBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseViewModel
import com.zalrotia.mysterytiantianbox.ui.base.MSimpleMvvmAdapter

@Route(path = "/app/SystemPermissionActivity")
class SystemPermissionActivity:
    MBBaseActivity<ActivitySystemPermissionBinding, MBBaseViewModel>() {
    override fun getLayoutId(): Int = com.mivifen.morebox.R.layout.activity_system_permission
    override fun getPageName(): String = "系统权限管理"

    /**
     * initView assigns this, and bindItemClick and onResume both read it, so initView must run
     * before either of them.
     */
    lateinit var adapter: MSimpleMvvmAdapter<PermissionBean, ItemSystemPermissionBinding>

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("系统权限管理")
        adapter = MSimpleMvvmAdapter(20, com.mivifen.morebox.R.layout.item_system_permission)
        binding.recyclerView.adapter = adapter

        bindItemClick()
    }

    fun bindItemClick() {
        adapter.setOnItemClickListener { _, _, position ->
            val bean = adapter.getItem(position)
            // Only the notification row opens notification settings; storage, phone info and any
            // other code all fall through to the app's general settings page.
            when(bean.code) {
                PermissionCode.NOTIFICATION -> {
                    PermissionUtils.openNotificationSettings(this)
                }
                else -> PermissionUtils.openAppSettings(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val sPermission = PermissionBean(
            code = PermissionCode.STORAGE,
            title = "读写手机存储",
            desc = "用于上传手机的照片或视频、反馈问题时获取手机的log日志",
            isOn = PermissionUtils.getStorageStatus()
        )
        val phonePermission = PermissionBean(
            code = PermissionCode.PHONE_INFO,
            title = "获取手机信息",
            desc = "用于手机号快捷登陆",
            isOn = PermissionUtils.getPhoneStatus()
        )
        val nPermission = PermissionBean(
            code = PermissionCode.NOTIFICATION,
            title = "通知权限",
            isOn = PermissionUtils.getNotificationStatus()
        )
        // The list is replaced rather than patched, so every resume shows the three statuses as
        // they are read at that moment.
        adapter.setList(mutableListOf(sPermission, phonePermission, nPermission))
    }

}
