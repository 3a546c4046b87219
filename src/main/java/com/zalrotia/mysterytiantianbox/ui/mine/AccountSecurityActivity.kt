/*
 * Shows the account security screen. Setup asks the view model to load account info, and the phone
 * and identity rows open dialogs chosen from the loaded flags. Taps made before the load finishes
 * do nothing because accountInfo is still null. A successful identity-auth event reloads the info,
 * so later taps see the updated flags.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.databinding.ActivityAccountSecurityBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthInfoDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.AuthInfoYoungsterDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.BindPhoneDialog
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.SwitchConfig
import app.event.EventNames

/**
 * 账户安全页
 */
@Route(path = "/app/AccountSecurityActivity")

class AccountSecurityActivity :
    MBBaseActivity<ActivityAccountSecurityBinding, AccountSecurityViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_account_security
    override fun getPageName(): String = "账户安全"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("账户安全")

        // The load starts before the listeners are attached, and the listeners read the result
        // later through accountInfo.
        viewModel.loadAccountInfo()

        binding.clPhone.setSingleClick {
            val accountInfo = viewModel.accountInfo.get() ?: return@setSingleClick
            // Only hasPhone equal to 0 opens the binding dialog, and any other value ignores the
            // tap.
            if(accountInfo.hasPhone ==0){
                val bottomDialog = BindPhoneDialog.newInstance(accountInfo.tipTextPhone)
                bottomDialog.show(supportFragmentManager, "BindPhoneDialog")
            }
        }

        // The identity row is visible only when the switch userLogin03 equals 1.
        binding.clAuth.visibility = if(SwitchConfig.Instance.getSwitchValue("userLogin03") == 1) View.VISIBLE else View.GONE
        binding.clAuth.setSingleClick {
            val accountInfo = viewModel.accountInfo.get() ?: return@setSingleClick
            // Any hasIdentity other than 1 counts as unverified and opens the auth dialog.
            if(accountInfo.hasIdentity !=1){
                val bottomDialog = AuthDialog.newInstance(accountInfo.tipTextIdentity ?: "")
                bottomDialog.show(supportFragmentManager, "AuthDialog")
            } else{
                // A verified user gets a dialog only when switchChangeIdentity is 1, and
                // youngsterMode 1 picks the youngster variant. Both variants receive
                // tipTextIdentity twice, with nulls passed as empty strings.
                if(accountInfo.switchChangeIdentity == 1){
                    if(accountInfo.youngsterMode != 1){
                        AuthInfoDialog.newInstance(accountInfo.tipTextIdentity ?: "",accountInfo.realName ?: "",accountInfo.identityCard ?: "",accountInfo.tipTextIdentity ?: "").show(supportFragmentManager, "AuthInfoDialog")
                    } else{
                        AuthInfoYoungsterDialog.newInstance(accountInfo.tipTextIdentity ?: "",accountInfo.realName ?: "",accountInfo.identityCard ?: "",accountInfo.tipTextIdentity ?: "").show(supportFragmentManager, "AuthInfoYoungsterDialog")
                    }
                }
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()

        // The observer is tied to this activity's lifecycle, and the Int payload is ignored.
        LiveEventBus.get(EventNames.authIdentitySuccess, Int::class.java).observe(this) {
            viewModel.loadAccountInfo()
        }
    }
}
