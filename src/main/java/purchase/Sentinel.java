package purchase;

import O9.h_2;

/**
 * Holds no state; the marker passed in is not kept.
 */
public final class Sentinel {
    public Sentinel(h_2 marker) {
    }
}
