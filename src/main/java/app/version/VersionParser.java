package app.version;

import A9.C_2;

import O9.DefaultConstructorMarker;
import O9.Intrinsics;

import X9.Regex;
import X9.j_2;
import X9.v_2;
import X9.z_2;

import java.util.List;

public final class VersionParser {
   public VersionParser(DefaultConstructorMarker marker) {
   }

   /**
    * Reads only a leading major[.minor[.patch]] prefix, so trailing text is ignored: "2.3-beta"
    * gives 2.3.0.
    */
   public static Version parse(String versionString) {
      j_2 matchResult = Regex.a(new Regex("^(\\d+)(?:\\.(\\d+))?(?:\\.(\\d+))?"), versionString);
      String versionCore;
      if (matchResult != null) {
         versionCore = matchResult.a.group();
         Intrinsics.e(versionCore, "group(...)");
      } else {
         // Input with no leading digits falls back to 1.0.0, not 0.0.0.
         versionCore = "1.0.0";
      }
      List parts = z_2.G(versionCore, new String[]{"."});
      int patch = 0;
      String majorPart = (String) C_2.p(0, parts);
      Integer majorValue;
      int major;
      // Missing or unparsable parts become 0, and the same holds for minor and patch.
      if (majorPart != null && (majorValue = v_2.f(majorPart)) != null) {
         major = majorValue;
      } else {
         major = 0;
      }

      String minorPart = (String) C_2.p(1, parts);
      Integer minorValue;
      int minor;
      if (minorPart != null && (minorValue = v_2.f(minorPart)) != null) {
         minor = minorValue;
      } else {
         minor = 0;
      }

      String patchPart = (String) C_2.p(2, parts);
      if (patchPart != null) {
         Integer patchValue = v_2.f(patchPart);
         if (patchValue != null) {
            patch = patchValue;
         }
      }

      return new Version(major, minor, patch, null);
   }
}
