/*
 * Normalizes raw brand and device names into a DeviceKey so that key comparisons ignore
 * surrounding whitespace and letter case.
 */
package app.blacklist;

import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DeviceKeyFactory {
    public DeviceKeyFactory(DefaultConstructorMarker marker) {}

    // Builds a key from the trimmed, lower-cased brand and device names.
    public static DeviceKey createKey(String brand, String device) {
        String trimmedBrand = StringsKt.trim((CharSequence) brand).toString();
        // Locale.ROOT makes the lower-casing the same whatever the phone's language is; for
        // example brand "  Foo " and device "BAR1" give the key (foo, bar1).
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = trimmedBrand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String lowerCase2 = StringsKt.trim((CharSequence) device).toString().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        return new DeviceKey(lowerCase, lowerCase2, null);
    }
}
