/*
 * Lists the privacy terms the user consented to and lets them withdraw that consent through one or
 * two dialogs. The page loads the terms on start and fills its title and list from privacyData.
 * The withdraw button opens WithdrawSureDialog. Its confirm either opens WithdrawCheckPhoneDialog,
 * which requests SMS codes and hands the typed code to the view model, or withdraws without a
 * code. A successful withdrawal toasts, posts loginExit and closes the page.
 */
package com.zalrotia.mysterytiantianbox.ui.setting

import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventNames
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.bean.WithdrawPrivacyData
import com.zalrotia.mysterytiantianbox.databinding.ActivityWithdrawPrivacyBinding
import com.zalrotia.mysterytiantianbox.databinding.DialogWithdrawSureBinding
import com.zalrotia.mysterytiantianbox.databinding.DialogWithdrawSureCheckPhoneBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemWithdrawPrivacyBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Withdraws the privacy consent, opened from the privacy settings with the account's info.
 */
@Route(path = "/app/WithdrawPrivacyActivity")
class WithdrawPrivacyActivity : MBBaseActivity<ActivityWithdrawPrivacyBinding, WithdrawPrivacyViewModel>() {
    /**
     * The generated syringe fills this from the route extra; it is null when the caller passed
     * none, and then the SMS step is skipped.
     */
    @Autowired
    @JvmField
    var mAccountInfoBean: AccountInfoBean? = null

    private val adapter = object : BaseQuickAdapter<WithdrawPrivacyData.Item, BaseDataBindingHolder<ItemWithdrawPrivacyBinding>>(R.layout.item_withdraw_privacy) {
        override fun convert(holder: BaseDataBindingHolder<ItemWithdrawPrivacyBinding>, item: WithdrawPrivacyData.Item) {
            holder.dataBinding?.tvName?.text = item.name
            holder.dataBinding?.tvContent?.text = item.content
        }
    }

    override fun getLayoutId() = R.layout.activity_withdraw_privacy

    override fun getPageName(): String = "撤回隐私政策同意"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("撤回同意")
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvWithdraw.setSingleClick {
            WithdrawSureDialog {
                val phone = mAccountInfoBean?.realPhone
                // Only hasPhone == 1 with a non-null realPhone asks for a code. Any other case,
                // including missing account info, calls withdraw(null, null), which the view model
                // sends as the no-code call.
                if (mAccountInfoBean?.hasPhone == 1 && phone != null) {
                    WithdrawCheckPhoneDialog(phone, { viewModel.sendCode(phone) }) { code -> viewModel.withdraw(phone, code) }.showInActivity(this)
                } else {
                    viewModel.withdraw(null, null)
                }
            }.showInActivity(this)
        }
        viewModel.loadPrivacyInfo()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.privacyData.observe(this) {
            // A null title or null data falls back to the default title.
            titleBarView?.setTitle(it?.title ?: "撤回同意")
            adapter.setList(it?.list)
        }
        viewModel.withdrawn.observe(this) { done ->
            if (done) {
                ToastUtils.f("已撤回同意")
                // Before this fires, the view model has already logged out and reset the
                // first-open flag; this post lets other screens react to the exit.
                LiveEventBus.get(EventNames.loginExit, String::class.java).post("login_exit")
                finish()
            }
        }
    }
}

/** Asks whether to withdraw; onSure goes on. */
class WithdrawSureDialog(private val onSure: () -> Unit = {}) : MBBaseDialogFragment<DialogWithdrawSureBinding>() {
    override fun getLayoutId() = R.layout.dialog_withdraw_sure

    override fun initListener() {
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            // The dialog dismisses first and then runs onSure, which may show the phone check
            // dialog.
            dismissAllowingStateLoss()
            onSure()
        }
    }
}

/** Sends an SMS code to the account's phone and hands the typed code to onSure. */
class WithdrawCheckPhoneDialog(
    private val phone: String = "",
    private val onSendCode: () -> Unit = {},
    private val onSure: (String) -> Unit = {}
) : MBBaseDialogFragment<DialogWithdrawSureCheckPhoneBinding>() {
    override fun getLayoutId() = R.layout.dialog_withdraw_sure_check_phone

    override fun initListener() {
        binding.tvPhone.text = "验证码将发送至 $phone"
        // Each tap on send code calls onSendCode, which requests a code for the phone this dialog
        // was given.
        binding.tvSendCode.setSingleClick { onSendCode() }
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
        binding.tvSure.setSingleClick {
            val code = binding.etCode.text.toString()
            // A blank code keeps the dialog open; any non-blank entry goes to onSure exactly as
            // typed.
            if (code.isBlank()) {
                ToastUtils.f("请输入验证码")
                return@setSingleClick
            }
            dismissAllowingStateLoss()
            onSure(code)
        }
    }
}
