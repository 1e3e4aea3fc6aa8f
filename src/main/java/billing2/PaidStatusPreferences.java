/*
 * Stores whether a subscription was canceled as a Boolean in the user_paid_status shared
 * preferences, written through a preference delegate keyed by a property reference named
 * wasSubCanceled.
 */
package billing2;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import preferences.BooleanPreference;
import app.remoteconfig.ConfigLambda;
import app.prefs.PreferenceDelegates;

public final class PaidStatusPreferences {
    public static final KProperty[] delegatedProperties;
    public final BooleanPreference storage;

    static {
        MutablePropertyReference1Impl property = new MutablePropertyReference1Impl(PaidStatusPreferences.class, "wasSubCanceled", "getWasSubCanceled()Z", 0);
        delegatedProperties = new KProperty[]{Reflection.mutableProperty1(property)};
    }

    public PaidStatusPreferences(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_paid_status", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "storage");

        // The preference reads false when nothing has been stored.
        this.storage = PreferenceDelegates.booleanPreference(sharedPreferences, false, new ConfigLambda(21));
    }

    /** Remembers that a subscription lapsed (the store sets it when one is no longer active). */
    public final void setWasSubCanceled(boolean wasSubCanceled) {
        // The delegate gets the property reference from delegatedProperties, the single entry
        // built in the static block.
        this.storage.setValue(this, delegatedProperties[0], Boolean.valueOf(wasSubCanceled));
    }
}
