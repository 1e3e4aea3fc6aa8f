/*
 * Function0 that returns one value chosen by id. Id 0 gives a one-element permission array, 2 an
 * AudioEditorEvents, 3 a device key from the build brand and device, 4 and 5 bold and regular
 * sans-serif typefaces, and 6 a BottomNavigationController. Id 1 and any id outside 0 to 6 return
 * the analytics tracker.
 */
package app.provider;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import android.os.Build;

import com.zenrolio.foundation.android.ApplicationDelegateBase;

import app.permissions.StoragePermissionLogger;
import analytics.AnalyticsHub;
import app.ui.AudioEditorEvents;
import app.blacklist.DeviceKey;
import app.blacklist.DeviceKeyFactory;
import app.logging2.LogEventsKt;
import app.main.nav.BottomNavigationController;
import platform.SharedPreferencesStorage;

public final class ServiceFactory implements kotlin.jvm.functions.Function0 {
    // Selects which value this provider creates.
    public final int id;

    public ServiceFactory(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The array is created anew on each call, so a lazy wrapper is what makes it
                // shared.
                return new String[]{StoragePermissionLogger.getStoragePermission()};
            case 1:
                return AnalyticsHub.getInstance().getTracker();
            case 2:
                {
                    return new AudioEditorEvents();
                }
            case 3:
                {
                    // An empty brand or device is only logged and still used to build the key.
                    String brand = Build.BRAND;
                    if (brand == null || brand.length() == 0) {
                        LogEventsKt.logEvent("BrandNotSet");
                    }
                    String device = Build.DEVICE;
                    if (device == null || device.length() == 0) {
                        LogEventsKt.logEvent("DeviceNotSet");
                    }
                    DeviceKeyFactory factory = DeviceKey.Companion;
                    // A null brand or device is logged first and then fails this non-null check.
                    Intrinsics.checkNotNullExpressionValue(brand, "BRAND");
                    Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
                    factory.getClass();
                    return DeviceKeyFactory.createKey(brand, device);
                }
            case 4:
                {
                    // Style 1 is Typeface.BOLD and style 0 below is Typeface.NORMAL.
                    return Typeface.create("sans-serif", 1);
                }
            case 5:
                {
                    return Typeface.create("sans-serif", 0);
                }
            case 6:
                {
                    return new BottomNavigationController();
                }
            default:
                {
                    SharedPreferencesStorage preferences = ApplicationDelegateBase.services;
                    return AnalyticsHub.getInstance().getTracker();
                }
        }
    }
}
