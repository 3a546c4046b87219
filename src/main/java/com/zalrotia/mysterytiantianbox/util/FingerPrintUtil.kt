/*
 * checkFingerPrint decides the path: with needCheck false it calls onPass at once; otherwise it
 * asks the server and then either shows the system biometric prompt through authenticate or calls
 * onPass directly. Cancelling the prompt or an authentication error never calls onPass, so the
 * payment does not go ahead.
 */
package com.zalrotia.mysterytiantianbox.util

import android.app.Activity
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import app.api.ApiRepository
import app.api.RequestHelper
import com.xy.common.toast.ToastUtils

/**
 * The fingerprint step before a payment: when the user has fingerprint payment on (the server
 * says so) and the device reads fingerprints, the payment runs only after the finger is
 * recognised; otherwise it runs at once.
 */
object FingerPrintUtil {

    fun checkFingerPrint(activity: Activity, needCheck: Boolean = true, onPass: () -> Unit) {
        if (!needCheck) {
            onPass()
            return
        }
        RequestHelper.launch({ ApiRepository.needDiscernFingerprint() }, { bean ->
            if (bean?.needFingerprint == true && canReadFingerprint(activity)) {
                authenticate(activity, onPass)
            } else {
                onPass()
            }
        })
    }

    /**
     * BiometricPrompt needs API 28 (P), so older devices count as unable and pay without a scan.
     */
    private fun canReadFingerprint(activity: Activity): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P &&
                activity.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)

    private fun authenticate(activity: Activity, onPass: () -> Unit) {
        // The API check repeats the guard the BiometricPrompt calls need; if the activity is
        // finishing, no prompt is shown and onPass is not called.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || activity.isFinishing) return
        BiometricPrompt.Builder(activity)
            .setTitle("指纹验证")
            .setNegativeButton("取消", activity.mainExecutor) { _, _ -> }
            .build()
            .authenticate(CancellationSignal(), activity.mainExecutor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult?) {
                    onPass()
                }

                override fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
                    // Errors such as lockout or cancellation only show the system's message; the
                    // payment is dropped.
                    ToastUtils.f(errString)
                }
            })
    }
}
