package app.audio.handlers;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * PreferenceFragment's companion object; it holds nothing.
 */
public final class PreferenceCompanion {
    public PreferenceCompanion(DefaultConstructorMarker marker) {
    }
}
