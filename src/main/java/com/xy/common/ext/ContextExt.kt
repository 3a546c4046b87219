/*
 * Context helpers that list installed apps, read this app's version name, report screen size in
 * pixels or dp, check network state and open a URL in a browser. The dp sizes are cached in the
 * shared fields Utils.screenWidth and Utils.screenHeight, so later calls reuse the first computed
 * value.
 */
package com.xy.common.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri

import com.xy.common.bean.AppDownloadInfo
import com.xy.common.toast.ToastUtils
import com.xy.common.utils.Utils

/**
 * @param needSystem true 是查询系统安装软件;false是不查询系统，只查询非系统
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.getAppInfoList(needSystem: Boolean) : List<AppDownloadInfo> {
    // Builds one AppDownloadInfo per installed application. System apps are skipped when
    // needSystem is false, and apps with a blank label are always skipped. If an exception occurs,
    // the entries gathered so far are returned.
    val list = ArrayList<AppDownloadInfo>()
    try {
        val packageManager  = packageManager
        val installedApplications = packageManager.getInstalledApplications(PackageManager.GET_UNINSTALLED_PACKAGES)
        for (applicationInfo in installedApplications) {
            val appInfo = AppDownloadInfo()
            appInfo.packageName = applicationInfo.packageName
            appInfo.appName = applicationInfo.loadLabel(packageManager).toString()
            if (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0) {
                //系统应用
                if (!needSystem) {
                    //过滤系统应用
                    continue
                }
            }
            if (appInfo.appName.isNullOrBlank()) {
                continue
            }
            list.add(appInfo)
        }
    } catch (e:Exception) {
        e.printStackTrace()
    }
    return list
}
/**
 * 获取app版本名
 */
fun Context.getAppVersionName() : String? {
    return try {
        // Only NameNotFoundException is caught, and it yields null.
        packageManager.getPackageInfo(packageName, 0)?.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        null
    }
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.getScreenHeightDp() : Float {
    // A cached value of zero means it has not been computed yet. For example, 1920 px at density 3
    // stores 1920 / 3 + 0.5 = 640.5. After that the display metrics are not read again.
    if (Utils.screenHeight.toInt() == 0) {
        var density = resources.displayMetrics.density
        // A non-positive density is replaced by 1 so the division stays defined.
        if (density <= 0) density = 1f
        Utils.screenHeight = (resources.displayMetrics.heightPixels / density + 0.5f)
    }
    return Utils.screenHeight;
}

fun Context.getScreenHeightPx(): Float {
    return resources.displayMetrics.heightPixels.toFloat();
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.getScreenWidthDp(): Float {
    // Same lazy caching as the height: for example, 1080 px at density 3 stores 360.5.
    if (Utils.screenWidth.toInt() == 0) {
        var density = resources.displayMetrics.density;
        if (density <= 0) density = 1f
        Utils.screenWidth =  (resources.displayMetrics.widthPixels / density + 0.5f)
    }
    return Utils.screenWidth;
}

@SuppressLint("QueryPermissionsNeeded")
fun Context.getScreenWidthPx():Float {
    return resources.displayMetrics.widthPixels.toFloat();
}

@SuppressLint("MissingPermission")
fun Context.networkAvailable() : Boolean {
    try {
        val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetInfo = manager.activeNetworkInfo
        val mWifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // Returns true only when there is an active network and either Wi-Fi or mobile reports
        // connected. Every other case, and any exception, gives false.
        if (activeNetInfo != null) {
            if (mWifi != null && mWifi.isConnected) {
                return true
            }
            return mobile != null && mobile.isConnected
        }
    } catch (e:Exception) {
        e.printStackTrace()
    }
    return false
}
/*
 * 打开浏览器
 */
@SuppressLint("QueryPermissionsNeeded")
fun Context.openBrowser(url: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(url)
    // The chooser is shown only when some activity can handle the VIEW intent; otherwise a toast
    // appears and nothing is started.
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(Intent.createChooser(intent, "请选中浏览器"))
    } else {
        ToastUtils.f("无浏览器")
    }
}
