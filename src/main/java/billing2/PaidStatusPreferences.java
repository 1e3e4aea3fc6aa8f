package billing2;

import O9.F_2;
import O9.Intrinsics;
import O9.r_2;

import android.content.Context;
import android.content.SharedPreferences;

import V9.KProperty;
import preferences.BooleanPreference;
import app.remoteconfig.ConfigLambda;
import o1.ActivityFinder;

public final class PaidStatusPreferences {
    public static final KProperty[] delegatedProperties;
    public final BooleanPreference storage;

    static {
        // Property metadata for wasSubCanceled, held at index 0 of delegatedProperties.
        r_2 property = new r_2(PaidStatusPreferences.class, "wasSubCanceled", "getWasSubCanceled()Z", 0);
        F_2.a.getClass();
        delegatedProperties = new KProperty[]{property};
    }

    public PaidStatusPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is MODE_PRIVATE. Values live in the user_paid_status preferences file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_paid_status", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "storage");

        this.storage = ActivityFinder.booleanPreference(sharedPreferences, false, new ConfigLambda(21), 1);
    }
}
