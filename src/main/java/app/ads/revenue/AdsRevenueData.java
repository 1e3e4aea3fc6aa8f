/*
 * Holds one ad revenue record as an immutable value: an amount in micros with its currency, the
 * mediation and monetization networks, the ad unit, the ad type and an optional placement.
 * Construction checks the four required references for null, while monetizationNetwork and
 * placement may stay null. A second constructor fills in a missing placement. equals, hashCode and
 * toString all cover the same seven fields, so two records with equal fields act as one key in
 * hash-based collections.
 */
package app.ads.revenue;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdsRevenueData {

    public final long valueMicros;

    public final String currencyCode;

    public final MediationNetwork mediationNetwork;

    public final String monetizationNetwork;

    public final String adUnitId;

    public final AdType adType;

    public final String placement;

    /**
     * Default-argument entry point where bit 64 of mask marks the seventh parameter, placement, as
     * omitted. For example, mask 64 gives a null placement whatever value is passed, while mask 0
     * keeps the passed placement; marker is not read.
     */
    public AdsRevenueData(long valueMicros, String currencyCode, MediationNetwork mediationNetwork, String monetizationNetwork, String adUnitId, AdType adType, String placement, int mask, DefaultConstructorMarker marker) {
        this(valueMicros, currencyCode, mediationNetwork, monetizationNetwork, adUnitId, adType, (mask & 64) != 0 ? null : placement);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdsRevenueData)) {
            return false;
        }
        AdsRevenueData adsRevenueData = (AdsRevenueData) obj;
        // Strings go through Intrinsics.areEqual, which treats two nulls as equal, while
        // mediationNetwork and adType are compared by reference.
        if (this.valueMicros != adsRevenueData.valueMicros || !Intrinsics.areEqual(this.currencyCode, adsRevenueData.currencyCode) || this.mediationNetwork != adsRevenueData.mediationNetwork || !Intrinsics.areEqual(this.monetizationNetwork, adsRevenueData.monetizationNetwork) || !Intrinsics.areEqual(this.adUnitId, adsRevenueData.adUnitId) || this.adType != adsRevenueData.adType || !Intrinsics.areEqual(this.placement, adsRevenueData.placement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with the usual 31 multiplier; the two nullable
        // fields add 0 when null instead of calling hashCode on them.
        int result = Long.hashCode(this.valueMicros) * 31;
        result = (this.currencyCode.hashCode() + result) * 31;
        result = (this.mediationNetwork.hashCode() + result) * 31;
        result = (result + (this.monetizationNetwork == null ? 0 : this.monetizationNetwork.hashCode())) * 31;
        result = (this.adUnitId.hashCode() + result) * 31;
        result = (this.adType.hashCode() + result) * 31;
        return result + (this.placement != null ? this.placement.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdsRevenueData(valueMicros=");
        sb.append(this.valueMicros);
        sb.append(", currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", mediationNetwork=");
        sb.append(this.mediationNetwork);
        sb.append(", monetizationNetwork=");
        sb.append(this.monetizationNetwork);
        sb.append(", adUnitId=");
        sb.append(this.adUnitId);
        sb.append(", adType=");
        sb.append(this.adType);
        sb.append(", placement=");
        return sb.append(this.placement).append(")").toString();
    }

    public AdsRevenueData(long valueMicros, String currencyCode, MediationNetwork mediationNetwork, String monetizationNetwork, String adUnitId, AdType adType, String placement) {
        // Each check throws at once if its argument is null, before any field is set;
        // monetizationNetwork and placement are not checked.
        Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
        Intrinsics.checkNotNullParameter(mediationNetwork, "mediationNetwork");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(adType, "adType");
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.mediationNetwork = mediationNetwork;
        this.monetizationNetwork = monetizationNetwork;
        this.adUnitId = adUnitId;
        this.adType = adType;
        this.placement = placement;
    }
}
