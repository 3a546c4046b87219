// Stand-in for Xiaomi push's LoggerInterface, the log sink the app gives the SDK.
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void log(String content);

    void log(String content, Throwable t);
}
