package promo;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ReflectionFactory;

import app.activity.ActivityFinder;
import app.audio.handlers.DispatchSupplier;
import app.debugmenu.DispatchFunction;
import app.util.FlowHelper;
import preferences.IntPreference;
import preferences.LongPreference;

/**
 * SharedPreferences-backed promo counters and timestamps. Each property is read and written
 * through its delegates slot.
 */
public final class PromoPrefs implements PromoPrefsSource {
    public final Context context;

    public final int getSaveCount2() {
        // Slot 0 is saveCount.
        KProperty property = delegates[0];
        return ((Number) this.saveCount.getValue(this, property)).intValue();
    }

    public final int getIntersCount2() {
        // Slot 4 is intersCount. SaveCountIncrementer and PromoEventHandler also rely on this
        // index.
        KProperty property = delegates[4];
        return ((Number) this.intersCount.getValue(this, property)).intValue();
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferencesLazy.getValue();
        // Throws if the lazy supplier produced null.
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
     * Index order is fixed: 0 saveCount, 1 lastSaveCountToShowPromo, 2
     * lastSupportAppPromoShowTime, 3 supportAppPromoShowCount, 4 intersCount, 5
     * lastIntersCountToShowPromo, 6 lastIntersPromoShowTime, 7 intersPromoShowCount. Callers index
     * by number, so reordering breaks them.
     */
    public static final KProperty[] delegates;

    static {
        MutablePropertyReference1Impl saveCountProperty = new MutablePropertyReference1Impl(PromoPrefs.class, "saveCount", "getSaveCount()I", 0);
        ReflectionFactory factory = Reflection.factory;
        delegates = new KProperty[]{saveCountProperty, FlowHelper.createProperty(factory, PromoPrefs.class, "lastSaveCountToShowPromo", "getLastSaveCountToShowPromo()I", 0), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "lastSupportAppPromoShowTime", "getLastSupportAppPromoShowTime()J", 0, factory), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "supportAppPromoShowCount", "getSupportAppPromoShowCount()I", 0, factory), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "intersCount", "getIntersCount()I", 0, factory), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "lastIntersCountToShowPromo", "getLastIntersCountToShowPromo()I", 0, factory), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "lastIntersPromoShowTime", "getLastIntersPromoShowTime()J", 0, factory), FlowHelper.createPropertyWithFactory(PromoPrefs.class, "intersPromoShowCount", "getIntersPromoShowCount()I", 0, factory)};
        new PromoPrefsDefaultsMarker(null);
    }

    public PromoPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // The lazy must be assigned before the first getPreferences call below, otherwise that
        // call hits a null field.
        this.preferencesLazy = LazyKt.lazy(new DispatchSupplier(this, 23));
        // This forces the lazy during construction, so the preferences are opened here, not on
        // first use.
        SharedPreferences preferences = getPreferences();
        this.saveCount = ActivityFinder.createIntPreference(new DispatchFunction(20), preferences);
        SharedPreferences preferences2 = getPreferences();
        this.lastSaveCountToShowPromo = ActivityFinder.createIntPreference(new DispatchFunction(21), preferences2);
        SharedPreferences preferences3 = getPreferences();
        this.lastSupportAppPromoShowTime = ActivityFinder.createLongPreference(new DispatchFunction(22), preferences3);
        getPreferences();
        SharedPreferences preferences4 = getPreferences();
        this.intersCount = ActivityFinder.createIntPreference(new DispatchFunction(23), preferences4);
        SharedPreferences preferences5 = getPreferences();
        this.lastIntersCountToShowPromo = ActivityFinder.createIntPreference(new DispatchFunction(24), preferences5);
        SharedPreferences preferences6 = getPreferences();
        this.lastIntersPromoShowTime = ActivityFinder.createLongPreference(new DispatchFunction(25), preferences6);
        SharedPreferences preferences7 = getPreferences();
        this.intersPromoShowCount = ActivityFinder.createIntPreference(new DispatchFunction(26), preferences7);
    }
}
