/*
 * An empty class whose only constructor ignores its DefaultConstructorMarker argument;
 * ConsentSettings' static initializer creates one.
 */
package app.consent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConsentSettingsMarker {
    public ConsentSettingsMarker(DefaultConstructorMarker defaultConstructorMarker) {
    }
}
