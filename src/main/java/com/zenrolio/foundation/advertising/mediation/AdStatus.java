package com.zenrolio.foundation.advertising.mediation;

/**
 * A status report of an ad unit: showing, dismissing, received, requesting or failed, with the
 * unit id, whether it is a poststitial and the provider name when known.
 */
public final class AdStatus {
    public enum Type {
        SHOWING,
        DISMISSING,
        RECEIVED,
        REQUESTING,
        FAILED
    }

    private final Type type;
    public final String unitId;
    public final boolean poststitial;
    public final String provider;

    public AdStatus(Type type, String unitId, boolean poststitial, String provider) {
        this.type = type;
        this.unitId = unitId;
        this.poststitial = poststitial;
        this.provider = provider;
    }

    public static AdStatus showing() {
        return new AdStatus(Type.SHOWING, null, false, null);
    }

    public static AdStatus dismissing() {
        return new AdStatus(Type.DISMISSING, null, false, null);
    }

    public Type getType() {
        return type;
    }
}
