/*
 * Persistent promo counters and timestamps kept in one private SharedPreferences file. Each value
 * is an IntPreference or LongPreference with a fixed key and a zero default. Values are read and
 * written through a KProperty taken from the static delegates array. PromoEventHandler,
 * SaveCountIncrementer and SupportAppPromoPolicy pick that KProperty by index, so the array's
 * order is shared between this class and those callers.
 */
package promo;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import preferences.IntPreference;
import preferences.LongPreference;

public final class PromoPrefs implements PromoPrefsSource {
    public final Context context;

    public final int getSaveCount2() {
        KProperty property = delegates[0];
        // Reads through delegates[0], the saveCount entry.
        return ((Number) this.saveCount.getValue(this, property)).intValue();
    }

    public final int getIntersCount2() {
        KProperty property = delegates[4];
        // Reads through delegates[4], the intersCount entry.
        return ((Number) this.intersCount.getValue(this, property)).intValue();
    }

    public final SharedPreferences getPreferences() {
        // The Lazy returns the same instance on every call, so all preferences below share one
        // SharedPreferences object.
        Object value = this.preferencesLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (SharedPreferences) value;
    }

    public final IntPreference lastIntersCountToShowPromo;

    public final Lazy preferencesLazy;

    public final IntPreference saveCount;

    public final LongPreference lastIntersPromoShowTime;

    public final IntPreference intersCount;

    public final LongPreference lastSupportAppPromoShowTime;

    public final IntPreference intersPromoShowCount;

    public final IntPreference lastSaveCountToShowPromo;

    /**
     * Index order is 0 saveCount, 1 lastSaveCountToShowPromo, 2 lastSupportAppPromoShowTime, 3
     * supportAppPromoShowCount, 4 intersCount, 5 lastIntersCountToShowPromo, 6
     * lastIntersPromoShowTime and 7 intersPromoShowCount. Inserting or reordering entries shifts
     * every index that callers use.
     */
    public static final KProperty[] delegates;

    static {
        MutablePropertyReference1Impl saveCountProperty = new MutablePropertyReference1Impl(PromoPrefs.class, "saveCount", "getSaveCount()I", 0);
        delegates = new KProperty[]{saveCountProperty, Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "lastSaveCountToShowPromo", "getLastSaveCountToShowPromo()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "lastSupportAppPromoShowTime", "getLastSupportAppPromoShowTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "supportAppPromoShowCount", "getSupportAppPromoShowCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "intersCount", "getIntersCount()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "lastIntersCountToShowPromo", "getLastIntersCountToShowPromo()I", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "lastIntersPromoShowTime", "getLastIntersPromoShowTime()J", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(PromoPrefs.class, "intersPromoShowCount", "getIntersPromoShowCount()I", 0))};
        new PromoPrefsDefaultsMarker(null);
    }

    public PromoPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The file name must
        // stay the same for earlier stored values to be found.
        this.preferencesLazy = LazyKt.lazy(() -> this.context.getSharedPreferences("promo_preferences", 0));
        // This first getPreferences call resolves the lazy inside the constructor, so the
        // SharedPreferences lookup happens when PromoPrefs is created.
        SharedPreferences preferences = getPreferences();
        // The key lambda ignores the property it receives and always returns this constant, so the
        // key does not depend on which delegate is passed in.
        this.saveCount = new IntPreference(property -> "KEY_SAVE_COUNT", preferences, 0);
        SharedPreferences preferences2 = getPreferences();
        this.lastSaveCountToShowPromo = new IntPreference(property -> "KEY_LAST_SAVE_COUNT_TO_SHOW_PROMO", preferences2, 0);
        SharedPreferences preferences3 = getPreferences();
        this.lastSupportAppPromoShowTime = new LongPreference(property -> "KEY_LAST_SHOW_TIME", preferences3, 0L);
        getPreferences();
        SharedPreferences preferences4 = getPreferences();
        this.intersCount = new IntPreference(property -> "KEY_INTERS_COUNT", preferences4, 0);
        SharedPreferences preferences5 = getPreferences();
        this.lastIntersCountToShowPromo = new IntPreference(property -> "KEY_LAST_INTERS_COUNT_TO_SHOW_PROMO", preferences5, 0);
        SharedPreferences preferences6 = getPreferences();
        this.lastIntersPromoShowTime = new LongPreference(property -> "KEY_LAST_TIME_INTERS_PROMO_SHOW", preferences6, 0L);
        SharedPreferences preferences7 = getPreferences();
        this.intersPromoShowCount = new IntPreference(property -> "KEY_INTERS_PROMO_SHOW_COUNT", preferences7, 0);
    }
}
