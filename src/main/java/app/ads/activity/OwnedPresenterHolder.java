/*
 * A ConsentManager tied to an ads activity and its consent state handler. Its consent-ready
 * callback does nothing beyond dereferencing the owner, which throws if the owner is null.
 */
package app.ads.activity;

import app.consent.ConsentManager;

public final class OwnedPresenterHolder extends ConsentManager {
    public final BaseAdsActivity owner;

    public OwnedPresenterHolder(BaseAdsActivity baseAdsActivity, PresenterStateHandler presenterStateHandler) {
        super(baseAdsActivity, presenterStateHandler);
        this.owner = baseAdsActivity;
    }

    @Override
    public final void onConsentReady() {
        this.owner.getClass();
    }
}
