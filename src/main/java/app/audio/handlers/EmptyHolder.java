/*
 * Empty class whose only constructor takes a DefaultConstructorMarker and does nothing with it.
 */
package app.audio.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyHolder {
    public EmptyHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
