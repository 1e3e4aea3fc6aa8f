package app.net.tls;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConnectionSpecBuilder {
    /**
     * The DefaultConstructorMarker argument is ignored and nothing is stored.
     */
    public ConnectionSpecBuilder(DefaultConstructorMarker marker) {
    }
}
