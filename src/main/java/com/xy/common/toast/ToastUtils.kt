/*
 * Every entry point ends in f. f drops the message silently when a has not been called or the text
 * is null or empty.
 */
package com.xy.common.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Shows short toasts from any thread once [a] has been given the application.
 */
object ToastUtils {
    private var application: Application? = null
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun a(app: Application) {
        application = app
    }

    @JvmStatic
    fun f(msg: CharSequence?) {
        val app = application ?: return
        if (msg.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
        } else {
            // Off the main thread, the toast is posted to a main-looper handler, because a Toast
            // needs a looper thread.
            handler.post { Toast.makeText(app, msg, Toast.LENGTH_SHORT).show() }
        }
    }

    /**
     * Resolves the resource only after a has run; before that the null text makes f do nothing.
     */
    @JvmStatic
    fun e(@StringRes resId: Int) = f(application?.getString(resId))

    @JvmStatic
    fun show(msg: CharSequence?) = f(msg)

    @JvmStatic
    fun showShort(msg: CharSequence?) = f(msg)

    @JvmStatic
    fun showToast(msg: CharSequence?) = f(msg)
}
