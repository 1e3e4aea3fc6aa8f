/*
 * Turns a version string into a Version by matching its leading numeric parts and filling any
 * missing or unparsable part with 0.
 */
package app.version;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import java.util.List;

public final class VersionParser {
   public VersionParser(DefaultConstructorMarker marker) {
   }

   public static Version parse(String versionString) {
      // The pattern is anchored at the start and takes up to three dot-separated numbers, so
      // "10.4-beta" yields "10.4" and the trailing text is ignored.
      MatchResult matchResult = new Regex("^(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?").find(versionString, 0);
      String versionCore;
      if (matchResult != null) {
         versionCore = matchResult.getValue();
         Intrinsics.checkNotNullExpressionValue(versionCore, "group(...)");
      } else {
         // A string with no leading digit, as in "v2", falls back to "1.0.0" rather than to zeros.
         versionCore = "1.0.0";
      }
      List parts = StringsKt.split(versionCore, new String[]{"."}, false, 0);
      int patch = 0;
      String majorPart = (String) CollectionsKt.getOrNull(parts, 0);
      Integer majorValue;
      int major;
      // toIntOrNull returns null for a number too large for an int, so such a part becomes 0.
      if (majorPart != null && (majorValue = StringsKt.toIntOrNull(majorPart)) != null) {
         major = majorValue;
      } else {
         major = 0;
      }

      String minorPart = (String) CollectionsKt.getOrNull(parts, 1);
      Integer minorValue;
      int minor;
      if (minorPart != null && (minorValue = StringsKt.toIntOrNull(minorPart)) != null) {
         minor = minorValue;
      } else {
         minor = 0;
      }

      // Example: "10.4" splits into ["10", "4"], so there is no third part and patch stays 0,
      // giving 10.4.0.
      String patchPart = (String) CollectionsKt.getOrNull(parts, 2);
      if (patchPart != null) {
         Integer patchValue = StringsKt.toIntOrNull(patchPart);
         if (patchValue != null) {
            patch = patchValue;
         }
      }

      return new Version(major, minor, patch, null);
   }
}
