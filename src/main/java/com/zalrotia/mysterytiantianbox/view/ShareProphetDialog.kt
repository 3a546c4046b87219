package com.zalrotia.mysterytiantianbox.view

import android.view.Gravity
import com.mivifen.morebox.R
import com.umeng.socialize.bean.SHARE_MEDIA
import com.xy.xframetiantianwork.extensions.setSingleClick
import com.zalrotia.mysterytiantianbox.databinding.DialogProphetShareBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment

/**
 * The share sheet of a prophesied goods; it takes the same arguments as [ShareDialog].
 */
class ShareProphetDialog : MBBaseDialogFragment<DialogProphetShareBinding>() {

    override fun getLayoutId() = R.layout.dialog_prophet_share

    override fun getGravity() = Gravity.BOTTOM

    override fun getPageName() = "预言分享弹窗"

    override fun initListener() {
        binding.tvWechat.setSingleClick { ShareDialog.share(this, SHARE_MEDIA.WEIXIN) }
        binding.tvMoments.setSingleClick { ShareDialog.share(this, SHARE_MEDIA.WEIXIN_CIRCLE) }
        binding.tvCancel.setSingleClick { dismissAllowingStateLoss() }
    }
}
