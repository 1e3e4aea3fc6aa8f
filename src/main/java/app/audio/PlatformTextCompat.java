/*
 * Gathers static wrappers that each forward to one platform call, for precomputed text parameters,
 * job scheduling options and an accessibility heading flag.
 */
package app.audio;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public abstract class PlatformTextCompat {
   public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
      return new PrecomputedText.Params.Builder(paint);
   }

   public static void markImportantWhileForeground(JobInfo.Builder builder) {
      builder.setImportantWhileForeground(true);
   }

   /**
    * Sets the job's required network to exactly the given request.
    */
   public static void requireNetwork(JobInfo.Builder builder, NetworkRequest network) {
      builder.setRequiredNetwork(network);
   }

   public static void buildTextParams(PrecomputedText.Params.Builder builder) {
      builder.build();
   }

   public static void markAccessibilityHeading(View view) {
      view.setAccessibilityHeading(true);
   }
}
