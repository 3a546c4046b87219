/*
 * Shows a non-cancelable full-height dialog with the user's round avatar, a title image that
 * swings in from 90 degrees, a light that spins without end and an animView started after a delay.
 * The again button's text comes from arguments. Tapping again reports false to the callback given
 * through setCallback and then dismisses, while close only dismisses. The light animator is kept
 * so onDestroyView can cancel it.
 */
package com.zalrotia.mysterytiantianbox.dialog

import android.animation.ValueAnimator
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.animation.LinearInterpolator
import com.zalrotia.mysterytiantianbox.databinding.DialogIxdebexBecomeBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import com.xy.xframetiantianwork.extensions.setSingleClick
import app.api.AccountManager
import app.analytics.AnimUtils
import app.ui.image.loadCircleImage

class IxdeBexBecomeDialog: MBBaseDialogFragment<DialogIxdebexBecomeBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_ixdebex_become

    /**
     * Set through setCallback before showing; it is a plain field, so a re-created fragment has no
     * callback.
     */
    private var callback: ((Boolean) -> Unit)? = null

    private var lightAnimator: ValueAnimator? = null

    override fun initView() {
        val userInfo = AccountManager.getUserInfo()
        binding.imgBecomeUser.loadCircleImage(userInfo.avatarUrl)
        // A missing againText key sets the text to null, which a TextView shows as empty.
        arguments?.let {
            val againText = it.getString("againText")
            binding.btnAgain.text = againText
        }
        showTitleAnimation()
    }

    fun showTitleAnimation(){
        binding.titleImg.setImageResource(R.drawable.text_yyj)
        binding.titleTip.visibility = View.GONE
        // One-off swing from 90 to 0 degrees over 1000 ms; not stored, since it ends by itself.
        AnimUtils.rotation(binding.titleImg, 90f, 0f, 1000L).start()
        binding.imgLight.setImageResource(R.drawable.light_bg_circle)
        lightAnimator = AnimUtils.rotation(binding.imgLight, 0f, 360f, 7000L).apply {
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }.also { it.start() }
        binding.animView.startWithDelay(500)
    }

    override fun cancelable() = false
    override fun getGravity(): Int = Gravity.CENTER
    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun onDestroyView() {
        lightAnimator?.cancel()
        lightAnimator = null
        super.onDestroyView()
    }

    override fun initListener() {
        binding.btnClose.setSingleClick{
            dismissAllowingStateLoss()
        }
        binding.btnAgain.setSingleClick {
            // Always passes false; the close button invokes no callback at all.
            callback?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setCallback(block: (Boolean) -> Unit): IxdeBexBecomeDialog {
        callback =  block
        return this
    }
}
