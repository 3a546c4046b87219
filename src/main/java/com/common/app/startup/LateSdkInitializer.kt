package com.common.app.startup

import android.app.Application

/**
 * Last step of MyApplication.initSdks, after the SDKs it starts itself. No SDK of this build
 * waits for this step.
 */
object LateSdkInitializer {
    fun init(application: Application) {}
}
