/*
 * A centered confirmation dialog for deleting the account. It shares DeleteAccountViewModel with
 * the host activity, lists the pending check items from checkingResult, and keeps the confirm
 * button disabled during a ten-second countdown. On confirm it checks that checkingResult and
 * accountInfo are present. It then calls deleteAccount with empty arguments for accounts without a
 * phone, or with the phone, code and uniqueCode otherwise. The deleteResult observer reports the
 * outcome through the callback from setResultCallback and closes the dialog, while cancel reports
 * false.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.view.Gravity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrotia.mysterytiantianbox.bean.CheckItem
import com.zalrotia.mysterytiantianbox.databinding.DialogDeleteAccountComfirmBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.zalrotia.mysterytiantianbox.ui.mine.DeleteAccountViewModel
import com.zalrotia.mysterytiantianbox.ui.mine.adapter.DeleteAccountCheckItemAdapter
import com.mivifen.morebox.R
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeleteAccountConfirmDialog : MBBaseDialogFragment<DialogDeleteAccountComfirmBinding>() {
    /**
     * activityViewModels scopes the model to the host activity, so checkingResult, checkResult and
     * accountInfo set before the dialog opened are read here.
     */
    val viewModel: DeleteAccountViewModel by activityViewModels()

    /**
     * Stays null unless setResultCallback is called; each invoke is then skipped through the safe
     * call.
     */
    private var resultCallback: ((Boolean) -> Unit)? = null

    override fun initView() {
        startCountdown()
    }

    fun startCountdown() {
        lifecycleScope.launch(Dispatchers.Main) {
            // it runs from 0 to 9, so the label counts 10 down to 1 at one-second steps. The
            // button is enabled only after about ten seconds, and the coroutine ends with the
            // lifecycleScope.
            repeat(10) {
                val currentTime = 10 - it
                binding.confirmButton.text = "确认(${currentTime})"
                binding.confirmButton.isEnabled = false
                delay(1000L)
            }
            binding.confirmButton.isEnabled = true
            binding.confirmButton.text = "确认"
        }
    }

    override fun initListener() {

        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        // Each emission rebuilds the list and adapter, with one CheckItem per cancelMap entry; a
        // null bean or map gives an empty list.
        viewModel.checkingResult.observe(this) { bean ->
            val dataList = mutableListOf<CheckItem>()

            bean?.cancelMap?.forEach { item ->
                dataList.add(CheckItem().apply {
                    name = item.key
                    value = item.value
                })
            }

            val adapter = DeleteAccountCheckItemAdapter()
            adapter.setList(dataList)
            binding.recyclerView.adapter = adapter
        }

        binding.confirmButton.setSingleClick {
            val accountInfo = viewModel.accountInfo.get()
            // Without the check result or account info there is nothing valid to submit, so the
            // dialog closes with a toast.
            if (viewModel.checkingResult.value == null || accountInfo == null) {
                ToastUtils.f("状态失效, 请重新确认")
                dismissAllowingStateLoss()
                return@setSingleClick
            }

            // Both fall back to "" when checkResult holds no value; only code is required, and
            // only on the phone branch.
            val uniqueCode = viewModel.checkResult.value?.uniqueCode ?: ""
            val code = viewModel.checkResult.value?.code ?: ""
            // Any hasPhone value other than 1 is treated as an account without a phone.
            if (accountInfo.hasPhone != 1) {
                viewModel.deleteAccount("", "", "")
            } else {
                if (code.isBlank()) {
                    ToastUtils.f("状态失效, 请重新确认")
                    dismissAllowingStateLoss()
                    return@setSingleClick
                }
                viewModel.deleteAccount(accountInfo.realPhone ?: "", code, uniqueCode)
            }
        }

        binding.cancelButton.setSingleClick {
            resultCallback?.invoke(false)
            dismissAllowingStateLoss()
        }

        // Only this observer reports true; a failed result shows its msg and reports false before
        // the dialog closes.
        viewModel.deleteResult.observe(this) { been ->
            if (been.result) {
                resultCallback?.invoke(true)
            } else {
                ToastUtils.f(been.msg)
                resultCallback?.invoke(false)
            }
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so the callback can be chained onto construction.
     */
    fun setResultCallback(block: (Boolean) -> Unit): DeleteAccountConfirmDialog {
        this.resultCallback = block
        return this
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_account_comfirm
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

}
