/*
 * Builds a lookup table once, when the class loads. Slot 0 holds 1, slot 1 holds 2, and any later
 * ordinals stay 0. priceDisplay turns a 0 into an empty label.
 */
package app.subscription.events;

import app.subscription.parcel.PlanType;

/**
 * Maps {@link PlanType} ordinals to the branch indices used by {@link SubscriptionAttributes}.
 */
public abstract class OrientationSwitchMap {
    public static final int[] $SwitchMap$subscription$PlanType;

    static {
        int[] ordinalMap = new int[PlanType.values().length];
        try {
            PlanType planType = PlanType.VERTICAL;
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PlanType planType = PlanType.VERTICAL;
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$subscription$PlanType = ordinalMap;
    }
}
