/*
 * An empty class whose constructor takes a DefaultConstructorMarker and ignores it.
 */
package app.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InjectorMarker {
    public InjectorMarker(DefaultConstructorMarker marker) {
    }
}
