/*
 * Holds a single non-null Context, passed in at construction, for later use.
 */
package app.audio;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
   }
}
