package callbacks;

import ads.banner.BannerAdListener;

/**
 * The listener a banner container gives its banner view; the banner reports to the container it
 * holds.
 */
public final class ContainerListener implements BannerAdListener {
    public final Object container;

    public ContainerListener(Object container) {
        this.container = container;
    }
}
