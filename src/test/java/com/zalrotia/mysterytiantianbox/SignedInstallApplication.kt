package com.zalrotia.mysterytiantianbox

import android.content.pm.Signature
import org.robolectric.Shadows.shadowOf

/**
 * The app as a device installs it. Robolectric installs the package without a signing certificate,
 * which a built APK always carries and the app's start reads, so this gives the package one (a
 * certificate of its own, checked by nothing) before MyApplication starts.
 */
class SignedInstallApplication : MyApplication() {
    override fun onCreate() {
        shadowOf(packageManager).getInternalMutablePackageInfo(packageName).signatures =
            arrayOf(Signature("robolectric-install-certificate".toByteArray()))
        super.onCreate()
    }
}
