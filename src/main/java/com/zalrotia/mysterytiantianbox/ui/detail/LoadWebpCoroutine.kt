/*
 * Loads the configured goods WebP into the lottieView of the detail activity's header. When the
 * drawable is ready, the callback stores it on the activity and starts it from its first frame.
 */
package com.zalrotia.mysterytiantianbox.ui.detail

import app.api.AppConfig
import app.media.callback.WebpDrawableCallback
import app.ui.image.loadWebpDelayedDefault
import com.bumptech.glide.integration.webp.decoder.WebpDrawable

class LoadWebpCoroutine(private val act: BlindBoxDetailActivity) {

    suspend fun load() {
        val headBinding = act.headBinding
        headBinding.lottieView.loadWebpDelayedDefault(
            AppConfig.getConfig().webp_goods,
            0,
            false,
            object : WebpDrawableCallback {
                override fun onDrawableReady(drawable: WebpDrawable) {
                    // The drawable is stored on the activity first. The next line starts whatever
                    // the property then holds.
                    act.webpDrawable = drawable
                    act.webpDrawable?.startFromFirstFrame()
                }
            }
        )
    }
}
