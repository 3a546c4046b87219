/*
 * Dialog module whose extra step requests a font list for the application.
 */
package com.xy.common.init

import android.app.Application

interface IDialog : IBaseInit {
    fun requestFontList(application: Application)
}
