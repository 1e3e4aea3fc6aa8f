/*
 * Static one-call wrappers around newer Android API overloads: package and application info flags
 * as typed objects, typed Intent and Bundle extra reads, and OnBackInvokedDispatcher registration
 * at two priorities. Callers route these API-level-specific signatures through this one class, so
 * the rest of the code never calls them directly.
 */
package app.dialog;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import android.os.Parcelable;

import java.io.Serializable;

import android.window.OnBackInvokedCallback;
import app.listing.EditFunction;

public abstract class CompatHelper {
    public static PackageInfo getAndroidPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // The package name "android" is the system framework package; a missing package raises
        // NameNotFoundException to the caller.
        return pm.getPackageInfo("android", flags);
    }

    public static PackageManager.ApplicationInfoFlags defaultApplicationInfoFlags() {
        // Flags of 0 request no optional information.
        return PackageManager.ApplicationInfoFlags.of(0L);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // Unchecked cast; an object that is not an OnBackInvokedCallback throws
        // ClassCastException.
        return (OnBackInvokedCallback) callback;
    }

    public static Serializable readSerializableExtra(Intent intent, String name) {
        return intent.getSerializableExtra(name, Serializable.class);
    }

    public static Serializable readRingtonePermission(Bundle arguments) {
        // The stored value is read with EditFunction as its expected class.
        return arguments.getSerializable("KEY_ARG_RINGTONE_PERMISSION_FUNCTION", EditFunction.class);
    }

    public static Object readTelemetryControlInfo(Intent intent) {
        return intent.getParcelableExtra("lpTelemetryControlInfo", Parcelable.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY, so this callback receives
        // back events before callbacks at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Priority 0 is PRIORITY_DEFAULT.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static PackageInfo getVendingPackageInfo(PackageManager pm, PackageManager.PackageInfoFlags flags) throws PackageManager.NameNotFoundException {
        // Looks up the com.android.vending package; NameNotFoundException is thrown when it is not
        // installed.
        return pm.getPackageInfo("com.android.vending", flags);
    }
}
