/*
 * Describes an audio item by its sample rate alone. It asks the quality-params provider for the
 * item's params and formats only the sample rate. The provider and formatter are cast to concrete
 * classes.
 */
package app.audio.info;

import app.audio.AudioQualityParamsProvider;
import app.audio.AudioQualityProvider;

import app.playback.format.Formatter;
import app.playback.format.SampleRateFormatter;

import kotlin.jvm.functions.Function1;
import audio.recorder.AudioQualityParams;

import android.net.Uri;
import android.os.Build;

public final class RecordDescriber implements AudioDescriber {
   public final AudioQualityProvider recordDetailsProvider;
   public final Formatter sampleRateFormatter;

   public RecordDescriber(AudioQualityProvider recordDetailsProvider, Formatter sampleRateFormatter) {
      this.recordDetailsProvider = recordDetailsProvider;
      this.sampleRateFormatter = sampleRateFormatter;
   }

   @Override
   public final String describe(Uri uri) {
      AudioQualityParamsProvider provider = (AudioQualityParamsProvider) this.recordDetailsProvider;
      // Unlike the detailed describer, the predicate checks only for a positive sampleRate, and
      // bitrate is ignored.
      int sampleRate = provider.getAudioQualityParams(uri, Build.VERSION.SDK_INT >= 30, (Function1<AudioQualityParams, Boolean>) params -> params.sampleRate > 0).sampleRate;
      return ((SampleRateFormatter) this.sampleRateFormatter).formatSampleRate(sampleRate);
   }
}
