/*
 * Empty class whose constructor ignores its marker argument and keeps no state.
 */
package app.trim;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TrimDefaultsHolder {
    public TrimDefaultsHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
