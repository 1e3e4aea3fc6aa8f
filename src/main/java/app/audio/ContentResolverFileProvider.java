package app.audio;

import app.mp3.stream.AndroidLogger;
import app.mp3.stream.Logger;

import app.ui.compat.b_2;

import z9.o_2;
import z9.p_2;

import O9.Intrinsics;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public final class ContentResolverFileProvider implements ParcelFileDescriptorProvider {
   public final ContentResolver contentResolver;
   public final Logger logger;

   public ContentResolverFileProvider(ContentResolver contentResolver, Logger logger) {
      Intrinsics.f(contentResolver, "contentResolver");
      Intrinsics.f(logger, "logger");
      this.contentResolver = contentResolver;
      this.logger = logger;
   }

   /**
    * Opens the uri read-only. Any failure is logged with the uri and its message instead of being
    * thrown.
    */
   public final ParcelFileDescriptor openParcelFileDescriptor(Uri uri) {
      Intrinsics.f(uri, "uri");
      Object result;
      try {
         result = this.contentResolver.openFileDescriptor(uri, "r");
      } catch (Throwable e) {
         result = b_2.j(e);
      }

      Throwable failure = p_2.a(result);
      if (failure != null) {
         String message = "ParcelFileDescriptorProvider.getParcelFileDescriptor failed: " + uri + ", " + failure.getMessage();
         ((AndroidLogger) this.logger).log(message);
      }

      // A result of type o_2 becomes null, so callers must null-check.
      return (ParcelFileDescriptor) (result instanceof o_2 ? null : result);
   }
}
