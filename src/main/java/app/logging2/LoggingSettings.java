/*
 * Global logging switches: a mutable enabled flag and a storage instance created when the class
 * loads.
 */
package app.logging2;

import platform.SharedPreferencesStorage;

public abstract class LoggingSettings {
   public static boolean enabled;
   public static final SharedPreferencesStorage sink = new SharedPreferencesStorage();
}
