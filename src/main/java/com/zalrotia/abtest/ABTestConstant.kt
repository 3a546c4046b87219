/*
 * Holds the preference key, the two base URLs and the key fragments that the AB test client reads.
 */
package com.zalrotia.abtest

import androidx.annotation.Keep

/**
 * ABTest网络请求的一些常量
 */
@Keep
object ABTestConstant {
    /** ABTest存储用户data数据信息 */
    const val AB_TEST_KEY = "ab_test_key"

    /** ABTest请求*/
    const val AB_TEST_BASE_URL_API = "https://abtest-api.example/"
    const val AB_TEST_BASE_URL_DEV = "http://localdev.abtest-api.example"

    const val AB_TEST_EXP_KEY = "_exp"
    const val AB_TEST_ISOL_KEY = "_isol"

    /**
     * ABTestManager treats any data entry whose key contains this text as an ad experiment.
     */
    const val AB_TEST_AD_EXP= "ad_exp"
}
