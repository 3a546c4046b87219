package com.xy.xframetiantianwork.base

import android.app.Application

/**
 * Base of the app's Application; it keeps the running application for code without a Context.
 */
open class XBaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this
    }

    companion object {
        lateinit var application: Application
    }
}
