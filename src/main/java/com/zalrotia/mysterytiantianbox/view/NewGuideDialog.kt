package com.zalrotia.mysterytiantianbox.view

import android.net.Uri
import android.os.Bundle
import com.zalrotia.mysterytiantianbox.databinding.DialogNewGuideBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R

/**
 * Plays the beginner's guide video of the box home; the close button ends it.
 */
class NewGuideDialog : MBBaseDialogFragment<DialogNewGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_new_guide

    override fun initView() {
        val videoUrl = arguments?.getString("videoUrl")
        if (!videoUrl.isNullOrEmpty()) {
            binding.videoView.setVideoURI(Uri.parse(videoUrl))
            binding.videoView.setOnPreparedListener { it.start() }
        }
    }

    override fun initListener() {
        binding.ivClose.setOnClickListener {
            binding.videoView.stopPlayback()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun newInstance(videoUrl: String?): NewGuideDialog = NewGuideDialog().apply {
            arguments = Bundle().apply { putString("videoUrl", videoUrl) }
        }
    }
}
