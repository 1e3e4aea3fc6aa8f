package app.choose;

import android.content.Context;

import common.ActivityFinder;

import kotlin.jvm.functions.Function0;

/**
 * Resolves the theme color attribute against the stored context each time it is invoked.
 */
public final class ContextThemeColorSupplier
implements Function0 {
    public final Context context;
    public final int attrRes;

    public ContextThemeColorSupplier(Context context, int attrRes) {
        this.context = context;
        this.attrRes = attrRes;
    }

    @Override
    public final Object invoke() {
        return ActivityFinder.getThemeColor(this.context, this.attrRes);
    }
}
