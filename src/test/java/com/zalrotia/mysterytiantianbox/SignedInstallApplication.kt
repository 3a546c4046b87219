package com.zalrotia.mysterytiantianbox

import android.content.pm.Signature
import org.robolectric.Shadows.shadowOf

/**
 * The app as a device installs and starts it. Robolectric installs the package without a signing
 * certificate, which a built APK always carries and the app's start reads, so this gives the
 * package one (a certificate of its own, checked by nothing) before MyApplication starts. Each
 * test starts the app afresh, as a new process would, so ARouter's once-per-process start flag is
 * cleared and ARouter takes this application.
 */
open class SignedInstallApplication : MyApplication() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("robolectric-install-certificate".toByteArray()))
        listOf("com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter").forEach {
            Class.forName(it).getDeclaredField("hasInit").apply { isAccessible = true }.setBoolean(null, false)
        }
        super.onCreate()
    }
}
