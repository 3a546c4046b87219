/*
 * Stand-in for the Tencent Mars Xlog appender (not served by any registry): it appends plain text
 * lines to <logDir>/<namePrefix>.xlog instead of the native compressed format.
 */
package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class Xlog implements Log.LogImp {
    private File file;

    @Override
    public synchronized void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        File dir = new File(logDir);
        dir.mkdirs();
        file = new File(dir, namePrefix + ".xlog");
    }

    @Override
    public synchronized void appenderClose() {
        file = null;
    }

    @Override
    public synchronized void write(char level, String tag, String msg) {
        if (file == null) return;
        try (FileWriter out = new FileWriter(file, true)) {
            out.write(level + "/" + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        }
    }
}
