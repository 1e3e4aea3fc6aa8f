/*
 * Holds a three-part version number whose ordering, equality and text form all depend on major,
 * minor and patch. VersionParser, exposed as Companion, builds instances from strings.
 */
package app.version;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Version implements Comparable {
   public static final VersionParser Companion = new VersionParser(null);
   public final int major;
   public final int minor;
   public final int patch;

   public Version(int major, int minor, int patch, DefaultConstructorMarker marker) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   /**
    * Compares the parts in order, major first, and returns the difference of the first unequal
    * pair. For example, 2.1.0 against 2.3.5 returns 1 - 3 = -2, and equal versions return 0.
    */
   public final int compare(Version other) {
      Intrinsics.checkNotNullParameter(other, "other");
      int left = this.major;
      int right = other.major;
      if (left == right) {
         left = this.minor;
         right = other.minor;
         if (left == right) {
            return this.patch - other.patch;
         }
      }
      return left - right;
   }

   @Override
   public final int compareTo(Object other) {
      // Passing anything other than a Version throws ClassCastException.
      return compare((Version) other);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Version)) {
         return false;
      }
      Version version = (Version) other;
      return this.major == version.major && this.minor == version.minor && this.patch == version.patch;
   }

   @Override
   public final int hashCode() {
      // Example: 1.2.3 hashes to (1 * 31 + 2) * 31 + 3 = 1026.
      return (this.major * 31 + this.minor) * 31 + this.patch;
   }

   @Override
   public String toString() {
      return this.major + "." + this.minor + "." + this.patch;
   }
}
