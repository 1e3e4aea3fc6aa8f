/*
 * Store-specific settings for StoreIntentBuilder: the Play Store app's package name, plus the
 * market-scheme and web URL prefixes to which the builder appends an app package.
 */
package billing2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GooglePlayStoreIntent extends StoreIntentBuilder {
    /**
     * A shared instance; equals treats every GooglePlayStoreIntent as equal and hashCode returns
     * one fixed value, so all instances act as the same value.
     */
    public static final GooglePlayStoreIntent Companion2 = new GooglePlayStoreIntent(null);
    public static final String storePackage;
    public static final String marketUrl;
    public static final String webUrl;

    static {
        storePackage = "com.android.vending";
        marketUrl = "market://details?id=";
        webUrl = "https://play.google.com/store/apps/details?id=";
    }

    @Override
    public String getStorePackage() {
        return storePackage;
    }

    @Override
    public String getMarketUrl() {
        return marketUrl;

    }

    @Override
    public String getWebUrl() {
        return webUrl;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof GooglePlayStoreIntent;
    }

    public int hashCode() {
        return 238025035;
    }

    public String toString() {
        return "GooglePlayStoreIntent";
    }

    public GooglePlayStoreIntent(DefaultConstructorMarker defaultConstructorMarker) {
        super(null);
    }
}
