/*
 * Builds the AudioInfo for a recorded file. The record's extension selects an AudioFormat, and the
 * format's ordinal picks one of two retrievers. When that retriever returns null, a fallback
 * AudioInfo is assembled from the current recorder preferences. An unknown extension raises
 * UnsupportedFormatException.
 */
package app.audio;

import app.audioinfo.AudioInfoRetriever;
import app.settings2.RecordPreferences;
import app.settings4.RecorderPreferences;
import app.usecase.GetAudioFormat;

import audio.recorder.AudioFormat;
import audio.recorder.AudioFormats;
import audio.recorder.AudioInfo;
import audio.recorder.UnsupportedFormatException;

import com.zenrolio.recorder.domain.entity.Record;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class RecordAudioInfoProvider implements AudioInfoProvider {
   public final RecordPreferences recordPreferences;
   public final AudioInfoRetriever defaultAudioInfoRetriever;
   public final AudioInfoRetriever wavAudioInfoRetriever;

   public RecordAudioInfoProvider(RecordPreferences recordPreferences, AudioInfoRetriever defaultAudioInfoRetriever, AudioInfoRetriever wavAudioInfoRetriever, GetAudioFormat getAudioFormat) {
      Intrinsics.checkNotNullParameter(recordPreferences, "recordPreferences");
      Intrinsics.checkNotNullParameter(defaultAudioInfoRetriever, "defaultAudioInfoRetriever");
      Intrinsics.checkNotNullParameter(wavAudioInfoRetriever, "wavAudioInfoRetriever");
      Intrinsics.checkNotNullParameter(getAudioFormat, "getAudioFormat");
      this.recordPreferences = recordPreferences;
      this.defaultAudioInfoRetriever = defaultAudioInfoRetriever;
      this.wavAudioInfoRetriever = wavAudioInfoRetriever;
   }

   /**
    * The whole body is wrapped so that any throwable, including the checked
    * UnsupportedFormatException, leaves the method unchanged through sneakyThrow.
    */
   public AudioInfo getAudioInfo(Record record) {
      try {
         Intrinsics.checkNotNullParameter(record, "record");
         AudioFormat it = AudioFormats.findByExtension(record.extension);
         if (it == null) {
            throw new UnsupportedFormatException(record.getFileName());
         }
         AudioInfoRetriever infoRetriever;
         // Ordinal 0 reads through the wav retriever and ordinals 1 and 2 through the default one;
         // any other ordinal throws NoWhenBranchMatchedException.
         switch (it.ordinal()) {
            case 0:
               infoRetriever = this.wavAudioInfoRetriever;
               break;
            case 1:
            case 2:
               infoRetriever = this.defaultAudioInfoRetriever;
               break;
            default:
               throw new NoWhenBranchMatchedException();
         }
         AudioInfo audioInfo = infoRetriever.retrieveAudioInfo(record.uri, it);
         if (audioInfo == null) {
            audioInfo = this.createDefaultAudioInfo(it);
         }

         return audioInfo;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Takes the sample rate from the quality setting and the bit depth and channel count from the
    * preferences. recordPreferences must be a RecorderPreferences, or the cast fails.
    */
   public final AudioInfo createDefaultAudioInfo(AudioFormat audioFormat) {
      RecorderPreferences preferences = (RecorderPreferences) this.recordPreferences;
      int sampleRate = preferences.getQuality().sampleRate;
      int bitDepth = preferences.recordingBitDepth;
      int channelCount = preferences.recordingChannels;

      int bitrate;
      switch (audioFormat.ordinal()) {
         case 0:
            // The uncompressed bitrate is the product of the three settings, e.g. 44100 Hz times 2
            // channels times 16 bits gives 1,411,200 bits per second.
            bitrate = sampleRate * channelCount * bitDepth;
            break;
         case 1:
         case 2:
            // The other formats use the bitrate stored with the quality setting.
            bitrate = preferences.getQuality().bitrate;
            break;
         default:
            throw new NoWhenBranchMatchedException();
      }

      return new AudioInfo(audioFormat, sampleRate, bitrate, bitDepth, channelCount);
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
