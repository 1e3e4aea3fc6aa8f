/*
 * Supplies AbstractPermissionLogger with media-audio permission details: three fixed event names,
 * the permission string from StoragePermissionLogger, and a flag kept in PermissionPreferences.
 * isGranted and setDialogAvailable read and write that same readMediaAudioDialogAvailable flag
 * rather than querying the system.
 */
package permissions;

import app.mp3.stream.Logger2;

import app.settings2.PermissionPreferences;
import app.settings2.PermissionSource;

import kotlin.jvm.internal.Intrinsics;

import permission.request.AbstractPermissionLogger;

import app.permissions.StoragePermissionLogger;

public final class MediaPermissionTracker extends AbstractPermissionLogger {
   public final String deniedEvent;
   public final String grantedEvent;
   public final PermissionSource preferences;
   public final String sessionId;
   public final String showEvent;

   /**
    * preferences must be a non-null PermissionPreferences at runtime, since isGranted and
    * setDialogAvailable cast it and would throw ClassCastException otherwise.
    */
   public MediaPermissionTracker(PermissionSource preferences, Logger2 logger) {
      super(logger);
      Intrinsics.checkNotNullParameter(preferences, "preferences");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.preferences = preferences;
      // The permission string is fetched once here and returned unchanged by getPermission.
      this.sessionId = StoragePermissionLogger.getStoragePermission();
      this.showEvent = "MediaPermissionShow";
      this.grantedEvent = "MediaPermissionGranted";
      this.deniedEvent = "MediaPermissionDenied";
   }

   @Override
   public final String getDeniedEventName() {
      return this.deniedEvent;
   }

   @Override
   public final String getGrantedEventName() {
      return this.grantedEvent;
   }

   @Override
   public final String getPermission() {
      return this.sessionId;
   }

   @Override
   public final String getShowEventName() {
      return this.showEvent;
   }

   @Override
   public final boolean isGranted() {
      // Index 1 of delegatedProperties is the KProperty handed to the delegate, so reads and
      // writes both target the value behind readMediaAudioDialogAvailable.
      PermissionPreferences prefs = (PermissionPreferences)this.preferences;
      return ((Boolean)prefs.readMediaAudioDialogAvailable.getValue(prefs, PermissionPreferences.delegatedProperties[1])).booleanValue();
   }

   @Override
   public final void setDialogAvailable(boolean granted) {
      PermissionPreferences preferences = (PermissionPreferences)this.preferences;
      preferences.readMediaAudioDialogAvailable.setValue(preferences, PermissionPreferences.delegatedProperties[1], granted);
   }
}
