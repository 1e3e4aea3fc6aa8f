/*
 * Empty class; its constructor ignores the marker argument and does nothing.
 */
package ads;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppOpenStartupHook {
    public AppOpenStartupHook(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
