/*
 * Action wrapping a single non-null EditFunction. Equality compares that constant by reference,
 * and hashCode and toString derive from it alone, so two instances for the same function are
 * interchangeable.
 */
package app.editor.menu;

import app.listing.EditFunction;

import kotlin.jvm.internal.Intrinsics;

public final class ShowWriteSettingsRationale implements FunctionAction {
   public final EditFunction function;

   public ShowWriteSettingsRationale(EditFunction function) {
      super();
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   public final EditFunction getFunction() {
      return this.function;
   }

   @Override
   public final String toString() {
      return "ShowWriteSettingsRationale(function=" + this.function + ")";
   }

   @Override
   public final int hashCode() {
      // Uses the enum constant's identity-based hash, which matches the reference comparison in
      // equals.
      return this.function.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowWriteSettingsRationale)) {
         return false;
      } else {
         ShowWriteSettingsRationale that = (ShowWriteSettingsRationale)other;
         return this.function == that.function;
      }
   }
}
