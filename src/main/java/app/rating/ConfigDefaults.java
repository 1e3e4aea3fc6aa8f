/*
 * Empty holder type whose marker-taking constructor does nothing.
 */
package app.rating;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigDefaults {
    public ConfigDefaults(DefaultConstructorMarker marker) {
    }
}
