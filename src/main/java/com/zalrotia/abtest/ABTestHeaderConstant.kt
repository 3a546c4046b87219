/*
 * Names the header keys that ABTestManager collects in its header map and passes with the AB test
 * request; several get defaults there when a caller has not set them.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep

/**
 * ABTest请求Heards中需要的字段
 */
@Keep
object ABTestHeaderConstant {
    /** 产品id */
    const val AB_TEST_HEADER_APP_ID = "app-id"
    /** 没有app-id时使用的app-key */
    const val AB_TEST_HEADER_APP_KEY = "app-key"

    /** 城市，请求时会做URL编码 */
    const val AB_TEST_HEADER_CITY = "city"

    /** 渠道 */
    const val AB_TEST_HEADER_CHANNEL = "channel"

    /** 设备唯一标识 */
    const val AB_TEST_HEADER_DEVICE_ID = "device-id"

    /** 实验ID */
    const val AB_TEST_HEADER_EXP = "ab-exp"

    /** 隔离ID */
    const val AB_TEST_HEADER_ISOL = "ab-isol"

    /** 是否首次打开 */
    const val AB_TEST_HEADER_IS_NEW = "is-new"

    /** 默认安卓传android*/
    const val AB_TEST_HEADER_OS_ANDROID = "android"

    /**
     * ABTestManager sets this to AB_TEST_HEADER_OS_ANDROID when no value was added for it.
     */
    const val AB_TEST_HEADER_OS = "os"

    /** 应用包名 */
    const val AB_TEST_HEADER_APP_PACKAGE = "app-package"

    /** 应用版本名 */
    const val AB_TEST_HEADER_APP_VERSION = "app-version"


    const val AB_TEST_HEADER_UTD_ID = "utdId"

    /** 用户标识 */
    const val AB_TEST_HEADER_UUID = "x-uid"

    const val FIRST_TIME = "first-time"
}
