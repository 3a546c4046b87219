/*
 * Centered confirmation shown before a synthesis, displaying name, image and price from its
 * arguments behind an agreement checkbox. The checkbox starts from a saved preference. Confirming
 * while checked saves true, dismisses, then runs the callback. Otherwise a toast asks for
 * agreement. The rules button routes to a web page whose address comes from config.
 */
package com.zalrotia.mysterytiantianbox.ui.synthesis.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import app.api.AppPrefs
import app.api.AppConfig
import app.api.RouterManager
import app.api.buildUrl
import com.zalrotia.mysterytiantianbox.databinding.DialogDetermineSynthesisBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.xy.common.toast.ToastUtils
import com.xy.xframetiantianwork.extensions.setSingleClick
import coil.Coil
import coil.request.ImageRequest
import com.mivifen.morebox.R

class SynthesisConfirmDialog :
    MBBaseDialogFragment<DialogDetermineSynthesisBinding>() {

    private var confirmCallback: (() -> Unit)? = null
    var agreed = false // 勾选状态

    fun setConfirmCallback(callback: () -> Unit): SynthesisConfirmDialog {
        confirmCallback = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_determine_synthesis
    override fun getGravity(): Int = Gravity.CENTER

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // 读取参数
        arguments?.getString("name")?.let { binding.nameText.text = it }
        arguments?.getString("imgUrl")?.let { imgUrl ->
            val imageView = binding.imageView19
            val imageLoader = Coil.imageLoader(imageView.context)
            // Coil loads the image asynchronously and sets it on the view when ready.
            val request = ImageRequest.Builder(imageView.context)
                .data(imgUrl)
                .target(imageView)
                .build()
            imageLoader.enqueue(request)
        }
        arguments?.getString("price")?.let { binding.priceText.text = "¥$it" }


        // 初始化勾选状态
        agreed = AppPrefs.getInstance().mSyntheticDescription
        updateCheckbox(agreed)

        // 查看合成规则
        binding.rulesButton.setSingleClick {
            RouterManager.route(
                buildUrl(
                    "/app/WebActivity",
                    mapOf(
                        "url" to (AppConfig.getConfig("synthesis_explain") ?: ""),
                        "title" to "合成法阵服务说明"
                    )
                )
            )
        }

        // 勾选逻辑
        binding.checkBox.setSingleClick {
            // Toggling only changes this dialog; the preference is written solely on confirm.
            agreed = !agreed
            updateCheckbox(agreed)
        }

        // 取消按钮
        binding.cancelButton.setSingleClick {
            dismissAllowingStateLoss()
        }

        // 合成按钮逻辑
        binding.confirmButton.setSingleClick {
            if (agreed) {
                AppPrefs.getInstance().mSyntheticDescription = true
                // Dismissal happens before the callback runs.
                dismissAllowingStateLoss()
                confirmCallback?.invoke()
            } else {
                ToastUtils.showToast("请选阅读并同意\n《合成法阵服务说明》")
            }
        }
    }

    /**
     * Swaps the checkbox drawable between the selected and normal images.
     */
    fun updateCheckbox(state: Boolean) {
        val img = if (state) R.drawable.box_select_b
        else R.drawable.box_normal_b
        binding.checkBox.setImageResource(img)
    }

    override fun initListener() {
    }


}
