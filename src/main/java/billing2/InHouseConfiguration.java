package billing2;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

/**
 * Hooks for in-house purchase handling: two required flags, plus purchase and start callbacks
 * whose defaults only check that the activity is non-null.
 */
public interface InHouseConfiguration {
    default void onPurchaseRequested(Activity activity, String productId) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    default void onStart(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    boolean isAvailable();
    boolean isAdsAllowed();
}
