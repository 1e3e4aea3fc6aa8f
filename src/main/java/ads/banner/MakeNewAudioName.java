/*
 * Runnable for AutoRefreshBannerAd whose action is picked by kind. Kind 0 starts the ad internally
 * and then reports an ad request, so the request notice always follows the start. Any other value
 * runs the ad's connection-available handler.
 */
package ads.banner;

public final class MakeNewAudioName implements Runnable {
    public final int kind;
    public final AutoRefreshBannerAd promotion;

    public MakeNewAudioName(AutoRefreshBannerAd promotion, int kind) {
        this.kind = kind;
        this.promotion = promotion;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                promotion.internalStart();
                promotion.notifyAdRequested();
                break;
            default:
                AutoRefreshBannerAd._access$onConnectionBecomeAvailable(promotion);
                break;
        }
    }
}
