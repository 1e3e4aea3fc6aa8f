/*
 * Empty type whose constructor accepts a marker argument and ignores it.
 */
package app.dialog.selection;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public DefaultsMarker(DefaultConstructorMarker marker) {
    }
}
