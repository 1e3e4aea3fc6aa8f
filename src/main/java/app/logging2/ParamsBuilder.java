/*
 * Collects AnalyticsParam entries in insertion order for the event builders. Duplicate keys are
 * kept as separate entries.
 */
package app.logging2;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsParam;

import java.util.ArrayList;

public final class ParamsBuilder {
   public final ArrayList params = new ArrayList();

   /**
    * Static, so a param can be made without a builder; addParam goes through it as well.
    */
   public static AnalyticsParam createParam(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      return new AnalyticsParam(key, value);
   }

   public void addParam(String key, String value) {
      Intrinsics.checkNotNullParameter(value, "value");
      AnalyticsParam param = createParam(key, value);
      this.params.add(param);
   }
}
