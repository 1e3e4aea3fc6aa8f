package app.audio;

import O9.Intrinsics;

import android.content.Context;

/**
 * Wraps one Context; construction rejects null.
 */
public final class ContextHolder {
   public final Context context;

   public ContextHolder(Context context) {
      Intrinsics.f(context, "context");
      this.context = context;
   }
}
