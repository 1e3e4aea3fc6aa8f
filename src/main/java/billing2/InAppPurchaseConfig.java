/*
 * Value object that bundles the purchase client, the purchase observer used as storage and the
 * in-house configuration, with equality over all three fields. Its static initializer also
 * constructs the companion and a default configuration built from no-op parts.
 */
package billing2;

import kotlin.jvm.internal.Intrinsics;

import billing.PurchaseObserver;
import billing.NoOpPurchaseObserver;

public final class InAppPurchaseConfig {
    static {
        new InAppPurchaseConfigCompanion(null);
        new InAppPurchaseConfig(new NoOpPurchaseClient(), new NoOpPurchaseObserver(), new InHouseConfiguration() {
            // The default sells nothing and leaves ads on.
            @Override
            public boolean isAvailable() {
                return false;
            }

            @Override
            public boolean isAdsAllowed() {
                return true;
            }
        });
    }

    public final PurchaseClient client;
    public final PurchaseObserver storage;

    public final InHouseConfiguration inHouseConfiguration;

    public InAppPurchaseConfig(PurchaseClient client, PurchaseObserver storage, InHouseConfiguration inHouseConfiguration) {
        // All three parts are required; a null one throws before any field is set.
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(inHouseConfiguration, "inHouseConfiguration");
        this.client = client;
        this.storage = storage;
        this.inHouseConfiguration = inHouseConfiguration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InAppPurchaseConfig)) {
            return false;
        }
        InAppPurchaseConfig otherConfig = (InAppPurchaseConfig) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.client, otherConfig.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.storage, otherConfig.storage)) {
            return false;
        }
        return Intrinsics.areEqual(this.inHouseConfiguration, otherConfig.inHouseConfiguration);
    }

    public int hashCode() {
        // Combines the hashes as ((client * 31) + storage) * 31 + inHouseConfiguration, so configs
        // that are equal by equals also hash the same.
        return this.inHouseConfiguration.hashCode() + ((this.storage.hashCode() + (this.client.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "InAppPurchaseConfig(client=" + this.client + ", storage=" + this.storage + ", inHouseConfiguration=" + this.inHouseConfiguration + ")";
    }
}
