package app.settings4;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state; the DataStoreSettings static initializer builds one with a null marker.
 */
public final class SettingsMarker {
   public SettingsMarker(DefaultConstructorMarker marker) {
   }
}
