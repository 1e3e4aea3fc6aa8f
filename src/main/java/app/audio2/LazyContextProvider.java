/*
 * Answers whether a phone call is in progress through the platform TelecomManager. The service is
 * fetched from the stored Context only on the first isInCall call and reused afterwards.
 */
package app.audio2;

import android.content.Context;

import androidx.core.content.ContextCompat;
import app.contracts.LazyContextContract;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyContextProvider implements LazyContextContract {
    public final Lazy lazyProvider;
    public final Context context;

    public LazyContextProvider(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Kotlin's lazy uses its synchronized mode by default, so concurrent first calls fetch the
        // service once. If the service cannot be retrieved, that call throws
        // IllegalStateException.
        this.lazyProvider = LazyKt.lazy(() -> {
            android.telecom.TelecomManager telecomManager = ContextCompat.getSystemService(this.context, android.telecom.TelecomManager.class);
            if (telecomManager == null) {
                throw new IllegalStateException("The service TelecomManager could not be retrieved.");
            }
            return telecomManager;
        });
    }

    // Whether a phone call is in progress (TelecomManager, built on first use).
    @Override
    public final boolean isInCall() {
        return ((android.telecom.TelecomManager) this.lazyProvider.getValue()).isInCall();
    }
}
