/*
 * Value object holding how the paywall's title bar appears and whether its background is opaque.
 * The title provider is null-checked on construction but not kept, and equals and toString treat
 * it as null. Equality otherwise compares titleState by reference and the opaque flag by value.
 */
package subscription.paywall;

import kotlin.jvm.internal.Intrinsics;

import com.zenrolio.foundation.android.userinteraction.subscription.model.TitleProvider;
import paywall.AppBarVisibility;

public final class PaywallConfig {

    public final AppBarVisibility titleState;
    public final boolean useOpaqueBackground;

    public PaywallConfig(TitleProvider titleProvider, AppBarVisibility titleState, boolean useOpaqueBackground) {
        Intrinsics.checkNotNullParameter(titleProvider, "titleProvider");
        Intrinsics.checkNotNullParameter(titleState, "titleState");
        this.titleState = titleState;
        this.useOpaqueBackground = useOpaqueBackground;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaywallConfig)) {
            return false;
        }
        PaywallConfig other = (PaywallConfig) o;
        // The title provider is not kept, so it always compares as null.
        if (!Intrinsics.areEqual((Object) null, (Object) null)) {
            return false;
        }
        if (titleState != other.titleState) {
            return false;
        }
        return useOpaqueBackground == other.useOpaqueBackground;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        // Prints the title provider as null whatever argument was passed to the constructor.
        return "Config(titleProvider=null, titleState=" + titleState + ", useOpaqueBackground=" + useOpaqueBackground + ")";
    }
}
