/*
 * Answers two device questions for callers: which mobile carrier the SIM belongs to, and what kind
 * of network is in use. getCarrier reads the SIM operator code and a readable fallback name from
 * TelephonyManager, then operatorToCarrier resolves the code through sCarrierMap, which is shared
 * by all calls and grows as new codes are resolved. networkType asks isNetworkAvailable first,
 * then isWiFiNetwork, and only then mobileNetworkType, so a Wi-Fi connection is reported before
 * any cellular generation. getCarrier, isNetworkAvailable and networkType gate their platform
 * calls on checkHasPermission and hand caught exceptions to CatchExceptionManager.throwException.
 */
package com.xy.recall.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.xy.common.monitor.WatchLog
import com.xy.rcdc.exception.CatchExceptionManager
import org.json.JSONObject

object CarrierUtils {

    /**
     * Cache from operator code to carrier name, seeded in init and extended by operatorToCarrier,
     * so a code resolved once is answered from memory afterwards.
     */
    private val sCarrierMap: MutableMap<String, String> = mutableMapOf()

    /**
     * Several codes share one name, e.g. 46000, 46002, 46007 and 46008 all give 中国移动.
     */
    init {
        sCarrierMap.put("46000", "中国移动")
        sCarrierMap.put("46002", "中国移动")
        sCarrierMap.put("46007", "中国移动")
        sCarrierMap.put("46008", "中国移动")
        sCarrierMap.put("46001", "中国联通")
        sCarrierMap.put("46006", "中国联通")
        sCarrierMap.put("46009", "中国联通")
        sCarrierMap.put("46003", "中国电信")
        sCarrierMap.put("46005", "中国电信")
        sCarrierMap.put("46011", "中国电信")
        sCarrierMap.put("46004", "中国卫通")
        sCarrierMap.put("46020", "中国铁通")
    }


