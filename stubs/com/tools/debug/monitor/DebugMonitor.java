/*
 * Stand-in for the DebugMonitor debug tool (com.tools.debug.monitor, not served by any registry).
 * The app starts it in debug builds only; here start() just records that it ran.
 */
package com.tools.debug.monitor;

public final class DebugMonitor {

    private static final DebugMonitor INSTANCE = new DebugMonitor();

    private boolean started;

    private DebugMonitor() {
    }

    public static DebugMonitor getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }
}
