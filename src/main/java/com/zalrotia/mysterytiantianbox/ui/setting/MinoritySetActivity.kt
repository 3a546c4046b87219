package com.zalrotia.mysterytiantianbox.ui.setting

import app.api.AccountManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinoritySetBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.detail.YoungsterModeClickListener

/**
 * Youngster mode, opened from the settings: its state, and the switch that asks for its password.
 */
@Route(path = "/app/MinoritySet")
class MinoritySetActivity : MBBaseActivity<ActivityMinoritySetBinding, MinorityViewModel>() {

    override fun getLayoutId() = R.layout.activity_minority_set

    override fun getPageName(): String = "青少年模式"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("青少年模式")
        binding.tvSwitch.setSingleClick(YoungsterModeClickListener)
    }

    /** The password page changes the mode, so the state is read again on return. */
    override fun onResume() {
        super.onResume()
        val on = AccountManager.getUserInfo().youngsterMode == "1"
        binding.tvStatus.text = if (on) "青少年模式已开启" else "青少年模式未开启"
        binding.tvSwitch.text = if (on) "关闭青少年模式" else "开启青少年模式"
    }
}
