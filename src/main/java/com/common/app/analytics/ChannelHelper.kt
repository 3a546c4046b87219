package com.common.app.analytics

import android.content.Context
import android.content.pm.PackageManager
import com.xy.xframetiantianwork.base.XBaseApplication

/**
 * The channel and app key the package is built with, from the manifest's UMENG_CHANNEL and
 * UMENG_APPKEY meta-data; empty when the manifest has none.
 */
object ChannelHelper {

    fun getChannel(context: Context): String = metaData(context, "UMENG_CHANNEL")

    fun getAppKey(): String = metaData(XBaseApplication.application, "UMENG_APPKEY")

    private fun metaData(context: Context, name: String): String =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(name)?.toString() ?: ""
}
