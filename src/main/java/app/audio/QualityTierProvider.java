/*
 * Maps a duration in milliseconds to a TrimTime size tier.
 */
package app.audio;

import audio.recorder.TrimTime;

public final class QualityTierProvider implements RewindTimeProvider {
   static {
      new DefaultsInitializer(null);
   }

   public final TrimTime getQualityTier(int durationMs) {
      TrimTime tier;
      // Under 15 s gives SMALL, 15 s up to just under 60 s gives MEDIUM, and anything longer gives
      // BIG; e.g. 15000 gives MEDIUM and 60000 gives BIG.
      if (durationMs < 15000) {
         tier = TrimTime.SMALL;
      } else if (durationMs < 60000) {
         tier = TrimTime.MEDIUM;
      } else {
         tier = TrimTime.BIG;
      }

      return tier;
   }
}
