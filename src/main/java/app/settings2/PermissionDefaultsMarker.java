package app.settings2;

import O9.h_2;

public final class PermissionDefaultsMarker {

    public PermissionDefaultsMarker(h_2 marker) {
    }
}
