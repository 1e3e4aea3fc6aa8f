/*
 * Finds an audio item's length in milliseconds from its uri. It first reads the duration metadata
 * through MediaMetadataRetriever. Only when that yields zero or less does it open the uri a second
 * time and read the first track's format through MediaExtractor. Each attempt opens its own file
 * descriptor from the provider, then releases the reader and closes the descriptor before moving
 * on. Failures are logged and leave the result at 0.
 */
package app.audio;

import kotlin.ResultKt;
import app.media.FileUtils;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger;


import kotlin.jvm.internal.Intrinsics;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class AudioDurationProvider implements DurationProvider {
   public final ParcelFileDescriptorProvider parcelFileDescriptorProvider;
   public final Logger logger;

   public AudioDurationProvider(ParcelFileDescriptorProvider parcelFileDescriptorProvider, Logger logger) {
      Intrinsics.checkNotNullParameter(parcelFileDescriptorProvider, "parcelFileDescriptorProvider");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.parcelFileDescriptorProvider = parcelFileDescriptorProvider;
      this.logger = logger;
   }

   /**
    * Returns 0 when neither source gives a duration, for example when the uri cannot be opened.
    * The provider field must be a ContentResolverFileProvider, because it is cast to that class
    * here.
    */
   public final int getDurationMillis(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      ContentResolverFileProvider fileProvider = (ContentResolverFileProvider) this.parcelFileDescriptorProvider;
      ParcelFileDescriptor fileDescriptor = fileProvider.openParcelFileDescriptor(uri);
      int duration = 0;
      int metadataDuration = 0;
      // A null descriptor means the uri could not be opened, and the retriever is then released in
      // the else branch without being given a data source.
      if (fileDescriptor != null) {
         try {
            retriever.setDataSource(fileDescriptor.getFileDescriptor());
            // 9 is the duration metadata key
            metadataDuration = FileUtils.extractMetadataInt(retriever, 9);
         } catch (Exception e) {
            ((AndroidLogger) this.logger).log("AudioDurationProvider.retrieveDurationFromMetadata() failed.");
         } finally {
            // Errors thrown by release or close are caught and dropped, so cleanup cannot replace
            // the duration already read.
            try {
               retriever.release();
               fileDescriptor.close();
            } catch (Throwable e) {
               ResultKt.createFailure(e);
            }
         }
      } else {
         try {
            retriever.release();
         } catch (Throwable e) {
            ResultKt.createFailure(e);
         }
      }

      // Only a positive metadata value is used; 0 from a missing key or a failed read falls
      // through to the extractor.
      if (metadataDuration > 0) {
         duration = metadataDuration;
      } else {
         MediaExtractor mediaExtractor = new MediaExtractor();
         ParcelFileDescriptor extractorDescriptor = fileProvider.openParcelFileDescriptor(uri);
         if (extractorDescriptor != null) {
            try {
               mediaExtractor.setDataSource(extractorDescriptor.getFileDescriptor());
               MediaFormat trackFormat = mediaExtractor.getTrackFormat(0);
               Intrinsics.checkNotNullExpressionValue(trackFormat, "getTrackFormat(...)");
               // The track format gives microseconds, and integer division by 1000 turns that into
               // milliseconds, e.g. 183,456,789 us becomes 183,456 ms.
               duration = (int) (FileUtils.getDurationUs(trackFormat) / 1000);
            } catch (Exception e) {
               ((AndroidLogger) this.logger).log("AudioDurationProvider.getDurationWithMediaExtractor() failed.");
            } finally {
               try {
                  mediaExtractor.release();
                  extractorDescriptor.close();
               } catch (Throwable e) {
                  ResultKt.createFailure(e);
               }
            }
         } else {
            mediaExtractor.release();
         }
      }
      return duration;
   }
}
