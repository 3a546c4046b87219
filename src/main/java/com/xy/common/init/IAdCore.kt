/*
 * Ad module contract on top of IBaseInit. It covers platform start-up, ad rules per position key
 * and a permission check for an activity. App-download lists, picks and updates come back through
 * AppDownloadListCallback.
 */
package com.xy.common.init

import android.app.Activity

import com.xy.common.bean.AppDownloadInfo

interface IAdCore : IBaseInit {
    fun iniPlatform(listener: AdInitListener?)

    fun requestAdRule(posKey: String, adRuleCallback: AdRuleCallback)

    fun getAppDownloadUpdate(infoList: List<AppDownloadInfo>, callback: AppDownloadListCallback)

    fun checkPermission(activity: Activity)

    fun requestAppDownloadPick(id: String, params: String?, callback: AppDownloadListCallback)

    fun requestAppDownloadList(callback: AppDownloadListCallback)
}
