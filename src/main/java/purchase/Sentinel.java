/*
 * Declares an empty class whose only constructor takes a Kotlin DefaultConstructorMarker and
 * ignores it.
 */
package purchase;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Sentinel {
    public Sentinel(DefaultConstructorMarker marker) {
    }
}
