/*
 * Has no state; its only constructor ignores its marker argument.
 */
package app.flow4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyConstructorHolder {

    public EmptyConstructorHolder(final DefaultConstructorMarker defaultConstructorMarker) {
    }
}
