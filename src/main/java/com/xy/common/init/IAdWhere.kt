/*
 * Sets up lock-screen and backstage features of the application, each given a key.
 */
package com.xy.common.init

import android.app.Application

interface IAdWhere {
    fun initLockScreen(application: Application, screenKey: String)

    fun initBackstage(application: Application, backKey: String)
}
