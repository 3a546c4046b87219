/*
 * Either confirms the use of a replay card or explains that too few cards are held, based on the
 * "canReplay" string and a ReplayPopupPage parcelable from the arguments. initView fills the logo,
 * description, name and title from that page and picks one of two layouts; initListener reports
 * the choice through resultCallback. Only "1" counts as able to replay. In that case cancel
 * reports false and confirm reports true; otherwise the lone confirm button dismisses without any
 * callback.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.view.Gravity
import android.view.View
import coil.Coil
import coil.request.ImageRequest
import com.zalrotia.mysterytiantianbox.bean.LuckyBean
import com.zalrotia.mysterytiantianbox.databinding.DialogUseReplayCardTipsBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.xy.xframetiantianwork.utils.ScreenUtil

class UseReplayCardTipsDialog : MBBaseDialogFragment<DialogUseReplayCardTipsBinding>() {
    var resultCallback: ((Boolean) -> Unit)? = null
    /**
     * initView replaces the "0" default with the argument value, which is null when the key or the
     * arguments are missing; null is handled like any value other than "1".
     */
    private var canReplay: String? = "0"

    override fun getMargin(): Int {
        // Converts 80dp to pixels for the base class's margin.
        return ScreenUtil.dip2px(requireContext(), 80f)
    }

    override fun initListener() {
        binding.btnCancel.setSingleClick {
            resultCallback?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.btnConfirm.setSingleClick {
            if (canReplay == "1") {
                resultCallback?.invoke(true)
            }
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        val replayTip = arguments
        canReplay = arguments?.getString("canReplay")
        replayTip?.apply {
            val replayPopupPage = getParcelable<LuckyBean.ReplayPopupPage>("replayPopupPage")
            // When the parcelable is missing, this whole block is skipped. Texts and button
            // visibility then stay as the layout defines them, while the clicks still follow
            // canReplay.
            replayPopupPage?.apply {
                if (picUrl.isNotBlank()) {
                    val imageView = binding.ivLogo
                    val imageLoader = Coil.imageLoader(imageView.context)
                    imageLoader.enqueue(ImageRequest.Builder(imageView.context).data(picUrl).target(imageView).build())
                }
                // Appends each non-blank describeText line followed by a newline, then drops the
                // trailing newline. For example, lines "a", " ", "b" give "a\nb". If every line is
                // blank, the layout's text is kept.
                val contentStr = StringBuilder(20)
                describeText.forEach {
                    if (it.isNotBlank()) {
                        contentStr.append(it)
                        contentStr.append("\n")
                    }
                }
                if (contentStr.isNotEmpty()) {
                    contentStr.deleteCharAt(contentStr.lastIndex)
                    binding.tvContent.text = contentStr
                }
                if (name.isNotBlank()) {
                    binding.tvName.text = name
                }
                if (canReplay == "1") {
                    binding.btnCancel.visibility = View.VISIBLE
                    binding.btnConfirm.text = "确认使用"
                    binding.tvTitle.text = headerText ?: "确认使用道具吗?"
                } else {
                    binding.tvName.visibility = View.GONE
                    binding.btnCancel.visibility = View.GONE
                    binding.btnConfirm.text = "我知道了"
                    binding.tvTitle.text = replayLackTitle ?: "重抽卡数量不足哦~"
                    binding.tvContent.text =
                        replayLackContent ?: "多连抽情况下，重抽卡数量需大于等于抽\n取结果数量才能使用哦~"
                    binding.tvContent.gravity = Gravity.CENTER
                    binding.tvContent.textSize = 14f
                }
            }

        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_use_replay_card_tips

    override fun cancelable(): Boolean {
        return false
    }
}
