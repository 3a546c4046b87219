/*
 * Shows a non-cancelable system notice whose HTML body is the config's system_note_info, or a
 * string resource when that is null, and offers restart, customer service or exit. Restart
 * finishes all tracked activities, requests the app's own launch intent in a new task, then clears
 * the cached prefs store and ends the process. Exit clears the store, finishes the activities and
 * ends the process without relaunching. Subclasses override noticeText to supply different body
 * text.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.content.Intent
import android.text.method.ScrollingMovementMethod
import com.zalrotia.mysterytiantianbox.databinding.DialogSystemNoticeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ResourceUtils
import app.api.AppConfig
import app.api.AppPrefs
import app.support.CustomerServiceHelper
import app.ui.image.setHtmlText
import kotlin.system.exitProcess

open class SystemNoticeDialog : MBBaseDialogFragment<DialogSystemNoticeBinding>() {

    override fun initListener() {
        binding.btnRestart.setSingleClick {
            ActivityManager.finishAllActivity()
            val intent = context?.packageName?.let {
                context?.packageManager?.getLaunchIntentForPackage(
                    it
                )
            }
            // The new-task flag lets the launch stand on its own, because finishAllActivity has
            // just closed the activity stack.
            intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context?.startActivity(intent);
            // The cache is cleared only after the relaunch has been requested. If clearing throws,
            // exitProcess is never reached, the process stays alive and a toast asks the user to
            // quit by hand.
            try {
                AppPrefs.instanceLazy.cacheStore.clear()
                exitProcess(0)
            } catch (e: Exception) {
                ToastUtils.show("退出APP失败，请手动退出")
                e.printStackTrace()
            }
        }
        binding.btnCustomerService.setSingleClick {
            CustomerServiceHelper.open()
        }
        binding.btnExit.setSingleClick {
            try {
                AppPrefs.instanceLazy.cacheStore.clear()
                ActivityManager.finishAllActivity()
                exitProcess(0)
            } catch (e: Exception) {
                ToastUtils.show("退出APP失败，请手动退出")
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        val systemNoteInfo = noticeText()

        binding.tvContent.setHtmlText(systemNoteInfo)
        // Lets a long notice scroll inside the TextView itself.
        binding.tvContent.movementMethod = ScrollingMovementMethod.getInstance()

        // Prefixes the app name with a dash to form a signature line under the notice.
        binding.tvAppName.text = "——" + ResourceUtils.getStringResource(com.mivifen.morebox.R.string.app_name)
    }

    protected open fun noticeText(): String =
        AppConfig.config.system_note_info ?: getString(R.string.system_notice)

    override fun getLayoutId(): Int = R.layout.dialog_system_notice

    override fun cancelable(): Boolean {
        return false
    }

}
