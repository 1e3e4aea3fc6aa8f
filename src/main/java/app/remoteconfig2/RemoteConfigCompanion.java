/*
 * Empty companion type whose constructor ignores the marker and keeps no state.
 */
package app.remoteconfig2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteConfigCompanion {
    public RemoteConfigCompanion(DefaultConstructorMarker marker) {
    }
}
