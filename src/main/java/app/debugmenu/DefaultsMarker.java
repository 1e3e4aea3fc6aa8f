/*
 * Empty class whose only constructor accepts a DefaultConstructorMarker and ignores it.
 */
package app.debugmenu;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultsMarker {
    public DefaultsMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
