/*
 * Reads and writes an AudioQuality in SharedPreferences under the owning RecorderPreferences'
 * qualityKey, storing the quality's string value. A read looks for the entry whose value equals
 * the stored string and returns the supplied default when none does.
 */
package app.settings4;

import android.content.SharedPreferences;

import audio.recorder.AudioQuality;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Stores the recording quality by its value. */
public final class AudioQualityPreference implements ReadWriteProperty<Object, AudioQuality> {
   public final AudioQuality $default;
   public final SharedPreferences $prefs;
   public final RecorderPreferences $receiver;

   public AudioQualityPreference(SharedPreferences prefs, AudioQuality defaultValue, RecorderPreferences receiver) {
      this.$prefs = prefs;
      this.$default = defaultValue;
      this.$receiver = receiver;
   }

   @Override
   public final AudioQuality getValue(Object thisRef, KProperty<?> property) {
      AudioQuality found = null;
      String stored = this.$prefs.getString(this.$receiver.qualityKey, null);
      for (AudioQuality quality : AudioQuality.getEntries()) {
         // The comparison is case-sensitive, unlike the format preference. A stored string that
         // differs only in letter case matches nothing, and the default is returned.
         if (quality.getValue().equals(stored)) {
            found = quality;
            break;
         }
      }

      if (found == null) {
         found = this.$default;
      }

      return found;
   }

   @Override
   public final void setValue(Object thisRef, KProperty<?> property, AudioQuality value) {
      SharedPreferences.Editor editor = this.$prefs.edit();
      editor.putString(this.$receiver.qualityKey, value.getValue());
      editor.apply();
   }
}
