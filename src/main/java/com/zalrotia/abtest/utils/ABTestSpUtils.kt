/*
 * Reads and writes strings in the private preferences file "ABTest_sp", opening it on the first
 * call and keeping it for later calls.
 */
package com.zalrotia.abtest.utils

import android.content.Context
import android.content.SharedPreferences

object ABTestSpUtils {

    /**
     * Set from the Context of whichever call comes first; later calls reuse it and ignore the
     * Context they pass.
     */
    private var prefs: SharedPreferences? = null

    fun getString(ctx: Context, key: String?, defValue: String): String {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("ABTest_sp", Context.MODE_PRIVATE)
        }
        return prefs?.getString(key, defValue) ?: defValue
    }

    fun putString(ctx: Context, key: String?, value: String?) {
        if (prefs == null) {
            prefs = ctx.getSharedPreferences("ABTest_sp", Context.MODE_PRIVATE)
        }
        prefs?.edit()?.putString(key, value)?.apply()
    }
}
