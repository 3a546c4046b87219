/*
 * Centered reminder with a "don't remind again" checkbox. Confirm stores the opposite of the
 * checkbox state in AppPrefs.showReplaceRemindDialog and closes the dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.replace.dialog

import android.view.Gravity
import android.view.View
import com.zalrotia.mysterytiantianbox.databinding.DialogReplaceRemindTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AppPrefs

class ReplaceRemindDialog : MBBaseDialogFragment<DialogReplaceRemindTipsBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_replace_remind_tips

    override fun getGravity(): Int = Gravity.CENTER

    override fun initView() {
    }

    override fun initListener() {
        binding.tvConfirm.setSingleClick {
            // A ticked box means stop reminding, so the stored flag becomes false when the box is
            // checked.
            AppPrefs.instanceLazy.showReplaceRemindDialog = !binding.cbNoRemind.isChecked
            dismissAllowingStateLoss()
        }
        /// 点击该区域也会触发 checkbox 点击
        binding.tvNoRemind.setOnClickListener { onRowClick(binding.cbNoRemind) }
    }


    private fun onRowClick(checkbox: View?) {
        // performClick toggles the checkbox as a real tap would, and nothing happens when the view
        // is null.
        checkbox?.performClick()
    }
}
