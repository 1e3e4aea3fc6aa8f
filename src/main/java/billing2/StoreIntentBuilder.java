/*
 * Builds an ACTION_VIEW intent that opens an app's page in a store, with subclasses supplying the
 * store's package and URL prefixes. createIntent wraps the source and campaign as utm pairs and
 * hands them to buildIntent. buildIntent picks either the store app or the web page and attaches
 * the pairs as a referrer query parameter.
 */
package billing2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;

public abstract class StoreIntentBuilder {
    public static final StoreIntentCompanion Companion = new StoreIntentCompanion(null);

    public StoreIntentBuilder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final Intent createIntent(Context context, String appPackageName, String source, String campaign) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        Intrinsics.checkNotNullParameter(source, "source");
        return buildIntent(context, appPackageName, CollectionsKt.listOf(new Pair[]{new Pair("utm_source", source), new Pair("utm_campaign", campaign)}));
    }

    public final Intent buildIntent(Context context, String appPackageName, Collection utmParameters) {
        String storeUrl;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        Intrinsics.checkNotNullParameter(utmParameters, "utmParameters");
        Intent intent = new Intent("android.intent.action.VIEW", null);
        // The store package is recorded as an extra even when the web fallback is used.
        intent.putExtra("store_package", getStorePackage());
        try {
            // getPackageInfo throws NameNotFoundException when the store app is missing; that
            // selects the web URL and leaves the intent without a target package.
            context.getPackageManager().getPackageInfo(getStorePackage(), 0);
            storeUrl = getMarketUrl();
            intent.setPackage(getStorePackage());
        } catch (PackageManager.NameNotFoundException unused) {
            storeUrl = getWebUrl();
        }
        Uri baseUri = Uri.parse(storeUrl + appPackageName);
        StringBuilder sb = new StringBuilder();
        // Pairs are joined as key=value separated by &, so source settings and campaign promo give
        // utm_source=settings&utm_campaign=promo; appendQueryParameter then encodes that whole
        // string as one referrer value.
        Iterator it = utmParameters.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            sb.append((String) pair.getFirst());
            sb.append("=");
            sb.append((String) pair.getSecond());
            if (it.hasNext()) {
                sb.append("&");
            }
        }
        Uri uri = baseUri.buildUpon().appendQueryParameter("referrer", sb.toString()).build();
        Intrinsics.checkNotNullExpressionValue(uri, "build(...)");
        intent.setData(uri);
        return intent;
    }

    public abstract String getStorePackage();
    public abstract String getMarketUrl();
    public abstract String getWebUrl();
}
