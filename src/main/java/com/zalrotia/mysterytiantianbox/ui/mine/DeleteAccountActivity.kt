/*
 * Runs the account deletion page. initView hands the injected account info to
 * DeleteAccountViewModel and requests the checking list, which fills the adapter when
 * checkingResult arrives. The delete button opens the tips dialog. From there an account with
 * hasPhone == 1 goes through the phone check dialog, whose answer arrives as checkResult and opens
 * the confirm dialog. Every other account goes straight to confirm. A confirmed deletion posts
 * loginExit and finishes the page.
 */
package com.zalrotia.mysterytiantianbox.ui.mine

import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventNames
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalrotia.mysterytiantianbox.BR
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.AccountInfoBean
import com.zalrotia.mysterytiantianbox.bean.CheckItem
import com.zalrotia.mysterytiantianbox.databinding.ActivityDeleteAccountBinding
import com.zalrotia.mysterytiantianbox.databinding.ItemDeleteCheckBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.DeleteAccountCheckPhoneDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.DeleteAccountConfirmDialog
import com.zalrotia.mysterytiantianbox.ui.mine.dialog.DeleteAccountTipsDialog

/**
 * Account deletion, opened from the privacy settings with the account's info: what the account
 * gives up, a warning, the SMS check of its phone (when it has one), and the timed confirmation.
 */
@Route(path = "/app/DeleteAccountActivity")
class DeleteAccountActivity : MBBaseActivity<ActivityDeleteAccountBinding, DeleteAccountViewModel>() {
    @Autowired
    @JvmField
    var mAccountInfoBean: AccountInfoBean? = null

    /**
     * executePendingBindings applies the item at once, so a recycled row never shows the previous
     * item's text.
     */
    private val adapter = object : BaseQuickAdapter<CheckItem, BaseDataBindingHolder<ItemDeleteCheckBinding>>(R.layout.item_delete_check) {
        override fun convert(holder: BaseDataBindingHolder<ItemDeleteCheckBinding>, item: CheckItem) {
            holder.dataBinding?.setVariable(BR.checkItem, item)
            holder.dataBinding?.executePendingBindings()
        }
    }

    override fun getLayoutId() = R.layout.activity_delete_account

    override fun getPageName(): String = "注销账号"

    override fun initView() {
        super.initView()
        titleBarView?.setTitle("注销账号")
        // The info is copied into the view model's observable so the layout can show it; a missing
        // extra sets null.
        viewModel.accountInfo.set(mAccountInfoBean)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.tvDelete.setSingleClick {
            // Only hasPhone == 1 starts the SMS check. Null info or any other value goes straight
            // to confirmation.
            DeleteAccountTipsDialog { if (mAccountInfoBean?.hasPhone == 1) checkPhone() else confirm() }.showInActivity(this)
        }
        // The answer comes back through checkingResult, observed in initViewObservable.
        viewModel.loadChecking()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // A null bean or null cancelMap gives setList null. Otherwise each map entry becomes one
        // row, in the map's iteration order.
        viewModel.checkingResult.observe(this) { bean ->
            adapter.setList(bean?.cancelMap?.map { CheckItem(it.key, it.value) })
        }
        // Any non-null result counts as a passed check. A failed check only shows a toast in the
        // view model and leaves checkResult as it was.
        viewModel.checkResult.observe(this) { if (it != null) confirm() }
    }

    private fun checkPhone() {
        // An account without realPhone sends an empty phone to both requests.
        val phone = mAccountInfoBean?.realPhone ?: ""
        // The first callback sends a code to this phone and the second submits the code the user
        // typed. The outcome returns through checkResult.
        DeleteAccountCheckPhoneDialog(phone, { viewModel.sendCode(phone) }) { code -> viewModel.checkPhone(phone, code) }.showInActivity(this)
    }

    private fun confirm() {
        DeleteAccountConfirmDialog().setResultCallback { deleted ->
            if (deleted) {
                ToastUtils.f("账号已注销")
                // The loginExit event is posted on LiveEventBus before the page finishes, so
                // subscribers elsewhere learn the session has ended.
                LiveEventBus.get(EventNames.loginExit, String::class.java).post("login_exit")
                finish()
            }
        }.showInActivity(this)
    }
}
