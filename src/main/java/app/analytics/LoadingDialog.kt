package app.analytics

import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import androidx.annotation.RawRes
import com.xy.xframetiantianwork.base.XBaseActivity

/**
 * The box-opening screens' loading state: the screen's own loading dialog, the opening sound and
 * the highest draw group of the last result.
 */
object LoadingDialog {

    private var drawGroup = 0

    fun show(activity: Activity) {
        (activity as? XBaseActivity<*, *>)?.showLoading()
    }

    fun dismiss(activity: Activity?) {
        (activity as? XBaseActivity<*, *>)?.dismissLoading()
    }

    fun setDrawGroup(group: Int) {
        drawGroup = group
    }

    /** Plays a raw sound once and frees the player when it ends. */
    fun playSound(context: Context, @RawRes resId: Int) {
        val player = MediaPlayer.create(context, resId) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }
}
