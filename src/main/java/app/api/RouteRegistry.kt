package app.api

import android.content.Context
import com.alibaba.android.arouter.utils.Consts

/**
 * Registers the generated route classes (this module's and arouter-api's own) with ARouter at
 * start. ARouter finds them by scanning the installed dex files, which a JVM host lacks; with an
 * unchanged app version it reads the same list from its own cache, which this writes before
 * ARouter.init.
 */
object RouteRegistry {
    private val ROUTE_CLASSES = setOf(
        Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Root\$\$app",
        Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Root\$\$arouterapi",
        Consts.ROUTE_ROOT_PAKCAGE + ".ARouter\$\$Providers\$\$arouterapi"
    )

    fun register(context: Context) {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_CLASSES)
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .apply()
    }
}