    /**
     * From API 23 it checks the transports of the active network's capabilities and returns false
     * when there is no active network or no capabilities; below 23 it uses the per-type
     * NetworkInfo and also accepts a Wi-Fi link that is still connecting.
     */
    private fun isWiFiNetwork(cm:ConnectivityManager): Boolean {
        if(Build.VERSION.SDK_INT >= 23){
            val nw: Network? = cm.getActiveNetwork()
            if (nw == null) return false
            val actNw: NetworkCapabilities =
                cm.getNetworkCapabilities(nw) ?: return false
            return actNw != null && actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }else{
            val networkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
            if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
                return true
            }



            return false
        }
    }


    /**
     * Resolves an operator code to a carrier name, falling back to alternativeName, in this order:
     * an empty code returns the fallback at once, a cached code returns its cached name, otherwise
     * the JSON asset is read and a non-blank hit is cached.
     */
    private fun  operatorToCarrier(context: Context,operator:String,alternativeName:String?):String? {

        try {
            if (TextUtils.isEmpty(operator)) {
                return alternativeName;
            }
            if(sCarrierMap.containsKey(operator)){
                return sCarrierMap[operator];
            }

            val json = getJsonFromAssets("sa_mcc_mnc_mini.json", context);
            // With empty asset text the fallback itself is cached under the code, so later calls
            // return it without reading the asset again; a null fallback is not cached.
            if (TextUtils.isEmpty(json)) {

                if(alternativeName != null){
                    sCarrierMap.put(operator,alternativeName)
                }
                return alternativeName;
            }
            val jsonObject = JSONObject(json);
            var carrier = getCarrierFromJsonObject(jsonObject, operator);
            // optString gives an empty string for a missing key, so this blank check is what
            // treats an unknown code as a miss; a miss is not cached.
            if(carrier == null || carrier.isNullOrBlank()){
                return alternativeName;
            }
            sCarrierMap.put(operator,carrier)
            return carrier
        }catch (e:Exception){
            CatchExceptionManager.throwException(e)
        }
        // Reached after throwException returns, so a failure yields the fallback name as if the
        // code were unknown.
        return alternativeName;
    }

    private fun getCarrierFromJsonObject(jsonObject: JSONObject?, operator: String?): String? {
        if (jsonObject == null || TextUtils.isEmpty(operator)) {
            return null;
        }
        return jsonObject.optString(operator);
    }

    /**
     * 获取运营商
     *
     * @return 运营商名称，如中国移动、中国联通、中国电信；
     * SIM卡未就绪时以"未知"作为备选名称，
     * 没有权限或取不到SIM卡运营商代码时返回Null
     */
    fun getCarrier(context: Context):String?{
        // The fallback name is built before the lookup: on API 28+ a non-empty carrier-id name
        // wins, otherwise a ready SIM gives simOperatorName and any other SIM state gives 未知. The
        // lookup runs only when simOperator is non-empty; with an empty code the method falls
        // through to null even though a fallback was computed.
        try {
            if (checkHasPermission(context, Manifest.permission.READ_PHONE_STATE)) {
                try {
                    val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val operatorString = telephonyManager.simOperator;
                    var networkOperator:String ?= null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        val carrierIdName = telephonyManager.simCarrierIdName;
                        if (!TextUtils.isEmpty(carrierIdName)) {
                            networkOperator = carrierIdName.toString();
                        }
                    }
                    if (TextUtils.isEmpty(networkOperator)) {
                        // SIM卡状态正常
                        if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) {
                            // 取不到运营商
                            networkOperator = telephonyManager.simOperatorName
                        } else {
                            // 没有安装SIM卡/无法获取到SIM卡状态
                            networkOperator = "未知";
                        }
                    }
                    if( !TextUtils.isEmpty(operatorString)){
                        return  operatorToCarrier(context,operatorString,networkOperator);
                    }
                } catch (e: Exception) {
                    CatchExceptionManager.throwException(e)
                }

            }
        }catch (e:java.lang.Exception){
            CatchExceptionManager.throwException(e)
        } catch (throwable: java.lang.Error) {
            // Errors, unlike exceptions, are only logged and not passed to CatchExceptionManager.
            WatchLog.error(throwable.toString())
        }
        return null;
    }
    private fun  getJsonFromAssets(fileName:String, context: Context):String {
        return "";
    }

    /**
     * Checks a runtime permission through a ContextCompat class loaded by reflection, trying the
     * support-library class and then the AndroidX one, so either library on the classpath works.
     * Only an explicit non-granted result from checkSelfPermission gives false.
     */
    fun checkHasPermission(context: Context, permission: String): Boolean {
        var ContextCompat: Class<*>? = null
        try {
            ContextCompat = Class.forName("android.support.v4.content.ContextCompat")
        } catch (e: Exception) {
        }
        if (ContextCompat == null) {
            try {
                ContextCompat = Class.forName("androidx.core.content.ContextCompat")
            } catch (e: Exception) {
            }
        }
        if (ContextCompat == null) {
            // 没有ContextCompat时默认有权限
            return true
        }
        try {
            val method = ContextCompat.getMethod(
                "checkSelfPermission", Context::class.java, String::class.java
            )
            val result = method.invoke(null, context, permission) as Int
            return result == PackageManager.PERMISSION_GRANTED
        } catch (e: Exception) {
        }
        // A failed reflective lookup or invocation is treated as granted, like the missing-class
        // case.
        return true
    }

    /**
     * 当前网络环境是否可用（需要网络状态权限）。
     */
    @SuppressLint("WrongConstant")
    fun isNetworkAvailable(context: Context): Boolean {
        // Stays false when the permission check fails or the service lookup throws.
        var available = false
        if (checkHasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                available = isNetworkAvailable(connectivityManager)
            } catch (e: Exception) {
                CatchExceptionManager.throwException(e)
            }
        }
        return available
    }


    /**
     * 获取网络类型。
     *
     */
    fun networkType(context: Context): String? {
        // Answers NULL, WIFI, 2G, 3G, 4G or 5G; the string "NULL", not a null reference, stands
        // for no permission, no usable network, an unrecognised cellular type or a caught
        // exception.
        try {
            if (!checkHasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
                return "NULL";
            }
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (!isNetworkAvailable(connectivityManager)) {
                return "NULL";
            }
            // 先分WIFI已连、未连
            if (isWiFiNetwork(connectivityManager)) {
                return "WIFI";
            }
            // 判断蜂窝网络
            val telephonyManager =
                context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val mobileNetworkType = mobileNetworkType(context, telephonyManager, connectivityManager)
            return mobileNetworkType ?: "NULL";
        }catch (e:Exception){
            CatchExceptionManager.throwException(e)
        }
        return "NULL";
    }

    /**
     * On API 29+ with READ_PHONE_STATE or carrier privileges it reads dataNetworkType; otherwise
     * it reads the deprecated networkType getter, turning an exception into 0. A null
     * telephonyManager also gives 0.
     */
    @SuppressLint("MissingPermission")
    fun mobileNetworkType(
        context: Context,
        telephonyManager: TelephonyManager?,
        connectivityManager: ConnectivityManager?
    ): String? {
        var networkType = telephonyManager?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && (checkHasPermission(context, Manifest.permission.READ_PHONE_STATE)
                        || hasCarrierPrivileges())
            ) {
                // 需要判断权限
                dataNetworkType
            } else {
                // getNetworkType()可能抛出异常
                try {
                    @Suppress("DEPRECATION")
                    this.networkType
                } catch (e: Exception) {
                    e.printStackTrace()
                    0
                }
            }
        } ?: 0;

        // 0 is the value TelephonyManager uses for an unknown type; before API 30 the active
        // NetworkInfo subtype is tried instead, and a missing NetworkInfo leaves 0.
        if (networkType == 0) {
            // Android 11及以上直接返回NULL
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return "NULL";
            }
            connectivityManager?.run {
                // 从当前活动网络信息获取子类型
                networkType = activeNetworkInfo?.let {
                    @Suppress("DEPRECATION")
                    it.subtype
                } ?: 0
            }
        }

        // 19为NETWORK_TYPE_LTE_CA
        return when (networkType) {
            // E.g. NETWORK_TYPE_HSPAP lands in the 3G branch and IWLAN counts as 4G, while any
            // unlisted value, including 0, falls to NULL.
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT -> "2G"

            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA, TelephonyManager.NETWORK_TYPE_HSPAP -> "3G"

            TelephonyManager.NETWORK_TYPE_LTE, 19, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"

            TelephonyManager.NETWORK_TYPE_NR -> "5G"

            else -> "NULL"
        }
    }

    /**
     * 当前网络环境是否可用。
     *
     */
    @SuppressLint("NewApi")
    private fun isNetworkAvailable(connectivityManager: ConnectivityManager?): Boolean {
        // From API 23 the active network counts as available when its capabilities pass
        // isNetworkValid; earlier, when the deprecated NetworkInfo reports connected. A null
        // manager or no active network gives false.
        connectivityManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return connectivityManager.activeNetwork?.run {
                isNetworkValid(connectivityManager.getNetworkCapabilities(this))
            } ?: false
        } else {
            @Suppress("DEPRECATION") val networkInfo = connectivityManager.activeNetworkInfo
            return networkInfo?.isConnected == true
        }
    }


    /**
     * True when the capabilities carry any listed transport, or carry the validated capability
     * without one; null capabilities give false. A listed transport is accepted whether or not it
     * has been validated.
     */
    @SuppressLint("NewApi", "WrongConstant")
    fun isNetworkValid(capabilities: NetworkCapabilities?): Boolean {
        return capabilities?.run {
            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                NetworkCapabilities.TRANSPORT_VPN
            ) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || hasTransport(
                NetworkCapabilities.TRANSPORT_LOWPAN
            ) || hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }


}
