package app.analytics

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import com.xy.common.config.GlobalConfig
import com.zalrotia.mysterytiantianbox.bean.AddressDetailBean

/**
 * The plain system dialogs the pages share. A button's listener runs after its dialog closes.
 */
object DialogHelper {

    fun interface ConfirmListener {
        fun onConfirm(dialog: AlertDialog?, view: View?)
    }

    /**
     * The negative button sits on the left. Callers that want the confirming action on the left
     * pass it as negativeListener.
     */
    fun showConfirmDialog(
        context: Context?,
        message: String,
        negativeText: String,
        positiveText: String,
        positiveListener: ConfirmListener?,
        negativeListener: ConfirmListener?
    ): AlertDialog? {
        context ?: return null
        val dialog = AlertDialog.Builder(context)
            .setMessage(message)
            .setNegativeButton(negativeText, null)
            .setPositiveButton(positiveText, null)
            .create()
        dialog.setOnShowListener {
            dialog.bindButton(DialogInterface.BUTTON_NEGATIVE, negativeListener)
            dialog.bindButton(DialogInterface.BUTTON_POSITIVE, positiveListener)
        }
        dialog.show()
        return dialog
    }

    fun showModifySuccessDialog(
        context: Context,
        address: AddressDetailBean?,
        listener: ConfirmListener
    ): AlertDialog {
        val text = address?.run {
            listOfNotNull(username, phone).joinToString(" ") + "\n" +
                listOfNotNull(province, city, district, this.address).joinToString("")
        }
        return showSingleButtonDialog(context, "修改地址成功", text, "我知道了", listener)
    }

    /** The button opens customer service through listener. */
    fun showModifyFailDialog(context: Context, message: String, listener: ConfirmListener): AlertDialog =
        showSingleButtonDialog(context, "修改地址失败", message, "联系客服", listener)

    fun showWelcomeDialog(context: Context, title: String?, prompt: String?): AlertDialog =
        showSingleButtonDialog(context, title, prompt, "我知道了", null)

    /**
     * The developer switch of the login page: whether logs go to the console. onSave gets the
     * checked state when the dialog is confirmed.
     */
    fun showDevDialog(context: Context, onSave: (Boolean, DialogInterface) -> Unit): AlertDialog {
        val printLog = CheckBox(context).apply {
            text = "打印日志"
            isChecked = GlobalConfig.isConsoleLog
        }
        return AlertDialog.Builder(context)
            .setTitle("开发者配置")
            .setView(printLog)
            .setNegativeButton("取消", null)
            .setPositiveButton("保存") { dialog, _ -> onSave(printLog.isChecked, dialog) }
            .show()
    }

    /**
     * Asks for consent to the user agreement and privacy policy before a one-key login. The
     * dialog is returned unshown.
     */
    fun createPrivacyDialog(context: Context, onAgree: () -> Unit): Dialog =
        AlertDialog.Builder(context)
            .setTitle("服务协议及隐私保护")
            .setMessage("请阅读并同意《用户协议》和《隐私政策》后登录")
            .setNegativeButton("不同意", null)
            .setPositiveButton("同意并登录") { _, _ -> onAgree() }
            .create()

    private fun showSingleButtonDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String,
        listener: ConfirmListener?
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText, null)
            .setCancelable(false)
            .create()
        dialog.setOnShowListener { dialog.bindButton(DialogInterface.BUTTON_POSITIVE, listener) }
        dialog.show()
        return dialog
    }

    private fun AlertDialog.bindButton(which: Int, listener: ConfirmListener?) {
        getButton(which)?.setOnClickListener { view ->
            dismiss()
            listener?.onConfirm(this, view)
        }
    }
}
