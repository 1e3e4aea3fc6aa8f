/*
 * Empty companion holder; the static block of IntervalAction creates one and keeps no reference to
 * it.
 */
package app.scheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IntervalActionCompanion {
    public IntervalActionCompanion(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
