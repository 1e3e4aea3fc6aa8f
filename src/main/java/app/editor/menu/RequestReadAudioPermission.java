/*
 * Action holding one EditFunction, which is rejected if null. Two instances are equal exactly when
 * they hold the same enum constant, compared by identity, and the hash and string forms come from
 * that constant alone.
 */
package app.editor.menu;

import app.listing.EditFunction;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReadAudioPermission implements FunctionAction {
   public final EditFunction function;

   public RequestReadAudioPermission(EditFunction function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   public final EditFunction getFunction() {
      return this.function;
   }

   @Override
   public final String toString() {
      return "RequestReadAudioPermission(function=" + this.function + ")";
   }

   @Override
   public final int hashCode() {
      // Enum hash codes are identity based, so a value is stable only within one process.
      return this.function.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestReadAudioPermission)) {
         return false;
      } else {
         RequestReadAudioPermission that = (RequestReadAudioPermission)other;
         return this.function == that.function;
      }
   }
}
