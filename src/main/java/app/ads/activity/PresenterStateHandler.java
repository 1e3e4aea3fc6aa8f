/*
 * Reacts to consent state updates for an ads activity. While the flow is not ready, every known
 * state except ordinal 3 calls loadAdsOnce, and an unknown ordinal throws.
 */
package app.ads.activity;

import app.consent.ConsentState;

import app.consent.ConsentStateListener;

import kotlin.NoWhenBranchMatchedException;

public final class PresenterStateHandler implements ConsentStateListener {
    public final BaseAdsActivity presenter;

    public PresenterStateHandler(BaseAdsActivity baseAdsActivity) {
        this.presenter = baseAdsActivity;
    }

    @Override
    public void handleState(ConsentState consentState, boolean isReady) {
        BaseAdsActivity baseAdsActivity = this.presenter;
        baseAdsActivity.getClass();
        // Once isReady is true, the method returns without acting on the state.
        if (!isReady) {
            switch (consentState.ordinal()) {
                case 0:
                case 1:
                case 2:
                case 4:
                case 5:
                    baseAdsActivity.loadAdsOnce();
                    return;
                case 3:
                    // Ordinal 3 is the single state that leaves ads unloaded.
                    break;
                case 6:
                    baseAdsActivity.loadAdsOnce();
                    return;
                case 7:
                    baseAdsActivity.loadAdsOnce();
                    return;
                case 8:
                    baseAdsActivity.loadAdsOnce();
                    return;
                default:
                    // This is reached for any ordinal above 8 and mirrors an exhaustive Kotlin
                    // when.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
