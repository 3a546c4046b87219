/*
 * A full-height dialog that plays the configured buff-loading WebP animation. It closes itself
 * when that animation ends or 2 seconds after initListener runs, whichever comes first.
 * initListener starts both the image load and the timer, so both exits are set up at the same
 * time.
 */
package com.zalrotia.mysterytiantianbox.ui.open

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.zalrotia.mysterytiantianbox.databinding.DialogLuckyBuffBinding
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.mivifen.morebox.R
import app.api.AppConfig
import app.media.callback.WebpDrawableCallback
import app.ui.image.loadWebpDelayed
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckyBuffDialog : MBBaseDialogFragment<DialogLuckyBuffBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_lucky_buff
    override fun initView() {
    }

    override fun initListener() {
        val dd = binding.ivBuff
        dd.loadWebpDelayed(
            AppConfig.config.buff_loading,
            callback = object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    // The end listener is only registered once the WebP is ready. If the load
                    // never finishes, the 2-second timer is the only way the dialog closes.
                    drawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            dismissAllowingStateLoss()
                        }
                    })
                }
            }
        )
        // lifecycleScope cancels this delay if the dialog is destroyed first.
        lifecycleScope.launch {
            delay(2000)
            dismissAllowingStateLoss()
        }
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

}
