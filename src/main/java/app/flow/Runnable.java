package app.flow;

import app.ads.activity.BaseAdsActivity;

import lanvitec.LanviTecImpressionTracker;

/**
 * Small tasks posted to a thread or view, each picked by its kind and run on its target.
 */
public final class Runnable implements java.lang.Runnable {
    public final int kind;
    public final Object target;

    public Runnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // Ad providers are ready: the banner container starts loading.
                ((BaseAdsActivity) this.target).showPostponedBanner();
                return;
            case 5:
                ((LanviTecImpressionTracker) this.target).trackImpressions();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
