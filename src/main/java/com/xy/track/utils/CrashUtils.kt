/*
 * Installs a process-wide uncaught-exception handler that first passes each throwable to an
 * optional listener. Then, by a numeric mode, it forwards the throwable to the previously
 * installed handler, finishes all activities and exits, or writes a device-and-app report with the
 * full stack trace to a timestamped text file before forwarding. init must run before any crash,
 * because it sets the shared context and directories that the handler reads. The file is written
 * on a single-thread executor, and the crashing thread waits for that write.
 */
package com.xy.track.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Environment
import android.os.Process
import androidx.annotation.Keep
import com.xy.common.ext.getAppVersionName
import com.xy.common.lifecycle.ActivityManager
import com.xy.common.utils.Utils
import java.io.BufferedWriter
import java.io.FileWriter
import java.io.IOException
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import kotlin.system.exitProcess

@SuppressLint("StaticFieldLeak")
@Keep
object CrashUtils {
    /**
     * Used both to give a custom crash directory a trailing separator and to join the cache
     * directory with the crash folder.
     */
    private val FILE_SEP = System.getProperty("file.separator");
    /**
     * Appears only in the report header, as year-month-day, a colon, then hour-minute-second.
     */
    private val FORMAT: Format = SimpleDateFormat("yyyy-MM-dd:HH-mm-ss", Locale.CHINA)

    private var defaultDir: String? = null
    /**
     * Null when init got a blank path, in which case defaultDir is used instead.
     */
    private var dir: String? = null
    lateinit var context: Context

    private var uncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
    private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
   /**
    * The handler reads the handleType captured from init's parameter, so changing this field later
    * does not change crash handling.
    */
   var handleType: Int = 3
    /**
     * 收集崩溃信息
     *
     * @return 设备与应用信息头加上完整堆栈
     */
    private fun collectExceptionMessage(e: Throwable): String {
       // trimIndent drops the blank first and last lines, so exactly one blank line separates the
       // header from the stack trace.
       return """
                 ************* Log Head ****************
                 Time Of Crash      : ${FORMAT.format(Date(System.currentTimeMillis()))}
                 PKG NAME           : ${context.packageName}
                 Device Manufacturer: ${Build.MANUFACTURER}
                 Device Model       : ${Build.MODEL}
                 Android Version    : ${Build.VERSION.RELEASE}
                 Android SDK        : ${Build.VERSION.SDK_INT}
                 App VersionName    : ${context.getAppVersionName()}
                 App VersionCode    : ${Utils.getAppVersion(context)}
                 ************* Log Head ****************
                 
                 
                 """.trimIndent() + ThrowableUtils.getFullStackTrace(e)
    }
    private fun input2File(input: String, filePath: String) {
        // Each call makes its own executor, and shutdown after submit lets its thread end once the
        // write finishes.
        val executor = Executors.newSingleThreadExecutor()
        val res = executor.submit(Callable {
             // Opens in append mode; if opening fails, the task returns false and nothing is
             // written.
             val bw = try {
                BufferedWriter(FileWriter(filePath, true))
            } catch (e: IOException) {
                e.printStackTrace()
                return@Callable false
            }
            try {
                bw.write(input)
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            } finally {
                // Closing flushes the buffered text, so it runs even after a failed write.
                try {
                    bw.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
        executor.shutdown()
        try {
            // get blocks the caller until the write ends; a false result or exception is only
            // printed.
            if (res.get()) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 捕获报错信息
     * @param context
     * @param handleType  1 交给默认异常处理器  2. 直接退出程序  其他 有 cause 时先写入崩溃日志文件，再交给默认异常处理器
     * @param crashDirPath
     * @param crashListener
     */
    fun init(
        context: Context,
        handleType :Int = 3,
        crashDirPath: String = "",
        crashListener: ((Throwable) -> Unit)? = null
    ) {
        this.context = context
        this.handleType = handleType
        // For example, "/sdcard/logs" becomes "/sdcard/logs/" with a "/" separator, while an empty
        // or whitespace-only path gives null.
        dir = if (Utils.isSpace(crashDirPath)) {
            null
        } else {
            if (crashDirPath.endsWith(FILE_SEP)) crashDirPath else crashDirPath + FILE_SEP
        }
        // Uses the external cache when storage is mounted and externalCacheDir exists, otherwise
        // the internal cache, each with a crash subfolder.
        defaultDir = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
            && context.externalCacheDir != null
        ) {
            context.externalCacheDir
                .toString() + FILE_SEP + "crash" + FILE_SEP
        } else {
            context.cacheDir
                .toString() + FILE_SEP + "crash" + FILE_SEP
        }
        // Captured before replacement so the new handler can forward to it.
        defaultUncaughtExceptionHandler =
            Thread.getDefaultUncaughtExceptionHandler()
        uncaughtExceptionHandler =
            Thread.UncaughtExceptionHandler { t, e ->
                crashListener?.invoke(e)
                when(handleType){
                    // With no previous handler, the process is killed directly.
                    1 -> {
                        // 如果捕捉到了，交给默认异常处理器来处理
                        defaultUncaughtExceptionHandler?.uncaughtException(t, e)
                            ?: run {
                            // 自己处理
                            Process.killProcess(Process.myPid())
                            exitProcess(1)
                        }
                    }
                    2  -> {
                        //直接退出程序
                        ActivityManager.finishAllActivity()
                        // Exits with code 0 without calling the previous handler.
                        exitProcess(0)
                    }
                    else ->{
                        // Only throwables with a cause are written to a file; all of them then go to the
                        // previous handler.
                        if(e.cause != null){
                            val info = collectExceptionMessage(e)
                            // For example, a dir of "/sdcard/logs/" and time 1700000000000 give
                            // "/sdcard/logs/1700000000000.txt".
                            val crashFilePath = (dir ?: defaultDir) + System.currentTimeMillis() + ".txt"
                            if (FileUtils.createOrExistsFile(crashFilePath)) {// 是否创建文件成功
                                // Finishes writing before forwarding, because the previous handler
                                // may end the process.
                                input2File(info, crashFilePath)
                            }
                            defaultUncaughtExceptionHandler?.uncaughtException(t, e) ?: run {
                                // 自己处理
                                Process.killProcess(Process.myPid())
                            }
                        }else{
                            // 如果捕捉到了，交给默认异常处理器来处理
                            defaultUncaughtExceptionHandler?.uncaughtException(t, e) ?: run {
                                // 自己处理
                                Process.killProcess(Process.myPid())
                            }
                        }
                    }
                }
            }
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)
    }
}
