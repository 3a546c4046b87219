/*
 * Shows a notice that newInstance passes as a Parcelable argument, with its text and a background
 * image. The link button routes to the notice's linkUrl through RouterManager and then closes the
 * dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.mine.dialog

import android.os.Bundle
import com.zalrotia.mysterytiantianbox.bean.NoticeBean
import com.zalrotia.mysterytiantianbox.databinding.DialogNoticeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.utils.ScreenUtil
import app.api.RouterManager
import app.ui.image.loadWebpDelayed

class NoticeDialog : MBBaseDialogFragment<DialogNoticeBinding>() {
    /**
     * Filled once in initView from the arguments; it stays null if the dialog was built without
     * newInstance.
     */
    var noticeBean: NoticeBean? = null
        private set

    override fun getLayoutId(): Int {
        return R.layout.dialog_notice
    }

    override fun initView() {
        noticeBean = arguments?.getParcelable("NoticeBean")
        binding.contentText.text = noticeBean?.actualText
        binding.ivBg.loadWebpDelayed(noticeBean?.templateImage, -1)
    }

    override fun initListener() {
        binding.linkButton.setOnClickListener {
            // A missing link is routed as an empty string.
            val link = noticeBean?.linkUrl ?: ""
            RouterManager.route(link)
            dismissAllowingStateLoss()
        }
    }

    override fun initViewObservable() {
    }

    /**
     * 设置左右间距
     */
    override fun getMargin(): Int {
        // Converts 80 dp to pixels for the current density, for example 240 px at density 3.
        return ScreenUtil.dip2px(requireContext(), 80.0f)
    }

    companion object {
        fun newInstance(item: NoticeBean): NoticeDialog {
            val dialog = NoticeDialog()
            val bundle = Bundle()
            // The key must match the one read back in initView.
            bundle.putParcelable("NoticeBean", item)
            dialog.arguments = bundle
            return dialog
        }
    }
}
