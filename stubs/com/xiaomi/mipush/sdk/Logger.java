// Stand-in for Xiaomi push's Logger: the SDK writes its log lines to the LoggerInterface the app sets.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static volatile LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface loggerInterface) {
        logger = loggerInterface;
    }

    static void log(String message) {
        LoggerInterface current = logger;
        if (current != null) {
            current.log(message);
        }
    }
}
