/*
 * Carries no state; its constructor accepts a marker argument and discards it.
 */
package app.flow4;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SentinelHolder {
    public SentinelHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
