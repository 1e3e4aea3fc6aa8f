/*
 * Reads and writes an AudioFormat in SharedPreferences under the key held by the owning
 * RecorderPreferences, storing the format's string value. A read scans the AudioFormat entries for
 * a case-insensitive match and falls back to the supplied default.
 */
package app.settings4;

import android.content.SharedPreferences;

import audio.recorder.AudioFormat;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

/** Stores the recording format by its value, matched case-insensitively. */
public final class AudioFormatPreference implements ReadWriteProperty<Object, AudioFormat> {
   public final AudioFormat $default;
   public final SharedPreferences $prefs;
   public final RecorderPreferences $receiver;

   public AudioFormatPreference(SharedPreferences prefs, AudioFormat defaultValue, RecorderPreferences receiver) {
      this.$prefs = prefs;
      this.$default = defaultValue;
      this.$receiver = receiver;
   }

   @Override
   public final AudioFormat getValue(Object thisRef, KProperty<?> property) {
      AudioFormat found = null;
      // A missing key yields null, and equalsIgnoreCase(null) is false, so no entry matches and
      // the default is returned.
      String stored = this.$prefs.getString(this.$receiver.formatKey, null);
      for (AudioFormat format : AudioFormat.getEntries()) {
         if (format.getValue().equalsIgnoreCase(stored)) {
            found = format;
            break;
         }
      }

      if (found == null) {
         found = this.$default;
      }

      return found;
   }

   @Override
   public final void setValue(Object thisRef, KProperty<?> property, AudioFormat value) {
      SharedPreferences.Editor editor = this.$prefs.edit();
      editor.putString(this.$receiver.formatKey, value.getValue());
      // apply updates the in-memory values at once and writes to disk asynchronously, so a read
      // right after this sees the new format.
      editor.apply();
   }
}
