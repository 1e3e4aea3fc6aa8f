/*
 * Recording settings kept in the app's default SharedPreferences. Quality and format are read
 * through two delegate objects that look up their keys on this instance. Bit depth, channel count
 * and an enabled flag are fixed constants. Because the delegates read qualityKey and formatKey
 * from this object, those keys are assigned before the delegates are created.
 */
package app.settings4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;
import app.settings2.RecordPreferences;

import audio.recorder.AudioFormat;
import audio.recorder.AudioQuality;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RecorderPreferences implements RecordPreferences {
   /**
    * Index 0 is quality and index 1 is format. getQuality passes index 0 as the property argument,
    * but the quality delegate takes its key from qualityKey and does not use the property.
    */
   public static final KProperty[] delegates = new KProperty[]{
         Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecorderPreferences.class, "quality",
               "getQuality()Lcom/zenrolio/recorder/domain/entity/AudioQuality;", 0)),
         Reflection.mutableProperty1(new MutablePropertyReference1Impl(RecorderPreferences.class, "format",
               "getFormat()Lcom/zenrolio/recorder/domain/entity/AudioFormat;", 0))};
   public final Context context;
   public final String qualityKey;
   public final String formatKey;
   public final AudioQualityPreference qualityPref;
   public final AudioFormatPreference formatPref;
   public final int recordingBitDepth;
   public final int recordingChannels;
   public final boolean defaultEnabled;

   public RecorderPreferences(Context context) {
      this.context = context;
      Lazy prefs = LazyKt.lazy(() -> PreferenceManager.getDefaultSharedPreferences(context));
      this.qualityKey = "keyQuality";
      this.formatKey = "keyFormat";
      SharedPreferences qualityPrefs = (SharedPreferences) prefs.getValue();
      // Returned when no quality is stored or when the stored value matches no entry.
      AudioQuality defaultQuality = AudioQuality.MEDIUM;
      this.qualityPref = new AudioQualityPreference(qualityPrefs, defaultQuality, this);
      SharedPreferences formatPrefs = (SharedPreferences) prefs.getValue();
      // Returned when no format is stored or when no entry matches the stored value, ignoring
      // letter case.
      AudioFormat defaultFormat = AudioFormat.AAC;
      this.formatPref = new AudioFormatPreference(formatPrefs, defaultFormat, this);
      // Fixed recording parameters: 16 bits per sample and one channel, with the enabled flag
      // true.
      this.recordingBitDepth = 16;
      this.recordingChannels = 1;
      this.defaultEnabled = true;
   }

   public final AudioQuality getQuality() {
      KProperty property = delegates[0];
      return this.qualityPref.getValue(this, property);
   }
}
