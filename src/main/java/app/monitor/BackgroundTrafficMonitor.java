/*
 * Exposes a static instance slot; loading the class creates an Info-level logger named after it.
 */
package app.monitor;

import app.logging.LogLevel;
import app.logging.LoggerFactory;

public final class BackgroundTrafficMonitor {
    public static BackgroundTrafficMonitor instance;

    static {
        LoggerFactory.create("BackgroundTrafficMonitor", LogLevel.Info);
    }
}
