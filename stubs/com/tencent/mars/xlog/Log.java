/*
 * Stand-in for the Tencent Mars xlog Log facade (not served by any registry): the members the app
 * calls. Lines go to the installed LogImp once the appender is open, and to logcat when console
 * output is on.
 */
package com.tencent.mars.xlog;

public class Log {
    public interface LogImp {
        void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays);

        void appenderClose();

        void write(char level, String tag, String msg);
    }

    private static LogImp logImp;
    private static boolean consoleOpen;

    public static void setLogImp(LogImp imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleOpen = open;
    }

    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) logImp.appenderOpen(level, mode, cacheDir, logDir, namePrefix, cacheDays);
    }

    public static void appenderClose() {
        if (logImp != null) logImp.appenderClose();
    }

    public static void d(String tag, String msg) {
        log('D', tag, msg);
    }

    public static void i(String tag, String msg) {
        log('I', tag, msg);
    }

    public static void e(String tag, String msg) {
        log('E', tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... args) {
        String msg = args == null || args.length == 0 ? format : String.format(format, args);
        log('E', tag, tr == null ? msg : msg + "  " + android.util.Log.getStackTraceString(tr));
    }

    private static void log(char level, String tag, String msg) {
        if (consoleOpen) android.util.Log.println(level == 'E' ? android.util.Log.ERROR : android.util.Log.DEBUG, tag, msg);
        if (logImp != null) logImp.write(level, tag, msg);
    }
}
