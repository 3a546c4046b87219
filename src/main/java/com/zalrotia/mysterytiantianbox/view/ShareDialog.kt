package com.zalrotia.mysterytiantianbox.view

import android.view.Gravity
import app.analytics.EventReporter
import com.common.app.analytics.ShareHelper
import com.mivifen.morebox.R
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.bean.ShareBean
import com.zalrotia.mysterytiantianbox.databinding.DialogShareBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseActivity
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * Shares the "shareBean" argument to WeChat; "shareFrom" names the entry that opened the sheet in
 * the share report.
 */
class ShareDialog : MBBaseDialogFragment<DialogShareBinding>() {

    override fun getLayoutId() = R.layout.dialog_share

    override fun getGravity() = Gravity.BOTTOM

    override fun getPageName() = "分享弹窗"

    override fun initListener() {
        binding.tvWechat.setSingleClick { share(this, SHARE_MEDIA.WEIXIN) }
        binding.tvMoments.setSingleClick { share(this, SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
    }

    companion object {
        private val shareListener = object : UMShareListener {
            override fun onStart(media: SHARE_MEDIA?) {
            }

            override fun onResult(media: SHARE_MEDIA?) {
            }

            override fun onError(media: SHARE_MEDIA?, throwable: Throwable?) {
            }

            override fun onCancel(media: SHARE_MEDIA?) {
            }
        }

        /**
         * The report goes out even when the bean has no link, which leaves nothing to share.
         */
        fun share(dialog: MBBaseDialogFragment<*>, media: SHARE_MEDIA) {
            val bean = dialog.arguments?.getParcelable<ShareBean>("shareBean")
            val pageCode = (dialog.activity as? MBBaseActivity<*, *>)?.pageCode.orEmpty()
            EventReporter.reportBoxShare(
                dialog.getPageName(), pageCode, media, bean?.blindBoxId, bean?.goodsIds,
                dialog.arguments?.getString("shareFrom")
            )
            val url = bean?.url
            if (!url.isNullOrEmpty()) {
                ShareHelper.share(
                    dialog.requireActivity(), url, bean.title.orEmpty(), bean.content,
                    bean.image.orEmpty(), media, shareListener
                )
            }
            dialog.dismissAllowingStateLoss()
        }
    }
}
