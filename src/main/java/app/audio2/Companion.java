/*
 * Empty holder type whose constructor takes only a marker argument and does nothing with it.
 */
package app.audio2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
