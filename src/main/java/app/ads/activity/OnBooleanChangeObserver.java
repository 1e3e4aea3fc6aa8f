/*
 * Holds a boolean that restarts banner ads on the owning activity whenever it is assigned. No
 * comparison of old and new values is made, so setting the same value also triggers the restart.
 */
package app.ads.activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class OnBooleanChangeObserver extends ObservableProperty<Boolean> {
    public final BaseAdsActivity owner;

    public OnBooleanChangeObserver(Object obj, BaseAdsActivity baseAdsActivity) {
        super((Boolean) obj);
        this.owner = baseAdsActivity;
    }

    @Override
    public final void afterChange(KProperty<?> kProperty, Boolean obj, Boolean obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        // Unboxing the new and old values throws NullPointerException if either is null.
        obj2.booleanValue();
        obj.booleanValue();
        BaseAdsActivity baseAdsActivity = this.owner;
        // Assignments made before ads have started are ignored.
        if (baseAdsActivity.adsStarted) {
            baseAdsActivity.startBannerAds();
        }
    }
}
