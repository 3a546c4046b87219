package app.api

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AppLogger
import app.analytics.StatisticsTracker
import app.support.CustomerServiceHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.zalrotia.mysterytiantianbox.MyApplication
import com.zalrotia.mysterytiantianbox.ui.base.MBBaseDialogFragment
import com.xy.common.ext.openBrowser
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.toast.ToastUtils
import java.net.URLDecoder

object RouterManager {
    val instance: RouterManager
        get() = this


    /**
     * 当前正在处理或者刚刚处理的路由
     */
    var lastRoute = ""


    /**
     * Does nothing when there is no current activity.
     */
    fun openBrowser(url: String) {
        ActivityManager.currentActivity?.openBrowser(url)
    }

    /**
     * 如果路由路径需要转发的话,配置路径
     */
    val redirects = HashMap<String, String>().apply {
        if ("morebox" == "cheerbox"
            || "morebox" == "coolplayerbox"
            || "morebox" == "koifishbox"
        ) {
            put("/app/BlindBoxDetailActivity", "/app/BlindBoxDetailActivity1")
        }

        if ("morebox" == "morebox") {
            put("/app/BlindBoxDetailActivity", "/app/BlindBoxDetailActivity1")
            put("/app/MinePropsActivity", "/app/MinePropsActivity1")
            put("/app/ChargeActivity", "/app/RechargeActivity")
            put("/app/GoodsDetailDialog", "/app/TTGoodsDetailDialog")
        }
    }

    /**
     * 路由
     */
    fun route(routerStr: String) {
        val request = routerStr
        AppLogger.logger.debug("路由router = $request")

        try {
            // Empty strings and strings without the scheme are only logged, and the outer catch
            // keeps a malformed route from throwing into the caller.
            if (routerStr.isNotEmpty()) {
                // morebox://app/BlindBoxDetailActivity?id=3
                val scheme = "morebox://"
                AppLogger.timer.beginTimeLog("解析协议")
                if (request.startsWith(scheme)) {
                    var routerStr = request
                    if (redirects.isNotEmpty()) {
                        // 只替换第一个匹配的路径
                        for (entry in redirects) {
                            if (request.contains(entry.key)) {
                                routerStr = request.replace(entry.key, entry.value)
                                break
                            }
                        }
                    }
                    AppLogger.logger.debug("路由router = $routerStr")
                    lastRoute = routerStr
                    val uri = Uri.parse(routerStr)
                    val url = uri.getQueryParameter("url")
                    val path = uri.path
                    // The "解析协议" timer is ended only in this branch and in the non-UDesk app
                    // branch.
                    if (uri.host == "web" && url?.isNotBlank() == true) {
                        //要跳转的h5网址
                        AppLogger.timer.endTimeLog("解析协议")
                        openBrowser(URLDecoder.decode(url))
                    } else if (uri.host == "app" && path?.isNotBlank() == true) {
                    // 上报路由记录
                        StatisticsTracker.instance.trackRoute(routerStr)

                        // 需要登录的情况
                        val requiredLogin = uri.getQueryParameter("requiredLogin")
                        // Any non-empty requiredLogin value triggers the check. The login route
                        // carries the current route as routerUrl, URL-encoded by buildUrl, and the
                        // recursive call then overwrites lastRoute with the login URL.
                        if (!requiredLogin.isNullOrEmpty()) {
                            if (!AccountManager.isLoggedIn()) {
                                route(
                                    "/app/LoginActivity".buildUrl(
                                        mapOf(
                                            "routerUrl" to lastRoute
                                        )
                                    )
                                )
                                return
                            }
                        }
                        // 需要微信的情况
                        if (uri.getQueryParameter("requiredWeChat") == "1") {
                            val wxapi = MyApplication.wxapi
                            if (!wxapi.isWXAppInstalled) {
                                ToastUtils.show(uri.getQueryParameter("noWeChatMsg"))
                                return
                            }
                        }

                        val postcard = ARouter.getInstance().build("/app${uri.path}")

                        // The customer-service path is handled by CustomerServiceHelper, and the
                        // postcard built above is not navigated. A msg parameter is URL-decoded
                        // and sent as the first message.
                        if (uri.path == "/UDesk") {
                            val msg = uri.getQueryParameter("msg")
                            if(msg!=null){
                                CustomerServiceHelper.sendMessage(URLDecoder.decode(msg))
                            }else{
                                CustomerServiceHelper.sendMessage()
                            }
                        } else {
                            val keys = uri.queryParameterNames
                            val bundle = Bundle()
                            if (!keys.isNullOrEmpty()) {
                                keys.forEach {
                                    val value = uri.getQueryParameter(it)
                                    // Blank values are dropped. The decoded values "true" and
                                    // "false" become boolean extras, and every other value becomes
                                    // a string extra.
                                    if (value?.isNotBlank() == true) {
                                        val v = URLDecoder.decode(value)
                                        AppLogger.logger.debug("路由router key = $it , values = $v")
                                            if (v == "true" || v == "false") {
                                            postcard.withBoolean(it,java.lang.Boolean.parseBoolean(v))
                                            bundle.putBoolean(it, java.lang.Boolean.parseBoolean(v))
                                        } else {
                                            postcard.withString(it, v)
                                            bundle.putString(it, v)
                                        }
                                    }
                                }
                            }

                            AppLogger.timer.endTimeLog("解析协议")
                            // For activity targets ARouter starts the screen itself. A returned
                            // MBBaseDialogFragment is shown here with the postcard's extras as its
                            // arguments, but only when the current activity is an
                            // AppCompatActivity.
                            val fragment = postcard.navigation()
                            if (ActivityManager.currentActivity is AppCompatActivity) {
                                if (fragment is MBBaseDialogFragment<*>) {
                                    fragment.arguments = postcard.extras
                                    fragment.showInActivity(ActivityManager.currentActivity as AppCompatActivity)
                                }
                            }
                        }
                    } else if(uri.host == "android"&& path == "/activity"){
                        val action = uri.getQueryParameter("action")
                        val intent = Intent()
                        try{
                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                                intent.action = action
                                intent.putExtra(Settings.EXTRA_APP_PACKAGE,MyApplication.instance.packageName)
                                intent.putExtra("app_uid", MyApplication.instance.applicationInfo.uid)
                            } else {
                                intent.action = action
                                intent.putExtra("app_package", MyApplication.instance.packageName)
                                intent.putExtra("app_uid", MyApplication.instance.applicationInfo.uid)
                            }
                            ActivityManager.currentActivity?.startActivity(intent)
                        }catch (e: Exception) {
                            e.printStackTrace()
                            // 出现异常则跳转到应用设置界面
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            intent.data = Uri.fromParts("package", MyApplication.instance.packageName, null)
                            ActivityManager.currentActivity?.startActivity(intent)
                        }
                    }
                } else {
                    AppLogger.logger.debug("请使用正规跳转协议")
                }
            } else {
                AppLogger.logger.debug("路由配置有问题")
            }

        } catch (e: Exception) {
            AppLogger.logger.error("路由配置有问题",e)
        }
    }


}
