/*
 * Holds a raw-typed flag that restarts banner ads on the owning activity on every assignment once
 * ads have started, whether or not the value differs.
 */
package app.ads.activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.properties.ObservableProperty;

import kotlin.reflect.KProperty;

public final class OnFlagChangeObserver extends ObservableProperty {
    public final BaseAdsActivity owner;

    public OnFlagChangeObserver(Object obj, BaseAdsActivity baseAdsActivity) {
        super(obj);
        this.owner = baseAdsActivity;
    }

    @Override
    public final void afterChange(KProperty kProperty, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(kProperty, "property");
        ((Boolean) obj2).booleanValue();
        ((Boolean) obj).booleanValue();
        BaseAdsActivity baseAdsActivity = this.owner;
        // Before ads start, changes have no effect.
        if (baseAdsActivity.adsStarted) {
            baseAdsActivity.startBannerAds();
        }
    }
}
