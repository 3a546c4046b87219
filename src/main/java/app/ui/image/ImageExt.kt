package app.ui.image

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.media.callback.WebpDrawableCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.xy.xframetiantianwork.base.XBaseApplication
import kotlin.math.roundToInt

// Image loading through Glide. Animated webp files decode to a WebpDrawable (the webpdecoder
// integration), which starts playing as soon as it is shown unless a caller says otherwise.

/**
 * The Glide requests of this view, or null once its activity is finishing: a load started then
 * would throw, and nobody would see the image.
 */
internal fun View.glide(): RequestManager? {
    val activity = context.findActivity()
    if (activity != null && (activity.isFinishing || activity.isDestroyed)) return null
    return Glide.with(this)
}

private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}

fun ImageView.loadImageUrl(url: String?) {
    glide()?.load(url)?.into(this)
}

@JvmName("loadImageUrlOn")
fun loadImageUrl(view: ImageView, url: String?) = view.loadImageUrl(url)

fun ImageView.loadCircleImage(url: String?) {
    glide()?.load(url)?.circleCrop()?.into(this)
}

/**
 * Loads url cropped to fill the view, with its corners rounded by cornerRadius pixels (none for
 * 0).
 */
fun ImageView.loadImageWithOptions(url: String?, cornerRadius: Float = 0f) {
    val request = glide()?.load(url) ?: return
    val radius = cornerRadius.roundToInt()
    if (radius > 0) {
        request.transform(CenterCrop(), RoundedCorners(radius)).into(this)
    } else {
        request.centerCrop().into(this)
    }
}

fun ImageView.loadRoundImage(url: String?, radius: Float) = loadImageWithOptions(url, radius)

fun ImageView.loadRoundImageWithOptions(url: String?, radius: Float) = loadImageWithOptions(url, radius)

fun ImageView.loadImageWithOptionsDefault(url: String?, radius: Float) = loadImageWithOptions(url, radius)

/** Fetches url into Glide's caches, so a later load of it shows at once. */
fun preloadImage(url: String?) {
    if (url.isNullOrBlank()) return
    Glide.with(XBaseApplication.application).load(url).preload()
}

/** Loads url as the view's background; an animated image plays. */
fun View.loadBackgroundDrawable(url: String?) {
    val requests = glide() ?: return
    if (url.isNullOrBlank()) return
    requests.load(url).into(object : CustomViewTarget<View, Drawable>(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
            (resource as? Animatable)?.start()
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {}

        override fun onResourceCleared(placeholder: Drawable?) {
            view.background = placeholder
        }
    })
}

@JvmName("loadBackgroundDrawableOn")
fun loadBackgroundDrawable(view: View, url: String?) = view.loadBackgroundDrawable(url)

/**
 * Loads a webp from url once the view has been laid out (the load is posted to the view's queue).
 * A placeholder id of 0 or less means none. The animation loops for ever unless playOnce; callback
 * gets the animated drawable before it starts.
 */
fun ImageView.loadWebpDelayed(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    playOnce: Boolean = false,
    callback: WebpDrawableCallback? = null
) {
    val loopCount = if (playOnce) 1 else WebpDrawable.LOOP_FOREVER
    post { loadWebp(url, placeholder, loopCount, true, callback) }
}

@JvmName("loadWebpDelayedOn")
fun loadWebpDelayed(
    view: ImageView,
    url: String?,
    @DrawableRes placeholder: Int = 0,
    playOnce: Boolean = false,
    callback: WebpDrawableCallback? = null
) = view.loadWebpDelayed(url, placeholder, playOnce, callback)

/**
 * As [loadWebpDelayed], but the animation plays as often as the file itself says unless loop
 * asks for it to loop for ever.
 */
fun ImageView.loadWebpDelayedDefault(
    url: String?,
    @DrawableRes placeholder: Int = 0,
    loop: Boolean = false,
    callback: WebpDrawableCallback? = null
) {
    val loopCount = if (loop) WebpDrawable.LOOP_FOREVER else WebpDrawable.LOOP_INTRINSIC
    post { loadWebp(url, placeholder, loopCount, true, callback) }
}

/** Loads a webp shipped in the app's assets, name being its path there. */
fun ImageView.loadWebpAsset(
    name: String,
    loopCount: Int = WebpDrawable.LOOP_INTRINSIC,
    callback: WebpDrawableCallback? = null
) {
    loadWebp("file:///android_asset/$name", 0, loopCount, true, callback)
}

@JvmName("loadWebpAssetOn")
fun loadWebpAsset(
    view: ImageView,
    name: String,
    loopCount: Int = WebpDrawable.LOOP_INTRINSIC,
    callback: WebpDrawableCallback? = null
) = view.loadWebpAsset(name, loopCount, callback)

/**
 * Loads a webp drawable resource. With autoPlay off it stays on its first frame until the caller
 * starts it.
 */
fun ImageView.loadWebpResource(
    @DrawableRes resId: Int,
    loopCount: Int = WebpDrawable.LOOP_INTRINSIC,
    autoPlay: Boolean = true,
    callback: WebpDrawableCallback? = null
) {
    loadWebp(resId, 0, loopCount, autoPlay, callback)
}

private fun ImageView.loadWebp(
    model: Any?,
    @DrawableRes placeholder: Int,
    loopCount: Int,
    autoPlay: Boolean,
    callback: WebpDrawableCallback?
) {
    var request = glide()?.load(model) ?: return
    if (placeholder > 0) {
        request = request.placeholder(placeholder)
    }
    request.into(object : DrawableImageViewTarget(this) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            if (resource is WebpDrawable) {
                resource.loopCount = loopCount
                callback?.onDrawableReady(resource)
            }
            super.onResourceReady(resource, transition)
            if (!autoPlay && resource is WebpDrawable) {
                resource.stop()
            }
        }
    })
}
