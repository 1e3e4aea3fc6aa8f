/*
 * Empty class whose constructor takes a Kotlin marker and does nothing.
 */
package app.settings2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PermissionDefaultsMarker {

    public PermissionDefaultsMarker(DefaultConstructorMarker marker) {
    }
}
