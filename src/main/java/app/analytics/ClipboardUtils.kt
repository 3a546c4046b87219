/*
 * Copies the given text into the system clipboard as a plain-text clip, using the application
 * instance for the service, then shows a toast.
 */
package app.analytics

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zalrotia.mysterytiantianbox.MyApplication
import com.xy.common.toast.ToastUtils

object ClipboardUtils {

    /**
     * 复制到剪切板
     */
    fun copyToClipboard(text: String) {
        val clipboard = MyApplication.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; what gets pasted is the text passed in.
        val hsfClipData = ClipData.newPlainText("HSFAppDemoClip", text)
        clipboard.setPrimaryClip(hsfClipData)
        ToastUtils.show("复制成功")
    }
}
