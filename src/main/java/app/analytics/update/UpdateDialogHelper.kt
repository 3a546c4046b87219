package app.analytics.update

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import callback.ActionCallback
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import com.zalrotia.mysterytiantianbox.bean.AppUpdateBean

/**
 * The new-version dialog. Updating opens the app's page in the phone's app market.
 */
object UpdateDialogHelper {

    /**
     * Shown over the current activity; without one, callback is told at once. callback hears the
     * dialog close whichever button closed it.
     */
    fun show(updateBean: AppUpdateBean, callback: ActionCallback? = null) {
        val activity = ActivityManager.currentActivity
        if (activity == null || activity.isFinishing) {
            callback?.onDismiss()
            return
        }
        AlertDialog.Builder(activity)
            .setTitle("发现新版本")
            .setMessage("新版本已发布，更新后体验更多功能")
            .setNegativeButton("以后再说", null)
            .setPositiveButton("立即更新") { _, _ ->
                try {
                    activity.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.show("未找到应用市场")
                }
            }
            .setOnDismissListener { callback?.onDismiss() }
            .show()
    }
}
