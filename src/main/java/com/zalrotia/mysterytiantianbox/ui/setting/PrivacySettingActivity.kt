/*
 * Shows the privacy settings page, with a recommendation switch and entries for system
 * permissions, withdrawing privacy consent and deleting the account. Remote switch values decide
 * which entries appear. The view model supplies the account info that the click handlers pass on
 * to the next page.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrotia.mysterytiantianbox.databinding.ActivityPrivacySettingBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.RouterManager
import app.api.SwitchConfig
import app.api.buildUrl

@Route(path = "/app/PrivacySettingActivity")
class PrivacySettingActivity : MBBaseActivity<ActivityPrivacySettingBinding, PrivacySettingViewModel>() {

    override fun getLayoutId() = R.layout.activity_privacy_setting

    override fun getPageName(): String = "隐私设置"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("隐私设置")
        viewModel.loadAccountInfo()

        // The switch starts checked until loadAccountInfo's result arrives through
        // recommendLiveData and sets the real state.
        binding.switchButton.setCheckedImmediatelyNoEvent(true)
        // Each entry is shown only when its switch value is exactly 1, and any other value hides
        // it.
        binding.clSystemPermission.visibility = if (SwitchConfig.getSwitchValue("privacyAgreement02") == 1) View.VISIBLE else View.GONE
        binding.clWithdrawPrivacy.visibility = if (SwitchConfig.getSwitchValue("privacyAgreement01") == 1) View.VISIBLE else View.GONE
        bindClickListeners()
        binding.clRecommend.visibility = if (SwitchConfig.getSwitchValue("privacyAgreement03") == 1) View.VISIBLE else View.GONE
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.recommendLiveData.observe(this) { isRecommend ->
            binding.switchButton.setCheckedImmediatelyNoEvent(isRecommend)
        }
    }

    fun bindClickListeners() {
        // The switch's checked state at click time is sent to the server as the new recommend
        // flag.
        binding.switchButton.setSingleClick {
            viewModel.saveRecommend(binding.switchButton.isChecked)
        }
        binding.clSystemPermission.setSingleClick {
            RouterManager.route(buildUrl("/app/SystemPermissionActivity"))
        }
        binding.clWithdrawPrivacy.setSingleClick {
            // Clicks before the account info has loaded do nothing, since the next page gets the
            // bean as its "mAccountInfoBean" extra.
            val accountInfo = viewModel.accountInfo.get() ?: return@setSingleClick
            ARouter.getInstance()
                .build("/app/WithdrawPrivacyActivity")
                .withSerializable("mAccountInfoBean", accountInfo)
                .navigation()
        }
        binding.clDeleteAccount.setSingleClick {
            val accountInfo = viewModel.accountInfo.get() ?: return@setSingleClick
            ARouter.getInstance()
                .build("/app/DeleteAccountActivity")
                .withSerializable("mAccountInfoBean", accountInfo)
                .navigation()
        }
    }
}
