/*
 * Empty holder type whose marker-taking constructor does nothing.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ParamsDefaults {
    public ParamsDefaults(DefaultConstructorMarker marker) {
    }
}
