package ads.banner;

import O9.h_2;

public final class BannerAdStub {
    /**
     * The marker argument is accepted but never read or stored.
     */
    public BannerAdStub(h_2 marker) {
    }
}
