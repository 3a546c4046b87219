package com.xy.common.init

import android.app.Application

/**
 * GlobalManager runs preInit right after creating a module by reflection, before the module is
 * stored, and init later from GlobalManager.init.
 */
interface IBaseInit {
    fun preInit(application: Application)

    fun init(application: Application)
}
