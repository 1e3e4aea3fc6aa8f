/*
 * Empty holder whose only constructor ignores its DefaultConstructorMarker argument.
 */
package zensavik;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConfigParcelHelper {
    public ConfigParcelHelper(DefaultConstructorMarker marker) {
    }
}
