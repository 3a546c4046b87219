/*
 * Builds the settings screen, where each row opens another page through the router and the logout
 * row asks for confirmation before signing the user out. initView asks the view model for an
 * update check. initViewObservable stores the result in appUpdateBean. The check-update row then
 * reads appUpdateBean when tapped. The update result arrives on its own schedule, so that tap can
 * come before any result exists.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.view.View
import app.event.EventNames
import app.api.AppConfig
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.ConfigManager2
import app.api.AccountManager
import app.api.buildUrl
import app.analytics.DialogHelper
import app.analytics.EventReporter
import app.analytics.update.UpdateDialogHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean
import com.zalrotia.mysterytiantianbox.databinding.ActivitySettingBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import org.json.JSONObject

@Route(path = "/app/SettingActivity")
class SettingActivity : MBBaseActivity<ActivitySettingBinding,SettingViewModel>() {

    /**
     * Null until the first update result arrives, so a tap on the check-update row before then
     * shows the up-to-date toast.
     */
    var appUpdateBean:AppUpdateBean? = null
    override fun getLayoutId(): Int = R.layout.activity_setting

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        titleBarView?.setTitle("设置")
        // Fires once per view setup; the result comes back only through updateLiveData.
        viewModel.requestAppUpdate()
        binding.clAccountSecurity.setSingleClick {
            RouterManager.instance.route("/app/AccountSecurityActivity".buildUrl())
        }
        binding.clAddress.setSingleClick {
            RouterManager.instance.route("/app/AddressListActivity".buildUrl(mapOf("id" to "0","select" to "0")))
        }
        binding.clBankCard.setSingleClick {
            RouterManager.instance.route("/app/BankCardListActivity".buildUrl())
        }
        binding.clFeedback.setSingleClick {
            val urlParam = AppConfig.getConfig("app_feedback_url")
            // A missing feedback URL config still opens the web page, with an empty url parameter.
            RouterManager.instance.route("/app/WebActivity".buildUrl(mapOf("url" to (urlParam?:""), "title" to "意见反馈")))
        }
        binding.clAboutUs.setSingleClick {
            RouterManager.instance.route("/app/AboutUsActivity".buildUrl())
        }

        binding.clNoticeSetting.setSingleClick {
            RouterManager.instance.route("/app/NoticeSettingActivity".buildUrl())
        }
        binding.clLogout.setSingleClick {
            DialogHelper.showConfirmDialog(this, "确定退出登录吗？", "取消", "确定", object :DialogHelper.ConfirmListener{
                override fun onConfirm(
                    dialog: AlertDialog?,
                    view: View?
                ) {
                    (AccountManager.logout())
                    // Logout is broadcast on two channels: a typed loginExit event and a string
                    // event named reloadWebEvent.
                    LiveEventBus.get(EventNames.loginExit, String::class.java).post("login_exit")
                    LiveEventBus.get<String>("reloadWebEvent").post("reloadWeb")

                    // 跳转到第一项的链接
                    val linkUrl = ConfigManager2.getTabConfig().first().linkUrl
                    // After logout the screen moves to the first tab's link; a null link is routed
                    // as an empty string.
                    RouterManager.instance.route(linkUrl ?: "")

                    EventReporter.instance.reportLogout(JSONObject())
                }
            },null)
        }

        binding.clCheckUpdate.setSingleClick {
            // Any result whose flag is not 0 opens the update dialog, so flag 1 or 2 shows it,
            // while flag 0 or no result yet falls through to the toast.
            if (appUpdateBean != null && appUpdateBean?.proactivelyUpdateFlag != 0){
                UpdateDialogHelper.show(appUpdateBean!!)
                return@setSingleClick
            }
            ToastUtils.f("已经是最新版本！")
        }
        try {
            // A failed lookup is only logged, and the version text keeps whatever the layout set.
            val version = packageManager.getPackageInfo(packageName, 0).versionName
            binding.tvVersion.text = "v$version" // 显示成 v1.0 的格式
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The privacy row shows only when the switch is exactly 1, but its click handler is
        // registered either way.
        binding.clPrivacySetting.visibility = if (SwitchConfig.getSwitchValue("privacyAgreementSwitch") == 1) View.VISIBLE else View.GONE
        binding.clPrivacySetting.setSingleClick {
            RouterManager.instance.route("/app/PrivacySettingActivity".buildUrl())
        }
        binding.clMinoritySet.setSingleClick {
            RouterManager.instance.route("/app/MinoritySet".buildUrl())
        }
    }



    override fun getPageName():String{
        return "设置"
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.updateLiveData.observe(this) { bean ->
            appUpdateBean = bean
            if (bean != null) {
                // The dot appears only for flag 1, while the tap opens the dialog for any non-zero
                // flag, and nothing here hides the dot again.
                if (appUpdateBean?.proactivelyUpdateFlag == 1){
                    binding.viewUpdateDot.visibility = View.VISIBLE
                }
            }
        }

    }
}
