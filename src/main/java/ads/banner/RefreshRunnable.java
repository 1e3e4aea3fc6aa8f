package ads.banner;

/**
 * A refresh posted by AutoRefreshBannerAd.scheduleRefresh: when it runs, the banner loads again and
 * the request is reported, as a refresh without delay does at once.
 */
public final class RefreshRunnable implements Runnable {
    public final AutoRefreshBannerAd ad;
    public final int kind;

    public RefreshRunnable(AutoRefreshBannerAd ad, int kind) {
        this.ad = ad;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.ad.internalStart();
        this.ad.notifyAdRequested();
    }
}
