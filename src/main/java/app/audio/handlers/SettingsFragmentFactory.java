/*
 * Creates a new SettingsFragment through a static method on every call; the constructor only takes
 * a DefaultConstructorMarker and stores nothing.
 */
package app.audio.handlers;

import com.zenrolio.audio.editor.ui.settings.SettingsFragment;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SettingsFragmentFactory {
    public SettingsFragmentFactory(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public static SettingsFragment create() {
        return new SettingsFragment();
    }
}
