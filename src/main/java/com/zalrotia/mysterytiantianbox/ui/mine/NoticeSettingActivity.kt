/*
 * Shows whether the system allows this app's notifications, together with an in-app notice switch.
 * The view model's noticeStatus sets the switch ("1" means on), and user toggles are sent back
 * through updateNoticeStatus. onResume checks the system permission again on every return to the
 * screen, including after coming back from system settings, and shows or hides the switch area to
 * match. Both go-setting views open the system notification settings, falling back to the app
 * details page if that fails.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalrotia.mysterytiantianbox.databinding.ActivityNoticeSettingBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R

@Route(path = "/app/NoticeSettingActivity")
class NoticeSettingActivity :
    MBBaseActivity<ActivityNoticeSettingBinding, NoticeSettingViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_notice_setting

    override fun getPageName(): String = "新消息通知"
    /**
     * Set only in the noticeStatus observer, so it follows the server value, not the system
     * permission.
     */
    var notificationEnabled = false

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("新消息通知")
        viewModel.loadNoticeStatus()
        // 设置监听器
        binding.switchNotice.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateNoticeStatus(isChecked)
        }

        // 文本点击事件（触发去设置按钮）
        binding.tvGoSetting.setOnClickListener {
            // Forwards the tap so both views run the single handler registered on layoutGoSetting.
            binding.layoutGoSetting.performClick()
        }

        // 申请权限按钮点击事件
        binding.layoutGoSetting.setOnClickListener {
            openNotificationSettings(it)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.noticeStatus.observe(this) { newStatus ->
            notificationEnabled = newStatus == "1"
            binding.switchNotice.setCheckedImmediatelyNoEvent(notificationEnabled)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read here rather than in initView so the screen updates after the user changes the
        // permission in system settings and returns.
        val areNotificationsEnabled =
            NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (areNotificationsEnabled) {
            // 权限已授予 - 显示开关区域
            binding.layoutSwitch.visibility = View.VISIBLE
            binding.tvPushStatus.setText("已允许推送")
            binding.tvGoSetting.setText("去设置")
            binding.tvGoSetting.setTextColor(Color.parseColor("#026DFF"))
        } else {
            // 权限未授予 - 隐藏开关区域
            binding.layoutSwitch.visibility = View.GONE
            binding.tvPushStatus.setText("已关闭推送")
            binding.tvGoSetting.setText("去开启")
            binding.tvGoSetting.setTextColor(Color.parseColor("#FF0000"))
            // This branch unchecks the switch, since the value is false here, but leaves
            // notificationEnabled unchanged.
            binding.switchNotice.setCheckedImmediatelyNoEvent(areNotificationsEnabled)
        }

    }


    /**
     * 打开系统通知设置页
     */
    private fun openNotificationSettings(view: View) {
        val intent = Intent()

        try {
            when {
                // API 26 added the public notification-settings action and the EXTRA_APP_PACKAGE
                // extra.
                android.os.Build.VERSION.SDK_INT >= 26 -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }

                else -> {
                    // Same action string as the constant, written literally because the constant
                    // doesn't exist below API 26; older releases read the "app_package" and
                    // "app_uid" extras.
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", packageName)
                    intent.putExtra("app_uid", applicationInfo.uid)
                }
            }
            startActivity(intent)
        } catch (e: Exception) {
            // 备选方案：打开应用详情页
            e.printStackTrace()
            // Reuses the same Intent, so the earlier extras stay attached. This second
            // startActivity is outside the try, so a failure here is not caught.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }

}
