/*
 * Shows this install's version, user id, token and device id with copy buttons, and lets a
 * developer create a test account, send a test push, open a typed route and switch stored
 * settings. Settings go straight into AppPrefs and a toast reports the new state; the account made
 * through the view model comes back on userInfo, and its phone lands in tvAccount, ready to copy.
 */
package com.zalrotia.mysterytiantianbox.ui.devtool

import app.analytics.ClipboardUtils
import app.api.AccountManager
import app.api.AppPrefs
import app.api.RouterManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.common.device.DeviceInfo
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DevelopToolBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * Developer tool, opened from the login page: this install's ids, a test user, a test message to
 * a device, opening a route by hand, and the domain, channel, auto-login, debug and empty-response
 * settings of the next start.
 */
@Route(path = "/app/DevelopToolActivity")
class DevelopToolActivity : MBBaseActivity<DevelopToolBinding, DevelopToolViewModel>() {

    override fun getLayoutId() = R.layout.develop_tool

    override fun getPageName(): String = "开发者工具"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("开发者工具")
        binding.tvVersion.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
        // A user without an id shows an empty field.
        binding.tvUserID.text = AccountManager.getUserInfo().id?.toString().orEmpty()
        binding.tvUserToken.text = AccountManager.getToken()
        binding.tvDeviceID.text = DeviceInfo.deviceId
        binding.copyUserID.setSingleClick { copy(binding.tvUserID.text) }
        binding.copyUserToken.setSingleClick { copy(binding.tvUserToken.text) }
        binding.copyDeviceID.setSingleClick { copy(binding.tvDeviceID.text) }
        binding.copyAccount.setSingleClick { copy(binding.tvAccount.text) }
        // The typed text goes to the view model; the reply fills tvAccount through the userInfo
        // observer.
        binding.createAccount.setSingleClick { viewModel.fetchUserInfo(binding.editAccount.text.toString()) }
        binding.tvPush.setSingleClick {
            // A blank device id is passed as null.
            viewModel.requestDeviceId(this, binding.tvPushDeviceID.text.toString().ifBlank { null })
        }
        // The text is routed exactly as typed.
        binding.sureRouter.setSingleClick { RouterManager.route(binding.editRouter.text.toString()) }
        binding.copyCode.setSingleClick { copy(binding.tvCode.text) }
        // The app reads most of the settings below once per process: they take effect from the next start.
        binding.sureDomain.setSingleClick { AppPrefs.instance.switchDomain = binding.editDomain.text.toString().trim(); saved(true) }
        // Domain and channel are stored trimmed, and the toast reports them as set even when the
        // text is empty.
        binding.sureChannel.setSingleClick { AppPrefs.instance.customChannel = binding.editChannel.text.toString().trim(); saved(true) }
        // Each toggle flips the stored flag, and the toast reports the value after the flip.
        binding.autoLoginView.setSingleClick { AppPrefs.instance.isAutoLogin = !AppPrefs.instance.isAutoLogin; saved(AppPrefs.instance.isAutoLogin) }
        binding.debugReleaseView.setSingleClick { AppPrefs.instance.releaseDebug = !AppPrefs.instance.releaseDebug; saved(AppPrefs.instance.releaseDebug) }
        binding.tvListenerEmtpyData.setSingleClick { emptyResponse(true) }
        binding.tvCleanEmtpyData.setSingleClick { emptyResponse(false) }
        binding.tvCopyEmtpyData.setSingleClick { copy(binding.tvEmptyContent.text) }
    }

    private fun saved(on: Boolean) = ToastUtils.f(if (on) "已设置，重启后生效" else "已关闭，重启后生效")

    /**
     * Stores the flag and labels the state in tvEmptyContent, whose text the copy button copies.
     */
    private fun emptyResponse(on: Boolean) {
        AppPrefs.instance.openEmptyResponse = on
        binding.tvEmptyContent.text = if (on) "返回空数据：重启后生效" else ""
        saved(on)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.userInfo.observe(this) { binding.tvAccount.text = it.phone }
    }

    /**
     * Every copy reads the view's current text, so a field filled later is copied as it then
     * stands.
     */
    private fun copy(text: CharSequence) {
        ClipboardUtils.copyToClipboard(text.toString())
        ToastUtils.f("已复制")
    }
}
