/*
 * Reads an audio item's sample rate and bitrate and returns them together as AudioQualityParams.
 * When asked, it first tries MediaMetadataRetriever and passes the result to a caller-supplied
 * predicate. A rejected or unavailable result falls back to MediaExtractor on the first track.
 * Each read opens its own descriptor from the provider, then releases the reader and closes the
 * descriptor. Any failure is logged with the uri and becomes AudioQualityParams.ZERO.
 */
package app.audio;

import kotlin.ResultKt;
import app.media.FileUtils;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger;

import audio.recorder.AudioQualityParams;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

public final class AudioQualityParamsProvider implements AudioQualityProvider {
   public final ParcelFileDescriptorProvider parcelFileDescriptorProvider;
   public final Logger logger;

   public AudioQualityParamsProvider(ParcelFileDescriptorProvider parcelFileDescriptorProvider, Logger logger) {
      Intrinsics.checkNotNullParameter(parcelFileDescriptorProvider, "parcelFileDescriptorProvider");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.parcelFileDescriptorProvider = parcelFileDescriptorProvider;
      this.logger = logger;
   }

   /**
    * isValid must return a Boolean for an AudioQualityParams argument. When tryMetadata is false,
    * the metadata step and the predicate are skipped entirely.
    */
   public final AudioQualityParams getAudioQualityParams(Uri uri, boolean tryMetadata, Function1 isValid) {
      AudioQualityParams params;
      if (tryMetadata) {
         MediaMetadataRetriever retriever = new MediaMetadataRetriever();
         ParcelFileDescriptor fileDescriptor = ((ContentResolverFileProvider) this.parcelFileDescriptorProvider).openParcelFileDescriptor(uri);
         if (fileDescriptor == null) {
            try {
               retriever.release();
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
            // An unopenable uri yields ZERO here, which still goes through isValid, so a predicate
            // that rejects ZERO sends the call on to the extractor.
            params = AudioQualityParams.ZERO;
         } else {
            try {
               retriever.setDataSource(fileDescriptor.getFileDescriptor());
               // 38 is the sample rate metadata key, 20 the bitrate key
               int sampleRate = Build.VERSION.SDK_INT >= 30 ? FileUtils.extractMetadataInt(retriever, 38) : 0;
               int bitrate = FileUtils.extractMetadataInt(retriever, 20);
               params = new AudioQualityParams(sampleRate, bitrate);
            } catch (Exception e) {
               String message = "AudioQualityParamsProvider.retrieveAudioQualityParamsFromMetadata() failed - " + uri;
               ((AndroidLogger) this.logger).log(message);
               params = AudioQualityParams.ZERO;
            } finally {
               try {
                  retriever.release();
                  fileDescriptor.close();
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
            }
         }
         // Example: metadata gives sample rate 0 and bitrate 128000; if isValid demands both
         // positive, params becomes null and the extractor result is returned instead.
         if (!(Boolean) isValid.invoke(params)) {
            params = null;
         }
         if (params == null) {
            params = this.getAudioDetailsFromExtractor(uri);
         }
      } else {
         params = this.getAudioDetailsFromExtractor(uri);
      }

      return params;
   }

   /**
    * Uses only track 0 and the format keys "sample-rate" and "bitrate", and returns ZERO if the
    * uri cannot be opened or reading throws. Also called directly when metadata is skipped.
    */
   public final AudioQualityParams getAudioDetailsFromExtractor(Uri uri) {
      MediaExtractor extractor = new MediaExtractor();
      ParcelFileDescriptor fileDescriptor = ((ContentResolverFileProvider) this.parcelFileDescriptorProvider).openParcelFileDescriptor(uri);
      if (fileDescriptor == null) {
         extractor.release();
         return AudioQualityParams.ZERO;
      }
      AudioQualityParams params;
      try {
         extractor.setDataSource(fileDescriptor.getFileDescriptor());
         MediaFormat trackFormat = extractor.getTrackFormat(0);
         Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
         int sampleRate = FileUtils.getIntegerValue(trackFormat, "sample-rate");
         int bitrate = FileUtils.getIntegerValue(trackFormat, "bitrate");
         params = new AudioQualityParams(sampleRate, bitrate);
      } catch (Exception e) {
         String message = "AudioQualityParamsProvider.getAudioDetailsWithMediaExtractor() failed - " + uri;
         ((AndroidLogger) this.logger).log(message);
         params = AudioQualityParams.ZERO;
      } finally {
         try {
            extractor.release();
            fileDescriptor.close();
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }
      return params;
   }
}
