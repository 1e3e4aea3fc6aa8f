/*
 * Action carrying the chooser screen configuration; two instances are equal exactly when their
 * configs are equal, and the hash and string forms come from the config alone.
 */
package app.editor.menu;

import com.zenrolio.audio.editor.ui.choose.ChooseAudioScreenConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToChooseAudio implements FunctionAction {
   public final ChooseAudioScreenConfig config;

   public NavigateToChooseAudio(ChooseAudioScreenConfig config) {
      super();
      // A null config is rejected here, so equals and hashCode can use config without a null
      // check.
      Intrinsics.checkNotNullParameter(config, "config");
      this.config = config;
   }

   public final ChooseAudioScreenConfig getConfig() {
      return this.config;
   }

   @Override
   public final String toString() {
      return "NavigateToChooseAudio(config=" + this.config + ")";
   }

   @Override
   public final int hashCode() {
      return this.config.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToChooseAudio)) {
         return false;
      } else {
         NavigateToChooseAudio that = (NavigateToChooseAudio)other;
         return Intrinsics.areEqual(this.config, that.config);
      }
   }
}
