/*
 * Builds a Google Play store intent for this app's own package name through the shared builder
 * instance.
 */
package app.storage.files;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;

import billing2.GooglePlayStoreIntent;
import billing2.StoreIntentBuilder;

public final class PackageSettingsIntentProvider implements IntentProvider {
    public final Context context;

    public PackageSettingsIntentProvider(Context context) {
        this.context = context;
    }

    @Override
    public Intent createPackageIntent() {
        StoreIntentBuilder storeIntentBuilder = GooglePlayStoreIntent.Companion2;
        Context context = this.context;
        // The package name comes from the stored context. The empty list passes no extra entries
        // to the builder.
        return storeIntentBuilder.buildIntent(context, context.getPackageName(), CollectionsKt.emptyList());
    }
}
