/*
 * Describes an audio item as a bitrate and a sample rate. Both values come from a quality-params
 * provider and are joined into one line. The provider and sample-rate formatter are cast to their
 * concrete classes, so other implementations fail at run time. The bitrate formatter is stored but
 * never read here.
 */
package app.audio.info;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.audio.AudioQualityParamsProvider;
import app.audio.AudioQualityProvider;

import audio.recorder.AudioQualityParams;

import app.playback.format.BitrateFormatter;
import app.playback.format.Formatter;
import app.playback.format.SampleRateFormatter;

import kotlin.jvm.functions.Function1;


import android.net.Uri;
import android.os.Build;

public final class AudioDetailsDescriber implements AudioDescriber {
   public final AudioQualityProvider audioDetailsProvider;
   public final Formatter sampleRateFormatter;
   public final BitrateFormatter bitrateFormatter;

   public AudioDetailsDescriber(AudioQualityProvider audioDetailsProvider, Formatter sampleRateFormatter, BitrateFormatter bitrateFormatter) {
      this.audioDetailsProvider = audioDetailsProvider;
      this.sampleRateFormatter = sampleRateFormatter;
      this.bitrateFormatter = bitrateFormatter;
   }

   @Override
   public final String describe(Uri uri) {
      AudioQualityParamsProvider provider = (AudioQualityParamsProvider) this.audioDetailsProvider;
      // The flag is true on API 30 and above, and the predicate accepts params only when both
      // sampleRate and bitrate are positive.
      AudioQualityParams details = provider.getAudioQualityParams(uri, Build.VERSION.SDK_INT >= 30, (Function1<AudioQualityParams, Boolean>) params -> params.sampleRate > 0 && params.bitrate > 0);
      int sampleRate = details.sampleRate;
      String description = ((SampleRateFormatter) this.sampleRateFormatter).formatSampleRate(sampleRate);
      int bitrate = details.bitrate;
      String bitrateText;
      if (bitrate > 0) {
         // Integer division drops the remainder: 128000 becomes "128 kbps" and 999 becomes "0
         // kbps". A zero or negative bitrate gives an empty text.
         bitrateText = bitrate / 1000 + " kbps";
      } else {
         bitrateText = "";
      }

      // The bitrate goes first, joined by ", ", only when neither text is blank.
      // Otherwise one of the two texts is kept alone.
      if (!StringsKt.isBlank(bitrateText) && !StringsKt.isBlank(description)) {
         description = bitrateText + ", " + description;
      } else if (!StringsKt.isBlank(bitrateText)) {
         description = bitrateText;
      }

      // With a blank bitrate text, the sample-rate text is returned unchanged, even when it is
      // blank too.
      return description;
   }
}
