/*
 * Empty marker type whose constructor ignores its Kotlin marker argument.
 */
package app.flow2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConstructorMarker {
    public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
