package app.clicks;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Reads package information through the PackageManager.
 */
public final class PackageInfoHelper {
    private PackageInfoHelper() {
    }

    /** This app's package info; an empty one when the lookup fails. */
    public static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    /** Whether a package with this name is installed on the device. */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
