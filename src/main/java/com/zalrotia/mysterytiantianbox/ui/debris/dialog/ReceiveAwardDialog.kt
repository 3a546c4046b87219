/*
 * Shows a granted reward: the DynamicBean from the arguments sets the picture and, by dynamicCode,
 * which count labels appear, while a backlight behind it spins for as long as the view exists. The
 * spin starts in initView and is cancelled in onDestroyView; the button runs dismissCallback2 and
 * then closes the dialog.
 */
package com.zalrotia.mysterytiantianbox.ui.debris.dialog

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import app.analytics.AnimUtils
import app.api.AppConfig
import app.ui.image.loadImageUrl
import app.ui.image.loadWebpDelayed
import com.zalrotia.mysterytiantianbox.bean.DynamicBean
import com.zalrotia.mysterytiantianbox.databinding.DialogReceiveAwardBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick

/**
 * A reward the server granted: energy stones (dynamic code "70"), fragments ("80"), or both
 * merged ("101", one MergeList entry per kind).
 */
class ReceiveAwardDialog() : MBBaseDialogFragment<DialogReceiveAwardBinding>() {

    constructor(dynamicBean: DynamicBean) : this() {
        arguments = Bundle().apply { putParcelable("dynamicBean", dynamicBean) }
    }

    private var backlightAnimator: ValueAnimator? = null

    override fun getLayoutId(): Int = R.layout.dialog_receive_award

    override fun initView() {
        val bean = arguments?.getParcelable<DynamicBean>("dynamicBean") ?: return
        binding.titleImage.loadImageUrl(bean.imageUrl)
        binding.tvTips.text = bean.prompt
        if (!bean.buttonText.isNullOrEmpty()) {
            binding.btnGet.text = bean.buttonText
        }
        // Any other code leaves the reward image and every count label as the layout has them.
        when (bean.dynamicCode) {
            "70" -> {
                binding.image.setImageResource(R.drawable.icon_stone)
                binding.tvStoneNum.text = "x${bean.number}"
                binding.tvStoneNum.visibility = View.VISIBLE
            }
            "80" -> {
                binding.image.loadWebpDelayed(AppConfig.getConfig().debris)
                binding.tvDebrisNum.text = "x${bean.number}"
                binding.tvDebrisNum.visibility = View.VISIBLE
            }
            "101" -> {
                binding.image.loadWebpDelayed(AppConfig.getConfig().debris_diffused_light)
                // Each entry fills the label of its own type, so a list with one stone entry and
                // one fragment entry shows both counts; entries of any other type are skipped.
                bean.list?.forEach {
                    val numView = when (it.type) {
                        "70" -> binding.tvStoneTogetherNum
                        "80" -> binding.tvDebrisTogetherNum
                        else -> null
                    }
                    numView?.text = "x${it.number}"
                    numView?.visibility = View.VISIBLE
                }
            }
        }
        // One full turn every 7000 ms, repeated forever; the linear interpolator keeps the speed
        // even where one turn meets the next.
        backlightAnimator = AnimUtils.rotation(binding.ivBacklight, 0f, 360f, 7000).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            start()
        }
    }

    override fun initListener() {
        binding.btnGet.setSingleClick {
            dismissCallback2?.invoke()
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        // Cancelled before super so the endless animator stops driving the backlight view that is
        // being torn down.
        backlightAnimator?.cancel()
        backlightAnimator = null
        super.onDestroyView()
    }
}
