/*
 * Shows one password form that either turns youngster mode on or off, depending on pType. A tap on
 * the confirm button passes a four-character entry to MinorityViewModel.changeMode as "1" (open)
 * or "0" (close). The changed event then toasts the new state and finishes, so MinoritySetActivity
 * reads the mode again in onResume.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.ActivityMinorityPwdBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity

/**
 * The youngster mode password: pType "open" sets it and turns the mode on, "close" asks for it and
 * turns the mode off.
 */
@Route(path = "/app/MinorityPwd")
class MinorityPwdActivity : MBBaseActivity<ActivityMinorityPwdBinding, MinorityViewModel>() {
    /**
     * The generated syringe copies this from the "pType" route extra; any value other than "open"
     * runs the close flow.
     */
    @Autowired
    @JvmField
    var pType: String = "open"

    override fun getLayoutId() = R.layout.activity_minority_pwd

    override fun getPageName(): String = "青少年模式密码"

    override fun initView() {
        super.initView()
        val open = pType == "open"
        titleBarView?.setTitle(if (open) "设置密码" else "输入密码")
        binding.tvTitle.text = if (open) "开启青少年模式需设置4位数字密码，关闭时需输入该密码" else "请输入密码以关闭青少年模式"
        binding.tvSure.setSingleClick {
            val password = binding.etPwd.text.toString()
            if (password.length != 4) {
                ToastUtils.f("请输入4位数字密码")
                return@setSingleClick
            }
            // The mode is the same one the title chose, so the title and the request cannot
            // disagree.
            viewModel.changeMode(if (open) "1" else "0", password)
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.changed.observe(this) { mode ->
            ToastUtils.f(if (mode == "1") "青少年模式已开启" else "青少年模式已关闭")
            finish()
        }
    }
}
