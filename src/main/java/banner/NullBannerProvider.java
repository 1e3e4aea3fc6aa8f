/*
 * Implements BannerProvider with no banner: createView throws if the activity, context or parent
 * is null, then returns null, and all other members keep the interface defaults.
 */
package banner;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import views.BannerView;

public final class NullBannerProvider implements BannerProvider {
    @Override
    public final BannerView createView(Activity activity, Context context, ViewGroup viewGroup, boolean z) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return null;
    }
}
