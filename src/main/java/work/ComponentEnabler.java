/*
 * Turns an app component on or off through the package manager and logs the result. The write is
 * skipped when the current state already matches, and any exception is caught and logged instead
 * of thrown.
 */
package work;

import app.work.WorkLogger;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

public abstract class ComponentEnabler {

    public static final String logTag;

    static {
        String tagWithPrefix = WorkLogger.tagWithPrefix("PackageManagerHelper");
        logTag = tagWithPrefix;
    }

    public static void setComponentEnabled(Context context, Class klass, boolean enabled) {
        String stateText;
        String tag = logTag;
        try {
            PackageManager packageManager = context.getPackageManager();
            String name = klass.getName();
            int componentEnabledSetting = packageManager.getComponentEnabledSetting(new ComponentName(context, name));
            boolean isEnabled = false;
            // Only the explicit enabled state, 1, counts as on. The default state 0 and the
            // disabled state 2 both count as off, so enabling a component that is still at its
            // manifest default always writes the setting.
            if (componentEnabledSetting != 0 && componentEnabledSetting == 1) {
                isEnabled = true;
            }
            if (enabled == isEnabled) {
                WorkLogger.get().info(tag, "Skipping component enablement for " + klass.getName());
                return;
            }
            PackageManager packageManager2 = context.getPackageManager();
            // Writes COMPONENT_ENABLED_STATE_ENABLED (1) or COMPONENT_ENABLED_STATE_DISABLED (2)
            // with flag 1, DONT_KILL_APP, so the app process is not killed by the change.
            packageManager2.setComponentEnabledSetting(new ComponentName(context, klass.getName()), enabled ? 1 : 2, 1);
            StringBuilder message = new StringBuilder();
            message.append(klass.getName());
            message.append(" ");
            message.append(enabled ? "enabled" : "disabled");
            WorkLogger.get().info(tag, message.toString());
        } catch (Exception e) {
            // Failures are reported through the same tag, with the exception attached, and the
            // method then returns normally.
            WorkLogger workLogger = WorkLogger.get();
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append(klass.getName());
            errorMessage.append("could not be ");
            if (enabled) {
                stateText = "enabled";
            } else {
                stateText = "disabled";
            }
            errorMessage.append(stateText);
            workLogger.error(tag, errorMessage.toString(), e);
        }
    }
}
