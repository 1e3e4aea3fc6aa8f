/*
 * Opens a uri for reading through a ContentResolver and returns the ParcelFileDescriptor, or null
 * when opening throws. Failures are logged with the uri and the exception message instead of
 * propagating.
 */
package app.audio;

import kotlin.ResultKt;
import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger;


import kotlin.Result;

import kotlin.jvm.internal.Intrinsics;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ContentResolverFileProvider implements ParcelFileDescriptorProvider {
   public final ContentResolver contentResolver;
   public final Logger logger;

   public ContentResolverFileProvider(ContentResolver contentResolver, Logger logger) {
      Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
      Intrinsics.checkNotNullParameter(logger, "logger");
      this.contentResolver = contentResolver;
      this.logger = logger;
   }

   /**
    * Any Throwable from openFileDescriptor is caught and held as a Result failure, and the caller
    * receives null. Callers own and must close any descriptor that is returned.
    */
   public final ParcelFileDescriptor openParcelFileDescriptor(Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      Object result;
      try {
         result = this.contentResolver.openFileDescriptor(uri, "r");
      } catch (Throwable e) {
         result = ResultKt.createFailure(e);
      }

      Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
      if (failure != null) {
         String message = "ParcelFileDescriptorProvider.getParcelFileDescriptor failed: " + uri + ", " + failure.getMessage();
         ((AndroidLogger) this.logger).log(message);
      }

      // Any result that is not a failure is cast straight back to the descriptor type.
      return (ParcelFileDescriptor) (result instanceof Result.Failure ? null : result);
   }
}
