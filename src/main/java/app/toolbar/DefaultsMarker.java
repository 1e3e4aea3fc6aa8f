/*
 * An empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.toolbar;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public DefaultsMarker(DefaultConstructorMarker marker) {
    }
}
